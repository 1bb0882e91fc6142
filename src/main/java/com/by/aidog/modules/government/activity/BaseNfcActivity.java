/*
 * Sends every NFC tag read to this screen, but only while it is in front. onCreate builds a
 * pending intent that reopens this same activity class as single-top. onResume turns on foreground
 * dispatch with that intent and onPause turns it off, so a subclass receives each tag in
 * onNewIntent only while resumed.
 */
package com.by.aidog.modules.government.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import com.by.aidog.ui.activity.base.DogBaseActivity;

/**
 * While the screen is in front, every NFC tag that is read comes to it through onNewIntent.
 */
public class BaseNfcActivity extends DogBaseActivity {

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null on a device without NFC, and the null checks below then skip dispatch
        // altogether.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
