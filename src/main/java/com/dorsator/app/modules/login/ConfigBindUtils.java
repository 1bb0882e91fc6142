/*
 * Builds the one-key login authorization page configuration used by BindPhoneActicity. It loads
 * three drawables from the activity's resources and inflates a verification-code view, then hands
 * all of them to the SDK builder with fixed offsets and sizes. Each call inflates a new custom
 * view and wires its tv_code click to the activity. The activity must therefore implement
 * View.OnClickListener.
 */
package com.dorsator.app.modules.login;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 配置绑定手机
 */
public class ConfigBindUtils {
    public static ShanYanUIConfig getShanYanUIConfig(BindPhoneActicity acticity) {
        Drawable background = acticity.getResources().getDrawable(R.drawable.bg_white);
        Drawable logoImgPath = acticity.getResources().getDrawable(R.drawable.ic_logo);
        Drawable loginBtnIcon = acticity.getResources().getDrawable(R.drawable.bg_22_ff4b27);
        LayoutInflater layoutInflater = LayoutInflater.from(acticity);
        // Inflated with no parent, so no layout params come from XML; the next lines supply
        // match-parent width and wrap-content height by hand.
        ConstraintLayout verCodeLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.verification_code_view, null);
        ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is given in dp and converted to pixels for the device density, so the
        // view keeps the same visual position on every screen.
        layoutParams1.setMargins(0, DogUtil.dip2px(acticity, 425), 0, 0);
        verCodeLayout.setLayoutParams(layoutParams1);
        // Clicks on tv_code reach the activity's onClick, which must check the view id if it
        // handles other clicks too.
        verCodeLayout.<TextView>findViewById(R.id.tv_code).setOnClickListener(acticity);

        // The login button width follows the screen: a screen width of 400 gives 296, i.e. 104
        // less. The privacy checkbox is hidden here, unlike the main login page config, and the
        // code view is added without the SDK closing the page on its click.
        return new ShanYanUIConfig.Builder()
                .setNavColor(DogUtil.getColor(R.color.white))//导航栏颜色
                .setNavText("")//导航栏文字
                .setAuthNavHidden(true)//授权页导航栏隐藏
                .setAuthBGImgPath(background)//授权页背景设计

                .setLogoImgPath(logoImgPath)//LOGO图片
                .setLogoWidth(68)//logo宽
                .setLogoHeight(68)//logo高
                .setLogoOffsetY(149)// logo相对导航栏下边缘y偏移
                .setLogoHidden(false)//logo隐藏

                .setNumberColor(DogUtil.getColor(R.color.tv_212121))//手机号码字体颜色
                .setNumFieldOffsetY(235)// 号码栏相对导航栏下边缘y偏移
                .setNumFieldWidth(110)// 号码栏宽
                .setNumberSize(15)// 运营商脱敏手机号字号

                .setLogBtnText("本机号码一键登录")// 登录按钮文本
                .setLogBtnTextColor(DogUtil.getColor(R.color.white))//登录按钮文本颜色
                .setLogBtnImgPath(loginBtnIcon)//登录按钮背景
                .setLogBtnOffsetY(308)// 登录按钮相对导航栏下边缘y偏移
                .setLogBtnTextSize(15)//登录按钮文本字号
                .setLogBtnHeight(45)// 登录按钮高
                .setLogBtnWidth(DogUtil.getScreenWidth() - 104)// 登录按钮宽

                .setAppPrivacyOne("用户协议", Constants.WEB_VIEW_HOST + "userProtocols") // 协议一名称,协议一url
                .setAppPrivacyTwo("隐私政策", Constants.WEB_VIEW_HOST + "privacyPolicy") // 协议二名称,协议二url
                .setAppPrivacyColor(DogUtil.getColor(R.color.tv_9e9e9e1), DogUtil.getColor(R.color.tv_34a2ff))//协议字体颜色,协议运营商字体颜色
                .setPrivacyOffsetBottomY(15)//协议相对屏幕底部y偏移
                .setCheckBoxHidden(true)// 协议多选框是否隐藏
                .setSloganTextColor(DogUtil.getColor(R.color.tv_9e9e9e1))//slogan字体颜色
                .setSloganOffsetY(270) // 品牌标识相对导航栏下边缘y偏移
                .setSloganTextSize(13)//品牌标识字号

                .addCustomView(verCodeLayout, false, false, null)//添加自定义view
                .build();
    }
}
