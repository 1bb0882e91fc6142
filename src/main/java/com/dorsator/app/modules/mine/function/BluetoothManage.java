/*
 * Finds one BLE device by MAC address, connects to it and turns its notifications into battery
 * reports. Construction starts a scan filtered to the service UUID. Each scanned device goes to
 * Connect, which stops the scan and connects when the MAC matches. A successful connection reports
 * true to the status listener and subscribes to the notify characteristic. Its text messages are
 * parsed for device and battery values, passed to the battery listener and sent over the socket.
 * Registered as a lifecycle observer, it tears the BleManager singleton down on ON_DESTROY.
 */
package com.dorsator.app.modules.mine.function;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.lanvidor.library.core.CallbackListener;

import io.reactivex.Observable;

import java.util.List;
import java.util.UUID;

/**
 * 蓝牙管理
 */

public class BluetoothManage implements LifecycleObserver {

    // 我的uuid  用于搜索蓝牙
    private final static String MY_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    // 我的uuid 用于发送数据
    private final static String MY_WRITE_UUID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    // 我的uuid 用于接收数据
    private final static String MY_NOTIFY_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * Used only to look up the Bluetooth system service in initBluetooth.
     */
    private Context context;
    // 设备Mac地址
    private String macAddress;
    // 蓝牙
    private BluetoothAdapter bluetoothAdapter;
    // 通知连接状态
    CallbackListener<Boolean> callbackListener;
    // 通知电量
    private CallbackListener<String> electricQuantityListener;

    /**
     * macAddress is expected without colons, since Connect strips colons from scanned addresses
     * before comparing; the scan starts here at once, so the listeners are read later from
     * asynchronous callbacks.
     */
    public BluetoothManage(Context context, String macAddress) {
        this.context = context;
        this.macAddress = macAddress;
        initBluetooth();
    }

    public void setCallbackListener(CallbackListener<Boolean> callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void setElectricQuantityListener(CallbackListener<String> electricQuantityListener) {
        this.electricQuantityListener = electricQuantityListener;
    }

    /* 蓝牙未关闭时按服务UUID扫描设备 */
    public void initBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Returns without scanning when the adapter exists but Bluetooth is off; a null adapter
        // does not take this return and scanning is still attempted.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) return;
        // Only devices advertising the service UUID are reported, and the timeout is the largest
        // int so the scan is not cut short by it before Connect cancels it.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString(MY_UUID)})      // 只扫描指定的服务的设备
                .setScanTimeOut(Integer.MAX_VALUE)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Every device found is passed on while scanning; Connect ignores each one whose
                // MAC differs from the stored address.
                Connect(bleDevice);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    /* 连接设备 */
    private void Connect(BleDevice bleDevice) {
        // Scanned MACs carry colons, so they are stripped and compared ignoring case:
        // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF" and matches a stored "aabbccddeeff".
        if (bleDevice.getMac().replace(":", "").equalsIgnoreCase(macAddress)) {
            // The scan is cancelled before connecting, so later scan results do not start a second
            // connection to the same device.
            BleManager.getInstance().cancelScan();
            // The connect call runs inside Observable.create and only starts when subscribe() is
            // called at the end of this statement.
            Observable.create(emitter -> BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                @Override
                public void onStartConnect() {
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    DLog.e("连接失败", "1");
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    DLog.e("连接成功", "1");
                    if (callbackListener != null) callbackListener.callback(true);
                    // Notifications are enabled only after the connection succeeds, because they
                    // need a connected device.
                    startNotify(bleDevice);
                }

                @Override
                public void onDisConnected(boolean isActiveDisconnect, BleDevice device, BluetoothGatt gatt, int status) {
                    // False is reported on every disconnect; only status 8 starts a new scan
                    // through initBluetooth, which reconnects when the same MAC is seen again.
                    if (callbackListener != null) callbackListener.callback(false);
                    // 状态码为8时重新扫描连接
                    if (status == 8) initBluetooth();
                    DLog.e("连接断开", "1");
                }
            })).subscribe();
        }
    }

    /* 通知 */
    final void startNotify(BleDevice bleDevice) {
        // Subscribes to the notify characteristic under the service UUID; each change arrives in
        // onCharacteristicChanged as raw bytes.
        BleManager.getInstance().notify(bleDevice, MY_UUID, MY_NOTIFY_UUID, new BleNotifyCallback() {

            @Override
            public void onNotifySuccess() {
                DLog.e("接收通知成功", "1");
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                DLog.e("接收通知失败", "1");
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {// 消息
                DLog.e("接收通知", new String(data));
                // Bytes are decoded with the platform default charset and handed to upBattery as
                // one message.
                upBattery(new String(data));
            }
        });
    }

    /* 上传状态 */
    private void upBattery(String s) {
        // The message is a comma-separated list of key:value pieces; for "equipment:D1,battery:80"
        // batteryDevice becomes "D1" and batteryLevel "80". A piece without a colon gives indexOf
        // -1, so substring(0) keeps the whole piece.
        String[] arr = s.split(",");
        String batteryDevice = null, batteryLevel = null;
        for (String s1 : arr) {
            if (s1.contains("equipment")) {
                batteryDevice = s1.substring(s1.indexOf(":") + 1);
            }
            if (s1.contains("battery")) {
                batteryLevel = s1.substring(s1.indexOf(":") + 1);
                // The battery listener fires once per battery piece, before the upload below.
                if (electricQuantityListener != null) electricQuantityListener.callback(batteryLevel);
            }
        }
        // The upload runs for every message, with null for any value whose key was absent; when a
        // key repeats, the later piece wins.
        DogUtil.httpSocket().updateElectricQuantity(batteryDevice, batteryLevel).start();
    }

    /**
     * Runs when the observed lifecycle owner is destroyed; the scan is cancelled before
     * disconnecting so no scan result starts a new connection during teardown, and destroy comes
     * last. Any Exception is swallowed.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        try {
            // 取消扫描
            BleManager.getInstance().cancelScan();
            // 断开所有设备
            BleManager.getInstance().disconnectAllDevice();
            // 销毁
            BleManager.getInstance().destroy();
        } catch (Exception e) {
        }
    }
}
