/*
 * A six-digit code field made of a row of bordered boxes, with a transparent EditText stacked over
 * them in the same FrameLayout. The EditText takes the taps and keystrokes. Its text watcher
 * passes the whole text to show, which copies one character into each box and then notifies the
 * listener.
 */
package com.dorsator.app.widget.vciv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A six-digit code input: a row of digit boxes fed by one EditText laid over them with its own
 * text hidden. Every change goes to {@link OnInputListener#onInput}, a full code to
 * {@link OnInputListener#onComplete}.
 */
public class VerificationCodeInputView extends FrameLayout {
    /**
     * Sets both the number of boxes and the EditText's maximum length, so the text never outgrows
     * the boxes.
     */
    private static final int LENGTH = 6;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted with the display density; for example, a 44dp box on
        // a density-2 screen is 88 px tall.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.round(dp), Color.LTGRAY);
            border.setCornerRadius(4 * dp);
            box.setBackground(border);
            // A width of 0 with weight 1 splits the row equally among the six boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, Math.round(44 * dp), 1);
            lp.setMargins(Math.round(4 * dp), 0, Math.round(4 * dp), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Added after the row, so it lies on top and receives the touches.
        EditText edit = new EditText(context);
        // Opens a numeric keyboard, and the LengthFilter stops input at six characters.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Transparent text, no background and no cursor leave only the boxes visible.
        edit.setTextColor(Color.TRANSPARENT);
        edit.setBackground(null);
        edit.setCursorVisible(false);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including deletions.
                show(s.toString());
            }
        });
        addView(edit, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Boxes past the end of the text are cleared. For "123", boxes 0 to 2 show 1, 2 and 3, and
     * boxes 3 to 5 are empty.
     */
    private void show(String code) {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // The boxes update even without a listener; only the callbacks are skipped.
        if (onInputListener == null) return;
        onInputListener.onInput(code);
        // onComplete follows onInput on the same change and fires on each change that leaves six
        // digits.
        if (code.length() == LENGTH) onInputListener.onComplete(code);
    }

    /**
     * A listener set later hears nothing about text already typed until the next change.
     */
    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onComplete(String content);

        void onInput(String content);
    }
}
