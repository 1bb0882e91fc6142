/*
 * Static entry points that open MessageDetailFragment for a message id. The two skipThis overloads
 * pass only the id, while skip also forwards the selected item.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;

import com.dorsator.app.modules.message.MessageDetailFragment;

public class VideoMessageActivity {

    public static void skipThis(Context context, int messageId) {
        skipThis(context, messageId, -1);
    }

    public static void skipThis(Context context, int messageId, int selectedItem) {
        MessageDetailFragment.skip(context, messageId);
    }

    public static void skip(Context context, int messageId, int selectedItem) {
        MessageDetailFragment.skip(context, messageId, selectedItem);
    }

}
