/*
 * Shows the current user's notification settings as five switches and sends each change to the
 * server. skip first loads the user's Notify record, creating one through notifySaveInit when the
 * lookup returns no data, and starts the activity with that record as the "bean" extra. The
 * lifecycle hooks then read the extra, find the switches, make this activity their click listener
 * and set each switch from its status string. Turning a switch on sends the matching open request
 * at once. Turning one off asks for confirmation in a popup and only then sends the close request,
 * and a failed request flips the switch back.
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
 * 消息缓存与接收
 */
public class SettingMessageCacheManageActivity extends DogBaseActivity implements View.OnClickListener {

    private DogToolbar toolbar;
    private Switch switchattention;
    private Switch switchsystem;
    private Switch switchstar;
    private Switch switchforme;
    private Switch switchcomment;
    /**
     * Settings record passed in by skip; a status of "0" shows its switch as on. Only initData
     * reads it, so later toggles do not change it.
     */
    private Notify bean;
    /**
     * The popups are kept in fields so their own anonymous button listeners can dismiss them after
     * build returns; the follow and comment switches both assign commentBuild.
     */
    private DogRequestPopupWindow commentBuild;
    private DogRequestPopupWindow atBuild;
    private DogRequestPopupWindow priseBuild;
    private DogRequestPopupWindow systemBuild;

    public static void skip(Context context) {
        // The activity starts only inside the success callback, once the state is known; the cast
        // needs Notify to implement Parcelable at runtime.
        getUserNotifyState(context, notify -> {
            Intent skip = new Intent(context, SettingMessageCacheManageActivity.class);
            skip.putExtra("bean", (Parcelable) notify);
            context.startActivity(skip);
        });
    }

    /**
     * 获取用户消息通知状态
     */
    private static void getUserNotifyState(Context context, CallbackListener<Notify> callbackListener) {
        // The same user id is used for the lookup and for the init request.
        int userId = DogUtil.sharedAccount().getUserId();
        DogUtil.httpUser().notifySelectByUserId(userId).start(resp -> {
            Notify data = resp.getData();
            // No record exists yet for this user, so a default one is created and its data is
            // handed on instead of the empty lookup result.
            if (data == null) {
                DogUtil.httpUser().notifySaveInit(userId).addOnErrorListener(e -> {
                    // This toast shows the message from the failed init call.
                    DogUtil.showDefaultToast(e.getMessage());
                }).start(resp1 -> {
                    // If the init response also has null data, the activity still starts and then
                    // finishes itself in setCustomLayout.
                    callbackListener.callback(resp1.getData());
                });
            } else {
                // An existing record is passed straight to the caller's callback.
                callbackListener.callback(data);
            }
        });
    }

    @Override
    protected void setCustomLayout(Bundle savedInstanceState) {
        super.setCustomLayout(savedInstanceState);
        setContentView(R.layout.activity_setting_message_cache_manage);
        // A missing extra closes the screen. Calling finish does not stop this method, so initData
        // checks bean again before using it.
        bean = getIntent().getParcelableExtra("bean");
        if (bean == null) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        switchattention = findViewById(R.id.switch_attention);
        switchsystem = findViewById(R.id.switch_system);
        switchstar = findViewById(R.id.switch_star);
        switchforme = findViewById(R.id.switch_for_me);
        switchcomment = findViewById(R.id.switch_comment);

        toolbar = findViewById(R.id.toolbar);
        // The layout's toolbar serves as this activity's action bar.
        setSupportActionBar(toolbar);

    }

    @Override
    protected void bindComponentEvent() {
        super.bindComponentEvent();
        // All five switches share this activity's onClick, which tells them apart by view id. The
        // setChecked calls in initData and in the error handlers do not fire click listeners, so
        // they send no requests.
        switchattention.setOnClickListener(this);
        switchsystem.setOnClickListener(this);
        switchstar.setOnClickListener(this);
        switchforme.setOnClickListener(this);
        switchcomment.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        if (this.bean != null) {
            String commentStatus = this.bean.getCommentStatus();
            // Server status "0" means the notification is on; any other value, including null,
            // leaves the switch off. Example: commentStatus "1" gives an unchecked comment switch.
            switchcomment.setChecked("0".equals(commentStatus));

            String atStatus = this.bean.getAtStatus();
            switchforme.setChecked("0".equals(atStatus));

            String agreeStatus = this.bean.getAgreeStatus();
            switchstar.setChecked("0".equals(agreeStatus));

            String sysStatus = this.bean.getSysStatus();
            switchsystem.setChecked("0".equals(sysStatus));

            String followStatus = this.bean.getFollowStatus();
            switchattention.setChecked("0".equals(followStatus));
        }
    }

