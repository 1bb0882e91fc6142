/*
 * Lets the user pick one of two application paths and then opens the matching application screen.
 * The `isSelf` flag holds the choice. `upData` keeps the two option labels and their check images
 * in step with that flag. Tapping `tv_go_on` reads the flag, starts `DogCardBidActivity` or
 * `UnitCardBidActivity`, and closes this chooser. `onActivityResult` also closes it when either of
 * those screens' result codes comes back.
 */
package com.by.aidog.modules.government.unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.activity.DogCardBidActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;

public class CardBidChooseActivity extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.iv_self)
    ImageView ivSelf;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    /**
     * True for the first option (`tv_self`) and false for `tv_unit`; only the `tv_go_on` branch
     * reads it.
     */
    private boolean isSelf;
    public static final int REQUEST_CODE=0x20;

    public static void actionStart(Context context) {
        Intent intent = IntentHelper.get(context, CardBidChooseActivity.class).intent();
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bid_choose);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Starts with the first option chosen, so `isSelf` is true before any tap.
        upData(true);
    }

    @OnClick({R.id.tv_self, R.id.tv_unit, R.id.tv_go_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_self:
                upData(true);
                break;
            case R.id.tv_unit:
                upData(false);
                break;
            case R.id.tv_go_on:
                // Decides which application screen to open, using only the last choice made
                // through `upData`.
                if (isSelf){
                    DogCardBidActivity.actionStart(this);
                }else {
                    UnitCardBidActivity.actionStart(this);
                }
                // Closes the chooser right after launching, so pressing back on the opened screen
                // skips past it.
                finish();
                break;
        }
    }

    /**
     * Exactly one option ends up selected with its image visible. For example, `upData(false)`
     * unselects `tvSelf` and sets `ivSelf` to GONE, then selects `tvUnit` and shows `ivUnit`.
     */
    private void upData(boolean isSelf) {
        tvSelf.setSelected(isSelf);
        ivSelf.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        tvUnit.setSelected(!isSelf);
        ivUnit.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        this.isSelf = isSelf;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dat) {
        super.onActivityResult(requestCode, resultCode, dat);
        // Only `resultCode` is checked, so a matching result closes this screen whatever the
        // request code was.
        if (resultCode == DogCardBidActivity.RESULT_CODE||resultCode==UnitCardBidActivity.RESULT_CODE){
            finish();
        }
    }
}
