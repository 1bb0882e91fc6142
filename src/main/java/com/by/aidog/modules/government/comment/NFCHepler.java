/*
 * Wraps the device's NFC adapter for an activity. Creating an instance looks the adapter up at
 * once: with no NFC hardware it shows a toast and keeps a null adapter, and with NFC switched off
 * it offers a dialog leading to system settings while still keeping the adapter. The intent
 * filters, pending intent and tech list are only stored and returned through their accessors;
 * nothing here builds or uses them.
 */
package com.by.aidog.modules.government.comment;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class NFCHepler {

    private NfcAdapter mNfcAdapter;
    private IntentFilter[] mIntentFilter;
    private PendingIntent mPendingIntent;
    private String[][] mTechList;

    private NFCHepler(Activity activity){
        mNfcAdapter = initNfvAdapter(activity);
    }

    /**
     * Returns a new helper on every call, so each call repeats the lookup and may show the toast
     * or dialog again; call it on the main thread, since it can show UI.
     */
    public static NFCHepler getInstance(Activity activity){
        return new NFCHepler(activity);
    }

    public NfcAdapter getmNfcAdapter() {
        return mNfcAdapter;
    }

    public void setmNfcAdapter(NfcAdapter mNfcAdapter) {
        this.mNfcAdapter = mNfcAdapter;
    }

    public IntentFilter[] getmIntentFilter() {
        return mIntentFilter;
    }

    public void setmIntentFilter(IntentFilter[] mIntentFilter) {
        this.mIntentFilter = mIntentFilter;
    }

    public PendingIntent getmPendingIntent() {
        return mPendingIntent;
    }

    public void setmPendingIntent(PendingIntent mPendingIntent) {
        this.mPendingIntent = mPendingIntent;
    }

    public String[][] getmTechList() {
        return mTechList;
    }

    public void setmTechList(String[][] mTechList) {
        this.mTechList = mTechList;
    }


    private NfcAdapter initNfvAdapter(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            Toast.makeText(activity, "设备不支持NFC", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The adapter is returned even when disabled and is not checked again after the dialog, so
        // callers must test isEnabled themselves.
        if (!adapter.isEnabled()) {
            requestPermission(activity);
        }

        return adapter;
    }

    /**
     * nfc功能未打开是提示并前往设置
     */
    private void requestPermission(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("是否跳转到设置页面打开NFC功能");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request(activity);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    private void request(Context context) {
        // Opens the general system settings screen rather than an NFC-specific page.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }

}
