/*
 * Scans for BLE devices that advertise one fixed service, lets the user pick one, and registers it
 * to the signed-in user. onCreate sets up the list and starts a scan. Scan callbacks add each
 * device to mDatas and switch the page through setPageStaus. A click cancels the scan and
 * connects. On connect, startNotify subscribes to a characteristic. The first notification payload
 * is parsed by bindDevice and sent to the backend. Success opens DeviceRelevancyActivity and
 * finishes. Every failure path dismisses loadingDialog, which is created only by onItemClick.
 * Cleanup uses mBleDevice, which startNotify sets.
 */
package com.dorsator.app.modules.mine.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.util.L;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dorsator.app.modules.mine.adapter.BluetoothDevicesAdapter;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.dorsator.app.widget.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class
BluetoothDevicesBindActivity extends DogBaseActivity implements OnItemClickListener<BleDevice> {

    /**
     * Serves as both the scan filter and the service that startNotify subscribes under.
     */
    private static final String MY_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String MY_NOTIFY_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String MY_WRITE_UUID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * Created fresh on each item click. Both bindFailed and the request error path dismiss it, so
     * they assume a click came first.
     */
    LoadingDialog loadingDialog;
    /**
     * Grows by one entry per onScanning call. onScanFinished shows the empty page only while it is
     * still empty.
     */
    private List<BleDevice> mDatas = new ArrayList<>();
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevicesAdapter devicesAdapter;
    /**
     * Stays null until a connection reaches startNotify, so onDestroy and bindFailed disconnect
     * nothing before that point.
     */
    private BleDevice mBleDevice;
    /**
     * Holds the countdown subscription started by setPageStaus(1).
     */
    private Disposable disposable;
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.group_scaning)
    Group groupScaning;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.group_code)
    Group groupCode;
    @BindView(R.id.tv_scan)
    TextView tvScan;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, BluetoothDevicesBindActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bluetooth);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initRecycler();
        initBluetooth();
    }

    private void initRecycler() {
        // Hidden here. The rescan control only comes back in state 2 or the fallback state of
        // setPageStaus.
        tvScan.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        devicesAdapter = new BluetoothDevicesAdapter(null);
        devicesAdapter.setOnItemClickListener(this);
        rvList.setAdapter(devicesAdapter);
    }

    private void initBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Only an adapter that exists but is disabled stops here. A null adapter falls through to
        // the scan.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            setPageStaus(2);
            return;
        }
        // The scan matches only devices advertising MY_UUID and stops after 10000 ms, the same
        // span as the 10-second countdown in setPageStaus(1).
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString(MY_UUID)}).setScanTimeOut(10000).build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            public void onScanFinished(List<BleDevice> scanResultList) {
                if (mDatas.isEmpty()) {
                    setPageStaus(4);
                }

            }

            public void onScanStarted(boolean success) {
                // A failed scan start goes straight to the "nothing found" state.
                setPageStaus(success ? 1 : 4);

            }

            public void onScanning(BleDevice bleDevice) {
                tv1.setVisibility(View.VISIBLE);
                // Each device found hides the empty-state views and hands the whole accumulated
                // list to the adapter.
                setPageStaus(3);
                mDatas.add(bleDevice);
                devicesAdapter.setData(mDatas, true);
            }
        });


    }

    @Override
    public void onItemClick(View view, int position, BleDevice bleDevice) {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Scanning is stopped before a connection attempt starts.
        BleManager.getInstance().cancelScan();
        // subscribe() has no schedulers, so connect runs at once on the calling thread. Every
        // outcome arrives through the BleGattCallback, not the Observable.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> BleManager.getInstance().connect(bleDevice, new BleGattCallback() {

            public void onStartConnect() {
            }

            // A failed connection only closes the dialog and shows the user no message.
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                loadingDialog.dismiss();
            }

            public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
                DLog.e("连接成功", "1");
                L.e("mac", device.getMac());
                // The dialog stays open after connecting. It is closed once the bind succeeds or
                // fails.
                startNotify(device);

            }

            public void onDisConnected(boolean isActive, BleDevice device, BluetoothGatt gatt, int status) {
                DLog.e("连接断开", "1");
                loadingDialog.dismiss();
            }
        })).subscribe();

    }


    /**
     * Keeps the device for later cleanup and listens on the notify characteristic of the MY_UUID
     * service.
     */
    final void startNotify(final BleDevice bleDevice) {
        this.mBleDevice = bleDevice;
        BleManager.getInstance().notify(bleDevice, MY_UUID, MY_NOTIFY_UUID, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                DLog.e("接收通知成功", "1");
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                DLog.e("接收通知失败", "1");
                bindFailed();
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                DLog.e("接收通知", new String(data));
                if (bleDevice != null) {
                    // The subscription stops on the first payload, so the device is bound from the
                    // first message received.
                    BleManager.getInstance().stopNotify(bleDevice, MY_UUID, MY_NOTIFY_UUID);
                }
                // The bytes are decoded with the platform default charset.
                bindDevice(new String(data));
            }
        });
    }

    /**
     * Reads comma-separated key:value segments and keeps the text after the first ':'. Example:
     * "equipment:A1,mac:B2" gives deviceID "A1" and mac "B2". A later matching segment overwrites
     * an earlier one. A segment with no ':' is kept whole, because indexOf returns -1 and
     * substring(0) is used.
     */
    private void bindDevice(String noticeData) {
        String[] split = noticeData.split(",");
        String deviceID = null;
        String mac = null;
        for (int i = 0; i < split.length; i++) {
            if (split[i].contains("equipment")) {
                deviceID = split[i].substring(split[i].indexOf(":") + 1);
            }
            if (split[i].contains("mac")) {
                mac = split[i].substring(split[i].indexOf(":") + 1);
            }

        }
        // deviceID is required. mac may still be null and is passed on as is.
        if (deviceID != null) {
            // deviceID is reassigned inside the loop, so it is not effectively final and cannot be
            // captured by the lambda. This copy can be.
            String finalDeviceID = deviceID;
            DogUtil.httpUser().userBindDevice(DogUtil.sharedAccount().getUserId(), deviceID, "1", mac).addLifecycle(this).addOnErrorListener(e -> {
                loadingDialog.dismiss();
                if (mBleDevice != null) {
                    // On a server error, the notify subscription is stopped and the device is
                    // disconnected before the dialog appears.
                    BleManager.getInstance().stopNotify(mBleDevice, MY_UUID, MY_NOTIFY_UUID);
                    BleManager.getInstance().disconnect(mBleDevice);
                }
                // The server's message is shown when present. Otherwise the fixed instruction text
                // is used.
                new ConfirmDialog(this).setTitle("绑定失败").setMessage(TextUtils.isEmpty(e.getMessage())?"请重新查阅说明书哦":e.getMessage()).show();
            }).start(resp -> {
                loadingDialog.dismiss();
                DogUtil.showDefaultToast("绑定成功");
                // The new screen receives the device id, and this screen closes. onDestroy then
                // disconnects the device.
                DeviceRelevancyActivity.actionStart(getSelf(), finalDeviceID);
                finish();
            });
        } else {
            bindFailed();
        }
    }

    /**
     * Closes the loading dialog, drops the device kept by startNotify and tells the user to try
     * again.
     */
    private void bindFailed() {
        loadingDialog.dismiss();
        if (mBleDevice != null) {
            BleManager.getInstance().disconnect(mBleDevice);
        }
        new ConfirmDialog(this).setTitle("绑定失败").setMessage("请重新查阅说明书哦").show();
    }


    /**
     * Status 1 means scanning, with a countdown. Status 2 means Bluetooth is off and rescan is
     * offered. Status 3 means devices were found, so the empty views are hidden. Any other value
     * means nothing was found, and both rescan and the code image are offered.
     */
    private void setPageStaus(int status) {
        if (status == 1) {
            ivEmpty.setImageResource(R.mipmap.empty_searching);
            groupCode.setVisibility(View.GONE);
            groupScaning.setVisibility(View.VISIBLE);
            tvScan.setVisibility(View.GONE);
            // The old countdown is cancelled first so that a restarted scan never runs two timers
            // writing to tvTime.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
            // Ticks 0, 1, 2, ... once a second starting at once, with timing on the io scheduler
            // and UI updates on the main thread. The text is 10 - tick, so tick 0 shows "10s" and
            // tick 10 shows "0s".
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        DLog.e("aLong", String.valueOf(aLong));
                        tvTime.setText(String.format(Locale.CHINA, "%ds", 10 - aLong));

                        if (aLong == 10) {
                            // The countdown ends itself after showing "0s", which makes 11 ticks
                            // in total.
                            disposable.dispose();
                        }
                    }).subscribe();

        } else if (status == 2) {
            ivEmpty.setImageResource(R.mipmap.empty_bluetooth_off);
            tvScan.setVisibility(View.VISIBLE);
            groupCode.setVisibility(View.GONE);
            groupScaning.setVisibility(View.GONE);
        } else if (status == 3) {
            // State 3 hides ivEmpty itself rather than swapping its image.
            ivEmpty.setVisibility(View.GONE);
            tvScan.setVisibility(View.GONE);
            groupCode.setVisibility(View.GONE);
            groupScaning.setVisibility(View.GONE);
        } else {
            ivEmpty.setImageResource(R.mipmap.empty_bluetooth_no);
            tvScan.setVisibility(View.VISIBLE);
            groupCode.setVisibility(View.VISIBLE);
            groupScaning.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception ends cleanup silently and skips the steps after it. Notify is stopped
        // before the disconnect, and the BleManager singleton is destroyed last.
        try {
            if (mBleDevice != null) {
                BleManager.getInstance().stopNotify(mBleDevice, MY_UUID, MY_NOTIFY_UUID);
            }
            if (mBleDevice != null) {
                BleManager.getInstance().disconnect(mBleDevice);
            }
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            BleManager.getInstance().cancelScan();
            BleManager.getInstance().destroy();
        } catch (Exception ignored) {
        }

    }

    @OnClick({R.id.iv_code, R.id.tv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code:{
                // Opens the picture viewer at index 0 with a one-element list holding a single
                // backend image.
                ShowPictureActivity.skip(getSelf(),0,new ArrayList<>(Collections.singletonList(com.by.aidog.baselibrary.retrofit.Constants.backend("https://static.petapp.example/dog/4ec38797667b496a8321040d72aaf21b.png"))));
            }
                break;
            case R.id.tv_scan:{
                // Rescanning rebuilds the adapter and runs the same adapter check and scan as
                // onCreate.
                initRecycler();
                initBluetooth();
            }

                break;
            default:
                break;
        }
    }
}
