/*
 * Second step of the annual inspection: takes a person card number and a dog card number, the
 * latter prefilled from the value passed under C.IKey.NUM. The continue button is enabled only
 * while both trimmed fields are non-empty. Tapping it queries selectCkUnFinish for the current
 * user with both numbers, then opens AnnualInspectionActivity2 with the result and both numbers
 * and closes this screen.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.http.webbean.CertificateCheckUnFinishBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.listener.ITextChangedAdapter;
import com.by.aidog.ui.activity.base.DogBaseActivity;

public class AnnualInspectionActivity1 extends DogBaseActivity {

    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.et_people_card)
    EditText etPeopleCard;
    @BindView(R.id.et_dog_card)
    EditText etDogCard;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;

    /**
     * 跳转
     *
     * @param context 上下文
     * @param num     犬证号
     */
    public static void actionStart(Context context, String num) {
        // The key must match the one initArg reads.
        context.startActivity(IntentHelper.get(context, AnnualInspectionActivity1.class)
                .put(C.IKey.NUM, num)
                .intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_inspection1);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initArg();
        // initArg runs before the watchers are attached, so the prefilled dog number does not run
        // isCanGoOn; the button keeps its layout-defined state until either field is edited.
        initListener();
    }

    /**
     * 初始化传递过来的参数
     */
    private void initArg() {
        String num = getIntent().getStringExtra(C.IKey.NUM);
        etDogCard.setText(num);
    }

    private void initListener() {
        etPeopleCard.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit in either field re-evaluates the button.
                AnnualInspectionActivity1.this.isCanGoOn();
            }
        });

        etDogCard.addTextChangedListener(new ITextChangedAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AnnualInspectionActivity1.this.isCanGoOn();
            }
        });
    }

    private void isCanGoOn() {
        String peopleCardContent = etPeopleCard.getText().toString().trim();
        String dogCardContent = etDogCard.getText().toString().trim();
        // Input of only spaces trims to empty, so "  " in either field keeps the button disabled.
        tvGoOn.setEnabled(!TextUtils.isEmpty(peopleCardContent) && !TextUtils.isEmpty(dogCardContent));
    }

    @OnClick(R.id.tv_go_on)
    public void onViewClicked(View view) {
        // A second tap arriving close after the first is ignored.
        if (ClickTracker.isDoubleClick()) return;

        switch (view.getId()) {
            case R.id.tv_go_on:
                // Values are trimmed again at click time, matching the rule that enabled the
                // button.
                String peopleCardContent = etPeopleCard.getText().toString().trim();
                String dogCardContent = etDogCard.getText().toString().trim();
                DogUtil.httpCovernment()
                        .selectCkUnFinish(DogUtil.sharedAccount().getUserId(), dogCardContent, peopleCardContent)
                        .setRetrofitShowMessage(this)
                        .start(certificateCheckUnFinishBeanDogResp -> {
                            // A null response ends the flow without navigating.
                            if (certificateCheckUnFinishBeanDogResp == null) return;
                            CertificateCheckUnFinishBean unFinishBean = certificateCheckUnFinishBeanDogResp.getData();
                            AnnualInspectionActivity2.actionStart(getSelf(), unFinishBean, peopleCardContent, dogCardContent);
                            // This screen closes after launching the next step, so back from there
                            // skips this form.
                            finish();
                        });
                break;
        }
    }
}
