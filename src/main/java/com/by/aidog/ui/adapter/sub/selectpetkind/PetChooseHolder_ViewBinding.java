/*
 * Looks up PetChooseHolder's three views by id and assigns them when constructed, and clears them
 * again on unbind.
 */
package com.by.aidog.ui.adapter.sub.selectpetkind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.aidog.R;

public class PetChooseHolder_ViewBinding implements Unbinder {
    private PetChooseHolder target;

    @UiThread
    public PetChooseHolder_ViewBinding(PetChooseHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the view is missing or of the wrong
        // type.
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    /**
     * Works only once: target is set to null first, so a second call throws IllegalStateException.
     * Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        PetChooseHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWord = null;
        target.ivHead = null;
        target.tvName = null;
    }
}
