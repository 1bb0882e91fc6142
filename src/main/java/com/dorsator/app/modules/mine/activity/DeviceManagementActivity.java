/*
 * Lets the user switch the tow state of each of their devices on or off, using a device list from
 * the server and a Bluetooth LE link to the matching device. A toggle in the list calls callBack.
 * Turning off goes straight to the server. Turning on first scans for the row's device by MAC
 * address, connects to it over GATT, and only then reports the new state through start. The
 * loading dialog and the list of matched scan results are fields shared by the scan and connection
 * callbacks, and each failure path redraws the row from its stored status.
 */
package com.dorsator.app.modules.mine.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.http.webbean.UserDeviceListBean;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.interfaces.CallbackListener1;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dorsator.app.event.UpdatePetInfoEvent;
import com.dorsator.app.modules.mine.adapter.DeviceManagementAdapter;
import com.dorsator.app.widget.dialog.LoadingDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备管理
 */
public class DeviceManagementActivity extends DogBaseActivity implements CallbackListener1<Boolean, UserDeviceListBean, Integer>{
    @BindView(R.id.toolbar)
    DogToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private DeviceManagementAdapter deviceManagementAdapter;
    /**
     * Service UUID used as the scan filter in initRecycler; only devices advertising it are
     * reported during a scan.
     */
    private static final String MY_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    private static final String MY_NOTIFY_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * Static entry point; the screen reads no extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, DeviceManagementActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_management);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initRecycler();
        // initRecycler must run first because the loadData response writes into
        // deviceManagementAdapter.
        loadData();
    }

    private void initRecycler() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; loadData supplies them, and the empty page with the device image
        // and an empty text shows while there are none.
        deviceManagementAdapter = new DeviceManagementAdapter(null);
        deviceManagementAdapter.setEmpty(new EmptyViewPage("", R.mipmap.empty_device_manage));
        // The activity itself receives row toggles through callBack.
        deviceManagementAdapter.setCheckListener(this);
        rvList.setAdapter(deviceManagementAdapter);
        // The scan rule is set on the BleManager singleton, so each later scan in initBluetooth
        // reports only devices advertising MY_UUID and stops after 10000 ms (10 s).
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString(MY_UUID)})      // 只扫描指定的服务的设备
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    private void loadData() {
        // Requests the signed-in user's device list with null as the second argument and hands the
        // result's data to the adapter. Called from onCreate and again on each update event.
        DogUtil.httpUser().selectUserDeviceList(DogUtil.sharedAccount().getUserId(), null)
                .setRetrofitShowMessage(this)
                .start(
                        resp -> deviceManagementAdapter.setData(resp.getData(), true)
                );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeData(UpdatePetInfoEvent updateEvent) {
        // Reloads only when the event reports a change; events with isUpdate false are ignored.
        if (updateEvent.isUpdate()) {
            loadData();
        }
    }
    /**
     * Shared by the scan and connect callbacks. It is created in onScanStarted and dismissed on
     * each outcome, so the null checks cover paths reached before any scan started.
     */
    LoadingDialog loadingDialog;
    /**
     * Devices matched during the current scan. onScanFinished uses it to tell "found" from "not
     * found" and then clears it so the next scan starts empty.
     */
    private List<BleDevice> mDatas = new ArrayList<>();
    private void initBluetooth(UserDeviceListBean userDeviceListBean, Integer position) {
        BluetoothAdapter mBluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        // When Bluetooth is off, the row is reverted without a toast, the system enable prompt is
        // shown, and the method returns without scanning. A null adapter skips this branch and
        // goes on to the scan.
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            startFailNoTopic(userDeviceListBean, position);
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            int REQUEST_ENABLE_BT = 101;
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return;
        }
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // If the scan cannot start, the row is reverted and no dialog is created.
                if (!success) {
                    startFail(userDeviceListBean, position);
                    return;
                }
                loadingDialog = new LoadingDialog(getSelf());
                loadingDialog.show();
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Normalizes the scanned MAC to compare it with the server's value, e.g.
                // "AA:BB:CC:01:02:03" becomes "aabbcc010203". A match therefore requires the
                // stored MAC to be lowercase without colons, and each match starts a connection.
                String mac = bleDevice.getMac().toLowerCase().replace(":", "");
                if (mac.equals(userDeviceListBean.getMacAddress())) {
                    mDatas.add(bleDevice);
                    connectDevice(bleDevice, userDeviceListBean, position);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // An empty list means no advertised device matched the row's MAC before the scan
                // ended, so the toggle is reported as failed.
                if (mDatas.isEmpty()) {
                    startFail(userDeviceListBean, position);
                }
                mDatas.clear();
            }
        });
    }

    /**
     * The server is told "on" only after the GATT connection succeeds. A later disconnect not
     * started by the app reports "off".
     */
    private void connectDevice(BleDevice bleDevice, UserDeviceListBean userDeviceListBean, Integer position) {
        // Wraps the connect call in an Observable that is subscribed at once; the connection
        // outcome arrives only through the BleGattCallback below.
        Observable.create(e -> {
            BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                @Override
                public void onStartConnect() {
                    // Stops scanning once a connection attempt begins.
                    BleManager.getInstance().cancelScan();
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    startFail(userDeviceListBean, position);
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    DLog.e("连接成功", "1");
                    // The dialog stays open here; start dismisses it when the server call returns.
                    start(true, userDeviceListBean, position, bleDevice);
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    DLog.e("连接断开", "1");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (!isActiveDisConnected) {
                        start(false, userDeviceListBean, position, device);
                    }
                    // When the disconnect status equals 8, an extra towNotify request is sent with
                    // the user id and device number, whoever started the disconnect.
                    if (status == 8) {
                        DogUtil.httpUser().towNotify(DogUtil.sharedAccount().getUserId(), userDeviceListBean.getDeviceNo()).addLifecycle(DeviceManagementActivity.this).start();
                    }
                }
            });
        }).subscribe();

    }


    @Override
    public void callBack(Boolean isOpen, UserDeviceListBean userDeviceListBean, Integer position) {
        // isOpen true means the user switched the row on, which needs a Bluetooth connection
        // first.
        if (isOpen) {
            initBluetooth(userDeviceListBean, position);
        } else {
            // Turning off needs no scan; passing a null device makes a successful call disconnect
            // every BLE device.
            start(false, userDeviceListBean, position, null);

        }
    }
    /**
     * Reports the new state to the server as "2" for on and "1" for off, then updates the row. On
     * error the dialog closes and the error message is toasted. An off request still disconnects
     * the given device, and the row is redrawn from its unchanged stored status.
     */
    final void start(boolean isOpen, UserDeviceListBean userDeviceListBean, Integer position, BleDevice device) {
        DogUtil.httpUser().towSwitch(userDeviceListBean.getDeviceNo(), isOpen ? "2" : "1")
                .addLifecycle(this)
                .addOnErrorListener(
                        e -> {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            DogUtil.showDefaultToast(e.getMessage());
                            if (!isOpen) {
                                if (device != null) {
                                    BleManager.getInstance().disconnect(device);
                                }
                            }
                            userDeviceListBean.setTowStatus(userDeviceListBean.getTowStatus());
                            deviceManagementAdapter.notifyItemChanged(position);

                        }
                )
                .start(
                        resp -> {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // The stored status changes only after success, so notifyItemChanged
                            // then draws the new state.
                            userDeviceListBean.setTowStatus(isOpen ? "2" : "1");
                            DogUtil.showDefaultToast(isOpen ? "开启成功" : "关闭成功");
                            deviceManagementAdapter.notifyItemChanged(position);
                            // Off is applied locally once the server accepts it. The given device
                            // is disconnected, or all devices when none was passed, as from
                            // callBack.
                            if (!isOpen) {
                                if (device != null) {
                                    BleManager.getInstance().disconnect(device);
                                } else {
                                    BleManager.getInstance().disconnectAllDevice();
                                }
                            }
                        }
                );
    }

    /**
     * Reverts the row and closes the loading dialog. Used when the scan cannot start, the device
     * is not found or the connection fails.
     */
    final void startFail(UserDeviceListBean userDeviceListBean, Integer position) {
        DogUtil.showDefaultToast("开启失败，请检查蓝牙是否开启或被占用");
        // Setting the status to its own value leaves it unchanged; notifyItemChanged then redraws
        // the row so its switch shows the stored state again.
        userDeviceListBean.setTowStatus(userDeviceListBean.getTowStatus());
        deviceManagementAdapter.notifyItemChanged(position);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Same revert as startFail but without a toast; used when the enable-Bluetooth prompt is shown
     * instead.
     */
    private void startFailNoTopic(UserDeviceListBean userDeviceListBean, Integer position) {
        userDeviceListBean.setTowStatus(userDeviceListBean.getTowStatus());
        deviceManagementAdapter.notifyItemChanged(position);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
