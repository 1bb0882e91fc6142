/*
 * Wraps a DogCommentBox in a focusable popup whose window resizes for the soft keyboard. Showing
 * it focuses the text field and opens either the keyboard or the emoticon grid, following the
 * checkbox state. Tapping outside the bar, or dismissing, resets the box before the window closes.
 */
package com.by.aidog.baselibrary.widget.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.popup.BaseDogPopupWindow;

/**
 * 评论输入弹窗
 */
public class WritePopup extends BaseDogPopupWindow {
    private DogCommentBox dogCommentBox;

    public WritePopup(Context context) {
        super(context);
        // The input method mode and adjust-resize let the keyboard open with the popup and push
        // the bar up. Focusable is needed for the field to take text.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
    }

    @Override
    protected View createView(LayoutInflater inflater, Context context) {
        View view = inflater.inflate(R.layout.popup_write_comment, null, false);
        dogCommentBox = view.findViewById(R.id.writeCommentBar);
        // This empty listener makes the bar consume its own taps, so only taps on the rest of the
        // root view reach the dismiss listener below.
        dogCommentBox.setOnClickListener(v -> {
        });
        view.setOnClickListener(v -> {
            dogCommentBox.getEtWrite().clearFocus();
            dismiss();
        });
        return view;
    }

    public void setIvAtClickListener(View.OnClickListener listener) {
        dogCommentBox.setIvAtClickListener(listener);
    }

    public void submitComment(DogCommentBox.OnSubmitListener listener) {
        dogCommentBox.submitComment(listener);
    }

    public void hideAt() {
        dogCommentBox.hideAt();
    }

    @Override
    public void dismiss() {
        try {
            dogCommentBox.clearEditStatues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }

    public DogCommentBox getDogCommentBox() {
        return dogCommentBox;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dogCommentBox.editRequestFocus();
        // Restores the mode the checkbox holds. Unchecked opens the keyboard with the grid hidden;
        // checked hides the keyboard and shows the grid.
        if (!dogCommentBox.getDogSmileCheckBox().isChecked()) {
            dogCommentBox.getRlvemojis().setVisibility(View.GONE);
            InputMethodUtils.toggleSoftInput(parent);
        } else {
            InputMethodUtils.hideKeyboard(parent);
            dogCommentBox.getRlvemojis().setVisibility(View.VISIBLE);
        }
    }

    public void clearEditStatues() {
        dismiss();
    }
}
