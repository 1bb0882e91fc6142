/*
 * Gives all three TextWatcher callbacks empty bodies, so an anonymous subclass overrides just the
 * callbacks it needs and the others do nothing.
 */
package com.by.aidog.modules.government.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose users override only onTextChanged.
 */
public class ITextChangedAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
