package com.by.aidog.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信认证
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

}
