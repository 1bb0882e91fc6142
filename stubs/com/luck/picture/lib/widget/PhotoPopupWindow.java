// Stand-in for PictureSelector 2.x (com.luck.picture.lib, the app's modified copy), not served by any registry:
// the library's photo/camera choice popup; the app only declares a field of this type.
package com.luck.picture.lib.widget;

import android.widget.PopupWindow;

public class PhotoPopupWindow extends PopupWindow {
}
