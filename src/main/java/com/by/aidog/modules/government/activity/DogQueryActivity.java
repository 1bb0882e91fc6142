/*
 * Looks up a dog's details from either a scanned code or an NFC tag, and opens BIND_DOGDETAIL with
 * the value appended as the cpuNum query parameter in a WebViewFragment. Scans start from the
 * iv_scan click and return through ScanFragment's callback. Tags arrive through onNewIntent, where
 * readNfcTag takes the first record of the first NDEF message and decodes it with parseTextRecord.
 * A rotating animation on ivScan2 starts when the screen is created.
 */
package com.by.aidog.modules.government.activity;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.government.comment.C;
import com.dorsator.app.modules.scan.ScanFragment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 狗信息查询
 */

public class DogQueryActivity extends BaseNfcActivity {

    private static final int REQUEST_CODE = 1;

    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.iv_scan2)
    ImageView ivScan2;
    @BindView(R.id.tv_nfc)
    TextView tvNfc;
    @BindView(R.id.toolbar)
    DogToolbar toolbar;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, DogQueryActivity.class)
                .intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds, and binding must finish before toolbar
        // and ivScan2 are used, since both are null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_query);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        startAnimation();
    }

    private void startAnimation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // A linear interpolator keeps the rotation at constant speed instead of easing in and out.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivScan2.setAnimation(rotateAnimation);
    }

    @OnClick(R.id.iv_scan)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // The callback receives the scanned value; for example, a result of ABC yields
                // BIND_DOGDETAIL followed by ?cpuNum=ABC.
                ScanFragment.skip(this, REQUEST_CODE,  result ->{
                    WebViewFragment.skip(this, String.format("%s%s%s", C.WebUrl.BIND_DOGDETAIL, "?cpuNum=", result));
                } );

                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        Ndef ndef = Ndef.get(tagFromIntent);
        String result = readNfcTag(intent);
        // readNfcTag gives an empty string for other intents or unreadable tags, and null for
        // non-text records; isEmpty covers both, so nothing opens then.
        if (!TextUtils.isEmpty(result)){
            WebViewFragment.skip(this, String.format("%s%s%s", C.WebUrl.BIND_DOGDETAIL, "?cpuNum=", result));
        }
    }

    /**
     * Returns null unless the record is a well-known text record; any decoding failure, such as an
     * empty payload, is rethrown as an IllegalArgumentException with no message.
     */
    public static String parseTextRecord(NdefRecord record) {
        if (record.getTnf() != NdefRecord.TNF_WELL_KNOWN)
            return null;
        if (!Arrays.equals(record.getType(), NdefRecord.RTD_TEXT))
            return null;

        try {
            byte[] payload = record.getPayload();

            /* 状态字节最高位判别是UTF8还是UTF16 */
            String textEncoding = ((payload[0] & 0200) == 0) ? "UTF-8" : "UTF-16";
            /* 状态字节低6位为语言编码长度 */
            int languageCodeLength = payload[0] & 0077;

            String languageCode = new String(payload, 1, languageCodeLength,
                    StandardCharsets.US_ASCII);
            // The text follows the status byte and language code: with a two-byte code and a
            // 10-byte payload it is bytes 3 to 9, seven bytes long.
            String textRecord = new String(payload, languageCodeLength + 1,
                    payload.length - languageCodeLength - 1, textEncoding);

            return textRecord;

        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }


    private String readNfcTag(Intent intent) {
        String result = "";
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);

            NdefMessage[] ndefMessages = null;
            if (rawMsgs != null) {
                ndefMessages = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    ndefMessages[i] = (NdefMessage) rawMsgs[i];
                    NdefMessage msg = ndefMessages[i];
                    final int payloadSize = msg.toByteArray().length;
                }
            }

            if (ndefMessages != null) {
                try {
                    // Only the first record of the first message is decoded; an empty message
                    // array or any parse exception is swallowed, leaving result empty.
                    NdefRecord record = ndefMessages[0].getRecords()[0];
                    result = parseTextRecord(record);
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

}
