/*
 * Displays a QR code that encodes a share link for a user or a group, with the avatar and name
 * beside it. From this screen the user can share or save a bitmap snapshot of the whole card, or
 * open a scanner. setCustomLayout reads the intent extras and builds the link. This must happen
 * before initView, which uses name, ico, isSingle and shareUrl. singleSkip is the launcher shown
 * here, and it always sets isSingle to true.
 */
package com.by.aidog.ui.activity.sub.im.groupsetting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.bean.CustodyAccountQRCodeBean;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.widget.share.ShareFactory;
import com.dorsator.app.modules.scan.ScanFragment;

public class QRCodeActivity extends DogBaseActivity {

    private ConstraintLayout constraintLayout;

    private ImageView ivQRCode;
    private ImageView ivHead;
    private TextView tvGroupName;
    private TextView tvScanHint;
    private ImageView tv2;
    private DogToolbar dogToolbar;
    private LinearLayout llSavePacture;
    private LinearLayout llScan;

    private String name;
    private String ico;
    private String id;
    private boolean isSingle;
    private String shareUrl;
    private Bitmap qrBitmap;

    /**
     * Passes the nickname, the avatar URL and the numeric user ID as a string; the ID becomes the
     * tail of the share link.
     */
    public static void singleSkip(Context context, Userinfo userinfo) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", userinfo.getNickname());
        bundle.putString("ico", userinfo.getHeadImg());
        bundle.putString("id", String.valueOf(userinfo.getUserId()));
        bundle.putBoolean("isSingle", true);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        name = bundle.getString("name");
        ico = bundle.getString("ico");
        id = bundle.getString("id");
        isSingle = bundle.getBoolean("isSingle");
        // The link is the web host, then "groupShare/user&" or "groupShare/group&", then the id.
        // For example, user id 42 gives the host followed by "groupShare/user&42".
        if (isSingle) {
            shareUrl = Constants.WEB_VIEW_HOST + "groupShare/user&" + id;
        } else {
            shareUrl = Constants.WEB_VIEW_HOST + "groupShare/group&" + id;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout is set here, after setCustomLayout has already filled the fields that the
        // view setup below reads.
        setContentView(R.layout.activity_group_qrcode);

        constraintLayout = findViewById(R.id.constraintLayout);

        ivQRCode = findViewById(R.id.ivQRCode);
        ivHead = findViewById(R.id.ivHead);
        tvGroupName = findViewById(R.id.tvGroupName);
        tvScanHint = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        dogToolbar = findViewById(R.id.dogToolbar);
        llSavePacture = findViewById(R.id.llSavePacture);
        llScan = findViewById(R.id.llScan);

        // Installing the toolbar as the action bar is what makes the share item inflated in
        // onCreateOptionsMenu appear on it.
        setSupportActionBar(dogToolbar);
        if (isSingle) {
            tvScanHint.setText("使用犬易扫码，加我好友");
        } else {
            tvScanHint.setText("使用犬易扫码，加入群聊");
        }
        tvGroupName.setText(name);
        DogUtil.image(this).load(ico).centerCrop().circleCrop().into(ivHead);
        try {
            // The code is drawn 170dp square, converted to pixels. If generation throws, the stack
            // trace is printed and ivQRCode stays empty.
            qrBitmap = DogUtil.qrNoMarginCode(shareUrl, DogUtil.dip2px(170.0F));
            DogUtil.image(this).load(qrBitmap).into(ivQRCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_black, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navShare:
                // The snapshot covers the whole constraintLayout (avatar, name and code), so the
                // shared image matches what is on screen.
                ShareFactory.createProduct(9)
                        .setShareDate(DogUtil.convertViewToBitmap(constraintLayout), context);
                break;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        llScan.setOnClickListener(this::toScan);
        llSavePacture.setOnClickListener(this::toSavePicture);
    }

    private void toSavePicture(View view) {
        // The toast is shown only through the callback passed to the save helper.
        DogUtil.saveImgToPictures(this, DogUtil.convertViewToBitmap(constraintLayout), () -> DogUtil.showDefaultToast("保存成功"));
    }

    private void toScan(View view) {
        // The scanned text is parsed as JSON into a bean; parse errors are caught and printed, so
        // a non-JSON scan does not crash the screen.
        ScanFragment.skip(this, 101, value -> {

            try {
                CustodyAccountQRCodeBean custodyAccountQRCodeBean = JSONObject.parseObject(value, CustodyAccountQRCodeBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static class Data {}
}
