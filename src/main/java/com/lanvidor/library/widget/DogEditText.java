/*
 * EditText that keeps one editable buffer: later text is written into it rather than replacing it,
 * and getText and setFilters both act on it.
 */
package com.lanvidor.library.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public class DogEditText extends AppCompatEditText {

    public DogEditText(Context context) {
        super(context);
    }

    public DogEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DogEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        // Clear-then-append reuses the Editable, so filters set on it also run on the new text;
        // before a buffer exists, as during construction, the normal path runs.
        Editable editable = getEditableText();
        if(editable!=null){
            editable.clear();
            if(text!=null){
                editable.append(text);
            }
        }else{
            super.setText(text,type);
        }
    }

    /**
     * Always returns the editable buffer of this view.
     */
    @NonNull
    @Override
    public Editable getText() {
        return getEditableText();
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        Editable editable = getEditableText();
        // With no buffer yet, the filters are not applied.
        if(editable!=null)
            editable.setFilters(filters);
    }
}
