package com.by.aidog.baselibrary.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.baselibrary.R;

import com.by.aidog.baselibrary.databinding.DialogUpdate2Binding;

/**
 * The new-version dialog. Its buttons carry the version checker's own ids
 * (versionchecklib_version_dialog_commit / _cancel), through which the checker starts the download
 * or closes it; a forced update hides the close button.
 */
public class UpdateDialog extends Dialog {

    private final DialogUpdate2Binding binding;

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogUpdate2Binding.inflate(LayoutInflater.from(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // the dialog theme wraps its content, which has no width of its own: a panel across the screen
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setContent(String content) {
        binding.tvDescription.setText(content);
    }

    /** The dialog's style has no window title: the title shows at the top of the description. */
    @Override
    public void setTitle(CharSequence title) {
        ((TextView) binding.llDescription.findViewById(R.id.tvUpdateTitle)).setText(title);
    }

    public void setShowClose(boolean showClose) {
        binding.versionchecklibVersionDialogCancel.setVisibility(showClose ? View.VISIBLE : View.GONE);
        setCancelable(showClose);
    }
}
