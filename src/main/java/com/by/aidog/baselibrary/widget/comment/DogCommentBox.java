/*
 * Hosts a comment input bar, inflated from popup_write_comment_bar, with an @ button, a text
 * field, an emoticon grid toggled by a checkbox, and a submit button. The checkbox decides which
 * input shows: checking it hides the soft keyboard and then shows the grid, and unchecking it asks
 * for the keyboard and hides the grid. Emoticon taps and registered @ users are put into the text
 * field. Submit hands the raw text and a comma-joined string of @ user ids to a caller-supplied
 * listener. Losing focus and clearEditStatues both fold the bar back to its closed state.
 */
package com.by.aidog.baselibrary.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;
import com.by.aidog.baselibrary.widget.checkbox.DogSmileCheckBox;
import com.by.aidog.baselibrary.widget.comment.emoticon.EmoticonAdapter;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.baselibrary.widget.popup.BaseDogPopupWindow;

import java.util.HashSet;
import java.util.Objects;

/**
 * 评论输入栏 (@人,表情,提交)
 */
public class DogCommentBox extends FrameLayout implements TextWatcher {

    private ImageView ivAt;
    private CommentEditText etWrite;
    private RecyclerView rlvemojis;
    private TextView tvCut1;
    private DogSmileCheckBox dogSmileCheckBox;
    private TextView tvSubmit;
    /**
     * Optional. When set, it is told of every focus change of the text field, after the bar has
     * already collapsed itself on focus loss.
     */
    private OnCommentFocusChangeListener commentFocusChangeListener;

