package com.by.aidog.baselibrary.widget.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box. setChecked(checked, false) changes the state without calling the
 * OnCheckedChangeListener, for states that come from the server rather than from the user.
 */
public class DogCheckBox extends AppCompatCheckBox {

    private OnCheckedChangeListener listener;

    public DogCheckBox(Context context) {
        super(context);
    }

    public DogCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DogCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked, boolean notify) {
        if (notify) {
            setChecked(checked);
        } else {
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(listener);
        }
    }
}
