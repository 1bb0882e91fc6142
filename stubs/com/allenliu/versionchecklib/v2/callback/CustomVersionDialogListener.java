// Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib), not served by any registry:
// makes the dialog that offers the update; its buttons carry the ids versionchecklib_version_dialog_commit
// and versionchecklib_version_dialog_cancel.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
