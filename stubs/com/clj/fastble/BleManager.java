// Stand-in for FastBle 2.3/2.4 (com.clj.fastble), not served by any registry.
// This machine has no Bluetooth LE radio: a scan starts, finds nothing and finishes after its time-out
// (callbacks on the main thread, as FastBle delivers them); connecting fails and notifications cannot be
// set up, with FastBle's "other" exception.
package com.clj.fastble;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;

public class BleManager {
    private static final int CODE_OTHER = 102;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private BleScanRuleConfig rule = new BleScanRuleConfig.Builder().build();
    private Runnable scanEnd;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void initScanRule(BleScanRuleConfig config) {
        rule = config;
    }

    /** A scan while another runs does not start (onScanStarted(false)). */
    public void scan(BleScanCallback callback) {
        if (scanEnd != null) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        main.post(() -> callback.onScanStarted(true));
        scanEnd = () -> {
            scanEnd = null;
            callback.onScanFinished(new ArrayList<>());
        };
        main.postDelayed(scanEnd, rule.getScanTimeOut());
    }

    /** Stops a running scan, which then finishes with what it found. */
    public void cancelScan() {
        if (scanEnd != null) {
            main.removeCallbacks(scanEnd);
            main.post(scanEnd);
        }
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        main.post(() -> {
            callback.onStartConnect();
            callback.onConnectFail(device, new BleException(CODE_OTHER, "no Bluetooth LE on this machine"));
        });
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        main.post(() -> callback.onNotifyFailure(
                new BleException(CODE_OTHER, "this characteristic not support notify!")));
    }

    public void stopNotify(BleDevice device, String uuidService, String uuidNotify) {
    }

    public void disconnect(BleDevice device) {
    }

    public void disconnectAllDevice() {
    }

    public void destroy() {
        if (scanEnd != null) {
            main.removeCallbacks(scanEnd);
            scanEnd = null;
        }
    }
}
