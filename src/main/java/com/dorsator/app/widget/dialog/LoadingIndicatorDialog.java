/*
 * Builds the wait dialog's view binding in the constructor. The binding is then used to tint the
 * progress indicator and to show or hide the message line.
 */
package com.dorsator.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.by.aidog.R;
import com.by.aidog.databinding.DialogLoadingIndicatorBinding;

/**
 * The "please wait" dialog of the base activity and fragment: a spinning indicator over a message.
 */
public class LoadingIndicatorDialog extends Dialog {
    private final DialogLoadingIndicatorBinding binding;

    public LoadingIndicatorDialog(@NonNull Context context) {
        // Uses the confirm_dialog style. The binding is inflated with the dialog's own inflater
        // and set as content before any setter can reach it.
        super(context, R.style.confirm_dialog);
        binding = DialogLoadingIndicatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Takes a colour resource id, not a colour value. The id is resolved against the dialog's
     * context and applied as the indeterminate tint.
     */
    public void setIndicatorColor(@ColorRes int color) {
        binding.livLoading.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
    }

    /**
     * An empty message hides the text line.
     */
    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title is set to GONE, so the line takes no space.
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
