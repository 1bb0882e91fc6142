package com.by.aidog.baselibrary.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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
    }

    public void setContent(String content) {
        binding.tvDescription.setText(content);
    }

    public void setShowClose(boolean showClose) {
        binding.versionchecklibVersionDialogCancel.setVisibility(showClose ? View.VISIBLE : View.GONE);
        setCancelable(showClose);
    }
}
