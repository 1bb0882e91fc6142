/*
 * Lists the user's pets for one device, whose number arrives as the intent extra C.IKey.NUM, and
 * lets the user add a pet. onCreate reads the extra before building the adapter, since the adapter
 * takes the device number, and then requests the list from the server. An update event triggers
 * the same request again.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.AddPetActivity;
import com.dorsator.app.event.UpdatePetInfoEvent;
import com.dorsator.app.modules.mine.adapter.DeviceRelevancyAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceRelevancyActivity extends DogBaseActivity {
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private DeviceRelevancyAdapter deviceRelevancyAdapter;
    /**
     * Read once in initArg; null if the activity was started without the extra.
     */
    private String userDeviceNo;

    /**
     * The device number passed here is the only extra the screen reads.
     */
    public static void actionStart(Context context, String no) {
        context.startActivity(IntentHelper.get(context, DeviceRelevancyActivity.class).put(C.IKey.NUM, no).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_relevancy);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Must precede initRecycler, otherwise the adapter would be built with a null device
        // number.
        initArg();
        initRecycler();
        loadData();
    }

    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        deviceRelevancyAdapter = new DeviceRelevancyAdapter(null, userDeviceNo);
        rvList.setAdapter(deviceRelevancyAdapter);
    }

    private void initArg() {
        userDeviceNo = getIntent().getStringExtra(C.IKey.NUM);
    }

    private void loadData() {
        // Requests the signed-in user's pet list with 2 as the second argument and hands the
        // result's data to the adapter with the flag true.
        DogUtil.httpUser().petSelectUserIdDevice(DogUtil.sharedAccount().getUserId(), 2)
                .setRetrofitShowMessage(this)
                .start(
                        resp -> deviceRelevancyAdapter.setData(resp.getData(), true)
                );
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Opens the add-pet screen; this list reloads only when an update event with isUpdate true
        // arrives.
        AddPetActivity.skip(getSelf());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeData(UpdatePetInfoEvent updateEvent) {
        if (updateEvent.isUpdate()) {
            loadData();
        }
    }
}
