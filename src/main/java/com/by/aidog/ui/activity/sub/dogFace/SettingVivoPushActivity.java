/*
 * Shows a single switch for the user's follow notification setting. The static skip fetches the
 * user's notify record first, creating a default one on the server when none exists, and passes it
 * through the intent; without it the activity closes itself. The switch starts checked when
 * followStatus is "0". Turning it on calls the open endpoint at once, while turning it off first
 * asks for confirmation and calls the close endpoint only after confirm; cancel or a failed
 * request flips the switch back.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.Switch;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.Notify;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.util.L;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.OnErrorListener;

/**
 * @description: vivo推送设置
 */
public class SettingVivoPushActivity extends DogBaseActivity implements View.OnClickListener {
    private Switch switchattention;
    private DogToolbar toolbar;
    private Notify bean;
    private DogRequestPopupWindow priseBuild;
    private DogRequestPopupWindow commentBuild;
    private DogRequestPopupWindow systemBuild;
    private DogRequestPopupWindow atBuild;

    /**
     * The activity is started only inside the callback, once a notify record is available, so no
     * screen opens until the request chain completes.
     */
    public static void skip(Context context) {
        getUserNotifyState(context, notify -> {
            Intent intent = new Intent(context, SettingVivoPushActivity.class);
            intent.putExtra("bean", (Parcelable) notify);
            context.startActivity(intent);
        });
    }

    /**
     * 初始化用户通知
     */
    private static void getUserNotifyState(Context context, CallbackListener<Notify> callbackListener) {
        // A null record from the select triggers notifySaveInit, and the record it returns is
        // handed on; otherwise the fetched record is passed straight through.
        int userId = DogUtil.sharedAccount().getUserId();
        DogUtil.httpUser().notifySelectByUserId(userId).start(response -> {
            Notify data = response.getData();
            if (data == null) {
                // 初始化数据
                DogUtil.httpUser().notifySaveInit(userId)
                        .addOnErrorListener(error -> DogUtil.showDefaultToast(error.getMessage()))
                        .start(response1 -> {
                            callbackListener.callback(response1.getData());
                        });
            } else {
                callbackListener.callback(data);
            }
        });
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_setting_vivo_push);

        // bean is read right after the layout is set; if it is missing the activity finishes, and
        // initData skips binding on null.
        bean = getIntent().getParcelableExtra("bean");
        if (bean == null) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        switchattention = findViewById(R.id.switch_attention);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        switchattention.setOnClickListener(SettingVivoPushActivity.this);
    }

    @Override
    protected void initData() {
        super.initData();
        if (bean != null) {
            String followStatus = bean.getFollowStatus();
            // "0" shows as on; any other value, including null, shows as off.
            switchattention.setChecked("0".equals(followStatus));
        }
    }

    @Override
    public void onClick(View v) {
        int userId = DogUtil.sharedAccount().getUserId();
        switch (v.getId()) {
            case R.id.switch_attention:
                Switch sch = (Switch) v;
                // On a click, isChecked already reflects the new state, so checked means the user
                // just switched it on.
                if (sch.isChecked()) {
                    // 开
                    DogUtil.httpUser().notifyOpenFollowStatus(userId)
                            .addOnErrorListener(new OnErrorListener() {
                                @Override
                                public void onError(DogException error) {
                                    // A failed open request flips the switch back to its state
                                    // before the tap.
                                    sch.setChecked(!sch.isChecked());
                                }
                            }).start();
                } else {
                    // 关
                    commentBuild = DogUtil.requestPopup(context)
                            .setContent("关闭后仅使用基本功能，无法看到个性化推荐内容")
                            .setButton("取消", DogUtil.getResources().getColor(R.color.gray_deep), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    commentBuild.dismiss();
                                    // Cancelling restores the switch to on, since the close was
                                    // not confirmed.
                                    sch.setChecked(true);
                                }
                            })
                            .setButton("确定", DogUtil.getResources().getColor(R.color.colorPrimarySecond), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    commentBuild.dismiss();
                                    // The close request is sent only after confirmation; on
                                    // failure the switch, now off, flips back to on.
                                    DogUtil.httpUser().notifyCloseFollowStatus(userId).addOnErrorListener(new OnErrorListener() {
                                        @Override
                                        public void onError(DogException error) {
                                            sch.setChecked(!sch.isChecked());
                                        }
                                    }).start();
                                }
                            })
                            .build();
                    commentBuild.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
                break;
            default:
                L.e("想啥呢，没监听点击！");
                break;
        }
    }
}
