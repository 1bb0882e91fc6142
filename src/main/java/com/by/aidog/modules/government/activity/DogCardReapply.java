/*
 * Reapplication form that takes two ID numbers and sends them with the signed-in user's id to the
 * government reApply endpoint. Both inputs refresh submit's enabled state on every text change. A
 * failed request shows the error message in a ConfirmDialog, and a successful one shows the
 * server's message with a title and button text chosen from the returned pstatus.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.ReapplyBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.retrofit.DogResp;
import com.dorsator.app.widget.dialog.ConfirmDialog;

public class DogCardReapply extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.et_people_card)
    EditText etPeopleCard;
    @BindView(R.id.et_dog_card)
    EditText etDogCard;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_card_reapply);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initListener();
    }

    private void initListener() {
        // Both fields share one check, so editing either one updates submit from the current text
        // of both.
        etPeopleCard.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGoOn();
            }
        });
        etDogCard.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCanGoOn();
            }
        });

    }

    public static void actionStart(Context target) {
        target.startActivity(IntentHelper.get(target, DogCardReapply.class).intent());
    }

    /**
     * Submit is enabled only when both fields are non-empty after trimming. Example: "  " and
     * "123" trims to "" and "123", so submit stays disabled.
     */
    private void isCanGoOn() {
        tvSubmit.setEnabled(!TextUtils.isEmpty(etPeopleCard.getText().toString().trim()) && !TextUtils.isEmpty(etDogCard.getText().toString().trim()));
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Second guard against repeat taps, on top of the debouncing listener in the generated
        // binding.
        if (ClickTracker.isDoubleClick())
            return;
        // Sent in trimmed form, matching the check in isCanGoOn.
        String peopleID = etPeopleCard.getText().toString().trim();
        String dogID = etDogCard.getText().toString().trim();
        DogUtil.httpCovernment().reApply(DogUtil.sharedAccount().getUserId(), peopleID, dogID).addLifecycle(this)
                .addOnErrorListener(e -> new ConfirmDialog(DogCardReapply.this).setMessage(e.getMessage()).show())
                .start(response ->
                showDialog(response));
    }

    /**
     * Reads pstatus from the response data; "4" adds a title, "2" changes the button text, and any
     * other value gives no title and the default button. The confirm callback is empty, so
     * pressing the button runs no extra code.
     */
    private void showDialog(DogResp<ReapplyBean> response) {
        ReapplyBean data = response.getData();
        new ConfirmDialog(DogCardReapply.this).setTitle("4".equals(data.getPstatus()) ? "材料提交成功" : "")
                .setMessage(response.getMessage())
                .setButtonOKText("2".equals(data.getPstatus()) ? "去购买" : "知道了")
                .setOnConfirmListener(() -> {
                }).show();
    }
}
