/*
 * Hosts the owner form in two steps inside one frame: `UnitBasicInfoFragment` first, then
 * `UnitInfoFragment`. Each fragment reports its continue tap through `goOnClick`. The activity
 * then swaps in the next fragment or, after the second step, finishes with `RESULT_PEOPLE_CODE`
 * and the `PEOPLE_IS_FINISH` extra set to true. The `ownerId` from the intent is handed to both
 * fragments. The two tab labels only show which step is active through their selected state.
 */
package com.by.aidog.modules.government.unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.adpter.PeopleViewpageAdapter;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.listener.IGoOnClickListener;
import com.by.aidog.modules.government.unit.fragment.UnitBasicInfoFragment;
import com.by.aidog.modules.government.unit.fragment.UnitInfoFragment;
import com.by.aidog.ui.activity.base.DogBaseActivity;

public class UnitInformationActivity extends DogBaseActivity implements IGoOnClickListener {


    @BindView(R.id.people_bar)
    DogToolbar peopleBar;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_basic_info)
    TextView tvBasicInfo;
    @BindView(R.id.tv_dwell_info)
    TextView tvDwellInfo;

    private PeopleViewpageAdapter tabAdapter;
    /**
     * Null when the caller had no loaded application, in which case both fragments get null.
     */
    private String ownerId;
    /**
     * Kept so step two can hide it instead of creating it again.
     */
    private UnitBasicInfoFragment basicInfoFragment;
    public static int RESULT_PEOPLE_CODE = 17;

    public static void actionStart(Context context, String ownerId) {
        // `context` must be an Activity for the cast. The shared request code lets
        // `UnitCardBidActivity` match results from this screen.
        Intent intent = IntentHelper.get(context, UnitInformationActivity.class).put(C.IKey.OWNER_ID, ownerId).intent();
        ((Activity) context).startActivityForResult(intent, UnitCardBidActivity.REQUEST_CODE);
    }
    private View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_formation);
        ButterKnife.bind(this);
        // Must run before `setData`, which hands `ownerId` to the first fragment.
        getExs(savedInstanceState);
        setSupportActionBar(peopleBar);


        setData();
        loadInfoData();
    }

    /**
     * Shows step one: the first label is selected and the basic-info fragment is added to the
     * frame.
     */
    private void setData() {
        tvBasicInfo.setSelected(true);
        tvDwellInfo.setSelected(false);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        basicInfoFragment = new UnitBasicInfoFragment();
        basicInfoFragment.setGoOnClickListener(this);
        basicInfoFragment.setData(ownerId);
        transaction.add(R.id.frame, basicInfoFragment).commit();

    }

    private void loadInfoData() {

    }

    private void getExs(Bundle savedInstanceState) {
        ownerId = getIntent().getStringExtra(C.IKey.OWNER_ID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void goOnClick(Fragment fragment) {
        // Uses the reporting fragment's type to decide the step. A tap from the first fragment
        // advances; a tap from the second ends the flow.
        if (fragment instanceof UnitBasicInfoFragment) {
            tvBasicInfo.setSelected(false);
            tvDwellInfo.setSelected(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Hiding keeps the first fragment and its input in the fragment manager. Neither
            // transaction is added to the back stack, so back leaves the activity rather than
            // returning to step one.
            transaction.hide(basicInfoFragment);
            UnitInfoFragment infoFragment = new UnitInfoFragment();
            infoFragment.setGoOnClickListener(this);
            infoFragment.setData(ownerId);
            transaction.add(R.id.frame, infoFragment).commit();
        } else if (fragment instanceof UnitInfoFragment) {
            finish(true);
        }
    }

    /**
     * This overload sets the result before calling the no-argument `finish`, so the caller
     * receives code 17 with the flag.
     */
    private void finish(boolean peopleIsFinish) {
        Intent intent = new Intent();
        intent.putExtra(C.IKey.PEOPLE_IS_FINISH, peopleIsFinish);
        setResult(RESULT_PEOPLE_CODE, intent);
        finish();
    }
}