    public DogCommentBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_write_comment_bar, this);
        ivAt = inflate.findViewById(R.id.ivAt);
        etWrite = inflate.findViewById(R.id.etWrite);
        rlvemojis = inflate.findViewById(R.id.rlv_emojis);
        tvCut1 = inflate.findViewById(R.id.tvCut1);
        dogSmileCheckBox = inflate.findViewById(R.id.dogSmileCheckBox);
        tvSubmit = inflate.findViewById(R.id.tvSubmit);
        // Emoticon setup is guarded, so a failure there leaves the grid unwired while the text
        // field and submit button still work.
        try {
            initEmoticon();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces any filters from the layout with the one filter built for 150, which is then
        // the only input filter the field keeps.
        etWrite.setFilters(new InputFilter[]{DogUtil.regex()
                .maxLengthInputFilter(150)});
        // Tapping the field unchecks the emoticon box, which is how the user returns from the grid
        // to typing.
        etWrite.setOnClickListener(v -> dogSmileCheckBox.setChecked(false));
        etWrite.setOnFocusChangeListener((v, hasFocus) -> editTextFocusChangeListener(hasFocus));
        // The bar listens to its own field so that onTextChanged can enable or disable submit.
        etWrite.addTextChangedListener(this);
    }

    private void initEmoticon() throws Exception {
        EmoticonAdapter emoticonAdapter = new EmoticonAdapter();
        emoticonAdapter.setRecyclerView(rlvemojis);
        // Each tapped emoticon arrives as a string and goes through onEmotionClick into the text
        // field.
        emoticonAdapter.setOnEmoticonClickListener(this::onEmotionClick);
        dogSmileCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> emotionCheckBoxChange(isChecked));
        dogSmileCheckBox.setChecked(false);
        rlvemojis.setVisibility(GONE);
    }

    public void hideAt() {
        ivAt.setVisibility(GONE);
    }

    /**
     * On focus loss it closes the emoticon grid and the keyboard before notifying the listener, so
     * the listener sees the bar already collapsed. On focus gain it only notifies.
     */
    private void editTextFocusChangeListener(boolean hasFocus) {
        if (!hasFocus) {
            dogSmileCheckBox.setChecked(false, false);
            rlvemojis.setVisibility(GONE);
        }
        if (!hasFocus) {//失去焦点隐藏键盘
            hideHeyBoard();
        }
        if (commentFocusChangeListener != null) {
            commentFocusChangeListener.focusChange(hasFocus);
        }
    }

    public void hideHeyBoard() {
        InputMethodUtils.hideKeyboard(etWrite);
    }

    private void emotionCheckBoxChange(boolean isChecked) {
        if (isChecked) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                //隐藏键盘,显示表情
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0, new ResultReceiver(new Handler(Looper.getMainLooper())) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        super.onReceiveResult(resultCode, resultData);
                        rlvemojis.setVisibility(VISIBLE);
                    }
                });
            }
        } else {
            // When unchecked, the keyboard is requested and the grid is hidden at once, without
            // waiting for a result.
            InputMethodUtils.toggleSoftInput(this);
            rlvemojis.setVisibility(GONE);
        }
    }

    /**
     * Each call replaces the submit button's click listener, so only the latest OnSubmitListener
     * gets submissions. The field text is not cleared here.
     */
    public void submitComment(OnSubmitListener listener) {
        tvSubmit.setOnClickListener((BaseDogPopupWindow.OnContainerClickListener) v -> {
            // Rapid repeat taps are dropped, so one tap sends one submission.
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            String content = Objects.requireNonNull(etWrite.getText()).toString();
            HashSet<Integer> atUseridList = etWrite.getAtUseridList();
            // The ids are joined from the set's toString. A set holding 12 and 7 prints as "[12,
            // 7]" (in HashSet iteration order); the brackets are cut and the spaces removed,
            // giving "12,7". With no @ users, atIds stays empty.
            String atIds = "";
            if (!atUseridList.isEmpty()) {
                String s = atUseridList.toString();
                atIds = s.substring(1, s.length() - 1)
                        .trim()
                        .replace(" ", "");
                // The field's @ bookkeeping is cleared only when there were @ users. The text
                // itself stays until clearEditStatues.
                etWrite.clearSearchList();
            }
            listener.submit(content, atIds);
        });
    }

    private void onEmotionClick(String emotion) {
        etWrite.addTextOnSelector(emotion);
    }

    public DogSmileCheckBox getDogSmileCheckBox() {
        return dogSmileCheckBox;
    }

    public RecyclerView getRlvemojis() {
        return rlvemojis;
    }

    public CommentEditText getEtWrite() {
        return etWrite;
    }

    /**
     * 添加@关系
     *
     * @param userid   被@的人
     * @param nickname 被@的人昵称
     */
    public void registerAtUser(int userid, String nickname) {
        SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
        span.setUserId(userid);
        span.setNickname(nickname);
        etWrite.addOnSelection(span);
    }

    /**
     * 传递@按钮点击事件
     */
    public void setIvAtClickListener(OnClickListener listener) {
        ivAt.setOnClickListener(listener);
    }

    /**
     * 设置输入栏恢复默认状态
     */
    public void clearEditStatues() {
        // Emptying the text fires onTextChanged, which disables submit. The hint then goes back to
        // the default resource string, and the grid and keyboard are closed.
        etWrite.setText("");
        etWrite.setHint(DogUtil.getResources().getString(R.string.WriteCommentMore));
        etWrite.clearFocus();
        dogSmileCheckBox.setChecked(false, false);
        rlvemojis.setVisibility(GONE);
        hideHeyBoard();
    }

    /**
     * 设置提示
     */
    public void setHint(String hint) {
        etWrite.setHint(hint);
    }

    /**
     * 表情模式
     */
    public void setEmoticonMode() {
        // Hides the keyboard and shows the grid directly, rather than waiting for the keyboard
        // result callback that emotionCheckBoxChange uses.
        dogSmileCheckBox.setChecked(true,true);
        InputMethodUtils.hideKeyboard(DogCommentBox.this);
        rlvemojis.setVisibility(VISIBLE);
    }

    /**
     * 文字输入模式
     */
    public void setWriteMode() {
        // Mirror of setEmoticonMode: the box is unchecked, the keyboard is requested and the grid
        // is hidden.
        dogSmileCheckBox.setChecked(false,true);
        InputMethodUtils.toggleSoftInput(DogCommentBox.this);
        rlvemojis.setVisibility(GONE);
    }

    public void setCommentFocusChangeListener(OnCommentFocusChangeListener commentFocusChangeListener) {
        this.commentFocusChangeListener = commentFocusChangeListener;
    }

    public interface OnCommentFocusChangeListener {
        void focusChange(boolean hasFocus);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole current text, not just the changed range, and treats whitespace-only
        // text as empty, so "   " keeps submit disabled with the first colour. Any other text
        // enables it with the second colour. Until the first change, the button keeps the state
        // the layout gave it.
        if (Objects.requireNonNull(etWrite.getText()).toString().trim().isEmpty()) {
            tvSubmit.setTextColor(Color.parseColor("#BDBDBD"));
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setTextColor(Color.parseColor("#f44336"));
            tvSubmit.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * WritePopup calls this right after showing, so the field takes input.
     */
    public void editRequestFocus() {
        etWrite.requestFocus();
    }

    /**
     * comment is the raw, untrimmed field text. atIds is the comma-joined id string, or empty.
     */
    public interface OnSubmitListener {
        void submit(String comment, String atIds);
    }

}
