/*
 * Shows the signed-in user's collar devices fetched from the backend. It also offers one button to
 * bind a new device and one to open a purchase page. onCreate binds the views, registers the
 * refresh layout, sets up the adapter, and loads the list. Pull-to-refresh and UpdatePetInfoEvent
 * each repeat the same request.
 */
package com.dorsator.app.modules.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;
import com.dorsator.app.event.UpdatePetInfoEvent;
import com.dorsator.app.modules.mine.adapter.CollarDeviceAdapter;

import org.greenrobot.eventbus.Subscribe;

public class CollarDeviceActivity extends DogBaseActivity {
    private CollarDeviceAdapter collarDeviceAdapter;
    @BindView(R.id.toobar)
    DogToolbar toobar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    DogRefreshLayout refresh;
    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, CollarDeviceActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collar_device);
        ButterKnife.bind(this);
        setRefreshLayout(refresh);
        setSupportActionBar(toobar);
        initRecycler();
        loadData();
    }

    private void loadData() {
        // Each load replaces the adapter's whole list with the response data.
        DogUtil.httpUser().selectUserDeviceList(DogUtil.sharedAccount().getUserId()).setRetrofitShowMessage(this).start(resp -> collarDeviceAdapter.setData(resp.getData(),true));
    }

    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(getSelf()));
        collarDeviceAdapter = new CollarDeviceAdapter(null);
        collarDeviceAdapter.setEmpty(new EmptyViewPage("", R.mipmap.empty_device_list, R.color.tv_f5f5f5));
        rvList.setAdapter(collarDeviceAdapter);
    }


    @OnClick({R.id.tv_bind, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_bind:{
                // Opens the BLE scan-and-bind screen.
                BluetoothDevicesBindActivity.actionStart(getSelf());
            }
                break;
            case R.id.tv_buy:{
                // Reads the setting stored under "buyDeviceUrl" for this user and opens its value
                // in WebViewFragment.
                DogUtil.httpUser().selectCommonSet("buyDeviceUrl",DogUtil.sharedAccount().getUserId()).start(resp -> WebViewFragment.skip(getSelf(),resp.getData().getCommonSetValue()));
            }
                break;
                default:
                    break;
        }
    }
    /**
     * EventBus delivers this event only while this object is registered with the bus. Each
     * delivery reloads the whole list.
     */
    @Subscribe
    public void onUpdatePetInfoEvent(UpdatePetInfoEvent event){
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
