/*
 * Pre-scan screen with a toolbar and an open button. Tapping the button asks for camera permission
 * and, only when it is granted, opens ScanActivity and closes this screen.
 */
package com.dorsator.app.modules.scan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.IntentHelper;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.jaeger.library.StatusBarUtil;

public class ScanPrepareActivity extends DogBaseActivity {


    @BindView(R.id.toolbar)
    DogToolbar toolbar;

    public static void actionStart(Context context) {
        context.startActivity(IntentHelper.get(context, ScanPrepareActivity.class).intent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_scan);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    }

    @OnClick(R.id.iv_open)
    public void onViewClicked(View view) {
        // When permission is denied nothing happens and this screen stays open; the callback
        // returns null because the Kotlin function type expects a result.
        PermissionHelper.Companion.camera(this, (granted, denidePermissions) -> {
            if (granted) {
                ScanActivity.actionStart(getSelf());
                finish();
            }
            return null;
        });
    }
}
