/*
 * Builds the one-key login authorization page configuration for StarActivity. It inflates two
 * custom views and adds both to the page: a third-party login bar placed 578dp down and a
 * verification-code entry placed 370dp down. The bar's platform listener either closes the SDK's
 * authorization page or asks the activity to start it again. Every call inflates new views, and
 * the activity must implement View.OnClickListener for the code view's click.
 */
package com.dorsator.app.modules.login;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.aidog.R;
import com.by.aidog.StarActivity;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.widget.ThirdPartyLoginBar;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 配置登录页
 */
public class ConfigUtils {
    public static ShanYanUIConfig getShanYanUIConfig(StarActivity activity){

        Drawable background = activity.getResources().getDrawable(R.drawable.bg_white);
        Drawable logoImgPath = activity.getResources().getDrawable(R.drawable.ic_logo);
        Drawable loginBtnIcon = activity.getResources().getDrawable(R.drawable.bg_shanyan_logoin);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated without a parent, so the layout params set on the next lines are the only ones
        // it gets.
        ConstraintLayout llayout = (ConstraintLayout) layoutInflater.inflate(R.layout.third_login_bar, null);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // 578dp is converted to pixels so the bar sits at the same visual height on any density.
        layoutParams.setMargins(0, DogUtil.dip2px(activity,578),0,0);
        llayout.setLayoutParams(layoutParams);
        ThirdPartyLoginBar thirdPartyLoginBar = llayout.findViewById(R.id.thirdPartyLoginBar);
        thirdPartyLoginBar.initLogin(activity, activity);
        // The lambda captures the activity, so the bar's callbacks act on the same activity that
        // built this config.
        thirdPartyLoginBar.setPlatformListener((isClosed)->{
            if (isClosed){
                // A closed platform flow ends the SDK's authorization page through its singleton
                // manager.
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }else {
                // Otherwise the activity reopens the authorization page, for example after a
                // third-party flow returns without closing.
                activity.startAuthorizationPage();
            }
        });

        // A second, separate inflation; placed at 370dp, above the third-party bar at 578dp.
        ConstraintLayout verCodeLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.verification_code_view, null);
        ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(0, DogUtil.dip2px(activity,370),0,0);
        verCodeLayout.setLayoutParams(layoutParams1);
        // tv_code clicks go to the activity's onClick, so that method must check the view id.
        verCodeLayout.<TextView>findViewById(R.id.tv_code).setOnClickListener(activity);

        // Compared with the bind-phone config, this page shows the privacy checkbox with custom
        // icons and uses a fixed 210 button width. The third-party bar is added before the code
        // view.
        return new ShanYanUIConfig.Builder()
                .setNavColor(DogUtil.getColor(R.color.white))  //导航栏颜色
                .setNavText("")  // 导航栏标题
                .setAuthNavHidden(true)//授权页导航栏隐藏
                .setAuthBGImgPath(background)                       //授权页背景设计
                .setLogoImgPath(logoImgPath)               //logo图片
                .setLogoWidth(140)  //logo宽
                .setLogoHeight(140) //logo高
                .setLogoOffsetY(79)   //logo相对导航栏下边缘y偏移
                .setLogoHidden(false) //logo隐藏
                .setNumberColor(DogUtil.getColor(R.color.tv_212121))         //手机号码字体颜色
                .setNumFieldOffsetY(208) //号码栏相对导航栏下边缘y偏移
                .setNumFieldWidth(130)                  //号码栏宽
                .setNumberSize(23)    //运营商脱敏手机号字号
                .setSloganTextColor(DogUtil.getColor(R.color.tv_9e9e9e1)) //slogan字体颜色
                .setSloganOffsetY(240)  //品牌标识相对导航栏下边缘y偏移
                .setSloganTextSize(13) //品牌标识字号
                .setLogBtnText("本机号码一键登录")   //登录按钮文字
                .setLogBtnTextColor(DogUtil.getColor(R.color.tv_212121))       //登录按钮文字颜色
                .setLogBtnImgPath(loginBtnIcon)         //登录按钮图片
                .setLogBtnOffsetY(291) //登录按钮相对导航栏下边缘y偏移
                .setLogBtnTextSize(16)//登录按钮文字字号
                .setLogBtnHeight(56)  //登录按钮高
                .setLogBtnWidth(210)  //登录按钮宽
                .setAppPrivacyOne("用户协议", Constants.WEB_VIEW_HOST + "userProtocols") //协议一名称,协议一url
                .setAppPrivacyTwo("隐私政策", Constants.WEB_VIEW_HOST + "privacyPolicy") //协议二名称,协议二url
                .setAppPrivacyColor(DogUtil.getColor(R.color.tv_bdbdbd),  DogUtil.getColor(R.color.fbc02d))  //协议字体颜色,协议运营商字体颜色
                .setPrivacyOffsetBottomY(15)                    //协议相对屏幕底部y偏移
                .setCheckBoxHidden(false)// 协议多选框是否隐藏
                .setCheckBoxMargin(0,0,0,15)//协议多选框左、上、右、下边缘偏移
                .setCheckedImgPath(activity.getResources().getDrawable(R.mipmap.ic_shanyan_check))//多选框选中时图标
                .setUncheckedImgPath(activity.getResources().getDrawable(R.mipmap.ic_shanyan_uncheck))//多选框未选中时图标
                .addCustomView(llayout, false, false, null)  //添加自定义view

                .addCustomView(verCodeLayout, false, false, null)  //添加自定义view
                .build();
    }
}