    @Override
    public void onClick(View v) {
        // A Switch has already toggled when its click listener runs, so isChecked below is the
        // state the user has just chosen.
        int userId = DogUtil.sharedAccount().getUserId();
        switch (v.getId()) {
            case R.id.switch_attention: {
                Switch sch = (Switch) v;
                // Turned on: the open request is sent at once, with no confirmation.
                if (sch.isChecked()) {
                    DogUtil.httpUser().notifyOpenFollowStatus(userId).addOnErrorListener(new OnErrorListener() {
                        @Override
                        public void onError(DogException e) {
                            // Undoes the toggle. After a failed open the switch is checked, so
                            // negating unchecks it; after a failed close it is unchecked, so it
                            // becomes checked again.
                            sch.setChecked(!sch.isChecked());
                        }
                    }).start();
                } else {
                    // Turned off: nothing is sent yet, and the popup decides what happens.
                    commentBuild = DogUtil.requestPopup(context)
                            .setContent("您将不会收到该提示消息")
                            .setButton("取消", DogUtil.getResources().getColor(R.color.gray_deep)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commentBuild.dismiss();
                                            // Cancel puts the switch back on without any request,
                                            // so the switch still matches the server.
                                            sch.setChecked(true);
                                        }
                                    })
                            .setButton("确定", DogUtil.getResources().getColor(R.color.colorPrimarySecond)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commentBuild.dismiss();
                                            // The close request is sent only after the user
                                            // confirms.
                                            DogUtil.httpUser().notifyCloseFollowStatus(userId).addOnErrorListener(new OnErrorListener() {
                                                @Override
                                                public void onError(DogException e) {
                                                    sch.setChecked(!sch.isChecked());
                                                }
                                            }).start();
                                        }
                                    })
                            .build();
                    // The popup is shown centered in the window that holds the clicked switch.
                    commentBuild.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
                break;
            }
            case R.id.switch_system: {
                Switch sch = (Switch) v;
                if (sch.isChecked()) {
                    // The system and star requests also pass this activity to
                    // setRetrofitShowMessage; the follow, @ and comment requests do not.
                    DogUtil.httpUser().notifyOpenSysStatus(userId).setRetrofitShowMessage
                            (this).addOnErrorListener(new OnErrorListener() {
                        @Override
                        public void onError(DogException e) {
                            // The same undo rule applies: a failed open leaves the system switch
                            // unchecked.
                            sch.setChecked(!sch.isChecked());
                        }
                    }).start();
                } else {
                    systemBuild = DogUtil.requestPopup(context)
                            .setContent("您将不会收到该提示消息")
                            .setButton("取消", DogUtil.getResources().getColor(R.color.gray_deep)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            systemBuild.dismiss();
                                            // Cancel restores the system switch to on with no
                                            // request.
                                            sch.setChecked(true);
                                        }
                                    })
                            .setButton("确定", DogUtil.getResources().getColor(R.color.colorPrimarySecond)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            systemBuild.dismiss();
                                            // The system close request is sent only after
                                            // confirmation.
                                            DogUtil.httpUser().notifyCloseSysStatus(userId).setRetrofitShowMessage
                                                    (SettingMessageCacheManageActivity.this).addOnErrorListener(new OnErrorListener() {
                                                @Override
                                                public void onError(DogException e) {
                                                    sch.setChecked(!sch.isChecked());
                                                }
                                            }).start();
                                        }
                                    })
                            .build();
                    // The system popup is kept in systemBuild so its buttons can dismiss it.
                    systemBuild.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
                break;
            }
            case R.id.switch_star: {
                Switch sch = (Switch) v;
                if (sch.isChecked()) {
                    DogUtil.httpUser().notifyOpenAgreeStatus(userId).setRetrofitShowMessage
                            (this).addOnErrorListener(new OnErrorListener() {
                        @Override
                        public void onError(DogException e) {
                            // A failed open unchecks the star switch again.
                            sch.setChecked(!sch.isChecked());
                        }
                    }).start();
                } else {
                    priseBuild = DogUtil.requestPopup(context)
                            .setContent("您将不会收到该提示消息")
                            .setButton("取消", DogUtil.getResources().getColor(R.color.gray_deep)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            priseBuild.dismiss();
                                            // Cancel keeps the star notification on with no
                                            // request.
                                            sch.setChecked(true);
                                        }
                                    })
                            .setButton("确定", DogUtil.getResources().getColor(R.color.colorPrimarySecond)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            priseBuild.dismiss();
                                            // The star close request runs only after confirmation,
                                            // and a failure rechecks the switch.
                                            DogUtil.httpUser().notifyCloseAgreeStatus(userId).setRetrofitShowMessage
                                                    (SettingMessageCacheManageActivity.this).addOnErrorListener(new OnErrorListener() {
                                                @Override
                                                public void onError(DogException e) {
                                                    sch.setChecked(!sch.isChecked());
                                                }
                                            }).start();
                                        }
                                    })
                            .build();
                    priseBuild.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
                break;
            }
            case R.id.switch_for_me: {
                Switch sch = (Switch) v;
                if (sch.isChecked()) {
                    // notifyOpenAtStatuss is the open call for this switch, paired with
                    // notifyCloseAtStatus below.
                    DogUtil.httpUser().notifyOpenAtStatuss(userId).addOnErrorListener(new OnErrorListener() {
                        @Override
                        public void onError(DogException e) {
                            sch.setChecked(!sch.isChecked());
                        }
                    }).start();
                } else {
                    atBuild = DogUtil.requestPopup(context)
                            .setContent("您将不会收到该提示消息")
                            .setButton("取消", DogUtil.getResources().getColor(R.color.gray_deep)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            atBuild.dismiss();
                                            // Cancel restores the switch to on with no request.
                                            sch.setChecked(true);
                                        }
                                    })
                            .setButton("确定", DogUtil.getResources().getColor(R.color.colorPrimarySecond)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            atBuild.dismiss();
                                            // The close request is sent only after confirmation;
                                            // on error the switch is checked again.
                                            DogUtil.httpUser().notifyCloseAtStatus(userId).addOnErrorListener(new OnErrorListener() {
                                                @Override
                                                public void onError(DogException e) {
                                                    sch.setChecked(!sch.isChecked());
                                                }
                                            }).start();
                                        }
                                    })
                            .build();
                    atBuild.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
                break;
            }
            case R.id.switch_comment: {
                Switch sch = (Switch) v;
                if (sch.isChecked()) {
                    // Turning the comment switch on sends the open request immediately.
                    DogUtil.httpUser().notifyOpenCommentStatus(userId).addOnErrorListener(new OnErrorListener() {
                        @Override
                        public void onError(DogException e) {
                            sch.setChecked(!sch.isChecked());
                        }
                    }).start();
                } else {
                    // This popup also goes into commentBuild, the field the follow branch uses.
                    commentBuild = DogUtil.requestPopup(context)
                            .setContent("您将不会收到该提示消息")
                            .setButton("取消", DogUtil.getResources().getColor(R.color.gray_deep)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commentBuild.dismiss();
                                            sch.setChecked(true);
                                        }
                                    })
                            .setButton("确定", DogUtil.getResources().getColor(R.color.colorPrimarySecond)
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commentBuild.dismiss();
                                            DogUtil.httpUser().notifyCloseCommentStatus(userId).addOnErrorListener(new OnErrorListener() {
                                                @Override
                                                public void onError(DogException e) {
                                                    // A failed close leaves the switch unchecked, so
                                                    // negating checks it again.
                                                    sch.setChecked(!sch.isChecked());
                                                }
                                            }).start();
                                        }
                                    })
                            .build();
                    commentBuild.showAtLocation(v, Gravity.CENTER, 0, 0);
                }
                break;
            }
            default:
                // Reached only when a view other than the five switches gets this listener; the
                // click is just logged.
                L.e("想啥呢，没监听点击！");
                break;
        }
    }
}
