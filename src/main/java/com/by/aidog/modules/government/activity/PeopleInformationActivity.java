/*
 * Hosts a two-page pager of owner information keyed by an owner id from the start intent, and
 * returns a result when the last page is done. Callers start it for a result through actionStart.
 * onCreate reads the id, builds the pager adapter with it and shows the first page. goOnClick
 * receives the current page: the basic page moves on to the address page and shifts the tab
 * highlight, and the address page closes the screen with a finished flag.
 */
package com.by.aidog.modules.government.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.adpter.PeopleViewpageAdapter;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.government.fragment.PeopleAddressInfoFragment;
import com.by.aidog.modules.government.fragment.PeopleBasicInfoFragment;
import com.by.aidog.modules.government.listener.IGoOnClickListener;
import com.by.aidog.ui.activity.base.DogBaseActivity;

public class PeopleInformationActivity extends DogBaseActivity implements IGoOnClickListener {

    /**
     * The result code sent by finish(boolean); a caller's onActivityResult has to compare against
     * this value, not against RESULT_OK.
     */
    public static int RESULT_PEOPLE_CODE = 0X000011;
    @BindView(R.id.people_bar)
    DogToolbar peopleBar;
    @BindView(R.id.people_viewpage)
    ViewPager peopleViewpage;
    @BindView(R.id.tv_basic_info)
    TextView tvBasicInfo;
    @BindView(R.id.tv_dwell_info)
    TextView tvDwellInfo;
    private PeopleViewpageAdapter tabAdapter;


    private String ownerId;
    private View.OnClickListener clickListener;

    public static void actionStart(Context activity, String ownerId) {
        // The context must be an Activity, or the cast throws ClassCastException. The request code
        // is DogCardBidActivity.REQUEST_CODE (16).
        Activity caller = (Activity) activity;
        caller.startActivityForResult(IntentHelper.get(caller, PeopleInformationActivity.class).put(C.IKey.OWNER_ID, ownerId).intent(), DogCardBidActivity.REQUEST_CODE);
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peopleinformation);
        ButterKnife.bind(this);
        // getExs must run before setData, because the adapter is built with ownerId.
        getExs(savedInstanceState);
        setSupportActionBar(peopleBar);
        setData();
        loadInfoData();
    }

    private void setData() {

        // The tab highlight is set by hand and not read from the pager, so the first tab starts
        // selected to match page 0.
        tvBasicInfo.setSelected(true);
        tvDwellInfo.setSelected(false);

        tabAdapter = new PeopleViewpageAdapter(getSupportFragmentManager(), this,ownerId);
        peopleViewpage.setAdapter(tabAdapter);
        peopleViewpage.setCurrentItem(0, false);
    }

    private void getExs(Bundle savedInstanceState) {
        ownerId = getIntent().getStringExtra(C.IKey.OWNER_ID);
    }

    private void loadInfoData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Puts PEOPLE_IS_FINISH into the result intent and closes the screen by calling the Activity's
     * no-argument finish().
     */
    private void finish(boolean isFinish) {
        Intent intent = new Intent();
        intent.putExtra(C.IKey.PEOPLE_IS_FINISH, isFinish);
        setResult(RESULT_PEOPLE_CODE, intent);
        finish();
    }



    @Override
    public void goOnClick(Fragment currentFragment) {

        if (currentFragment instanceof PeopleBasicInfoFragment) {
            peopleViewpage.setCurrentItem(1, false);
            tvBasicInfo.setSelected(false);
            tvDwellInfo.setSelected(true);
        }else if(currentFragment instanceof  PeopleAddressInfoFragment){
         // Reached only for the address page; any other fragment type falls through and nothing
         // happens.
         finish(true);
        }
    }
}
