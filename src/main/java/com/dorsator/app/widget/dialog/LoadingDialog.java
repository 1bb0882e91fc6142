package com.dorsator.app.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The wait dialog of the collar screens (binding and managing devices): the base screens' spinning
 * indicator, with no message.
 */
public class LoadingDialog extends LoadingIndicatorDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
        setTitle(null);
    }
}
