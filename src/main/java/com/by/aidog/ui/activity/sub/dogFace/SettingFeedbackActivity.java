/*
 * Collects one feedback kind and a text, sends them with the stored user id through the user HTTP
 * API, and closes the screen once the request succeeds. The three check boxes act as one radio
 * group: a tap on a row or on its box goes through choose, which leaves only that box checked. The
 * submit button checks the kind first and then the trimmed text, and shows a toast for the first
 * one that is missing.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.bean.FeedbackBean;
import com.by.aidog.databinding.ActivitySettingFeedbackBinding;
import com.by.aidog.ui.activity.base.DogBaseActivity;

import java.util.Locale;

/** 意见反馈: one kind of feedback (its row checks it) and the text, sent through UserAPI.feedbackSave. */
public class SettingFeedbackActivity extends DogBaseActivity {
    /**
     * Shown as the second number of the counter under the text, e.g. 37 typed characters read
     * "37/200".
     */
    private static final int MAX_LENGTH = 200;

    public static void skip(Context context) {
        context.startActivity(IntentHelper.get(context, SettingFeedbackActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingFeedbackBinding binding = ActivitySettingFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        CheckBox[] kinds = {binding.cbNoLook, binding.cbOut, binding.cbOther};
        binding.rlNoLook.setOnClickListener(v -> choose(kinds, binding.cbNoLook));
        binding.rlOut.setOnClickListener(v -> choose(kinds, binding.cbOut));
        binding.rlOther.setOnClickListener(v -> choose(kinds, binding.cbOther));
        // The boxes themselves get the same handler, because a tap on a box toggles it directly
        // and could otherwise leave two kinds checked.
        for (CheckBox kind : kinds) kind.setOnClickListener(v -> choose(kinds, kind));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the characters as typed, before any trim, so spaces count as well.
                binding.tvMessageNumber.setText(String.format(Locale.CHINA, "%d/%d", s.length(), MAX_LENGTH));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            String kind = null;
            // The kind that is sent is the label text of the checked box; choose keeps at most one
            // box checked.
            for (CheckBox k : kinds) if (k.isChecked()) kind = k.getText().toString();
            String content = binding.etContent.getText().toString().trim();
            if (kind == null) {
                DogUtil.showDefaultToast("请选择反馈类型");
            } else if (content.isEmpty()) {
                DogUtil.showDefaultToast("请输入反馈内容");
            } else {
                // The body carries the stored user id, the kind label and the trimmed text; only a
                // successful reply shows the toast and closes the screen.
                DogUtil.httpUser().feedbackSave(new FeedbackBean(DogUtil.sharedAccount().getUserId(), kind, content))
                        .setRetrofitShowMessage(this)
                        .start(resp -> {
                            DogUtil.showDefaultToast("提交成功");
                            finish();
                        });
            }
        });
    }

    /**
     * Checks the chosen box and unchecks all the others, e.g. choosing cbOut after cbNoLook leaves
     * only cbOut checked.
     */
    private static void choose(CheckBox[] kinds, CheckBox chosen) {
        for (CheckBox k : kinds) k.setChecked(k == chosen);
    }
}
