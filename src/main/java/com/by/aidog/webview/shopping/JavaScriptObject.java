/*
 * Bridges script in an H24WebView page to native code: each @JavascriptInterface method turns the
 * page's arguments into a screen launch, a share, a date picker, an image save or a call back into
 * the page. The WebView calls these methods on its own bridge thread, not the UI thread, so most
 * of them post their work to the main looper through uiHandler or a fresh Handler, and the rest
 * start screens directly. Answers reach the page through evaluateJavascript on page functions such
 * as GetCurrentChooseTime, SetSelectPetKind and vueGetUserId. Calls share the hosting activity,
 * the web view, an optional extras bundle fixed at construction and the last date picker built.
 */
package com.by.aidog.webview.shopping;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.EventBaseUtil;
import com.by.aidog.baselibrary.http.webbean.DraftBean;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.widget.PermissionHelper;
import com.by.aidog.common.H24WebView;
import com.by.aidog.modules.WebVideoPlayFragment;
import com.by.aidog.modules.government.activity.AnnualInspectionActivity;
import com.by.aidog.modules.government.activity.DogCardChangeActivity;
import com.by.aidog.modules.government.activity.DogCardInfoActivity;
import com.by.aidog.modules.government.activity.DogCardReapply;
import com.by.aidog.modules.government.activity.NeighboursOpinionActivity;
import com.by.aidog.modules.government.activity.PeopleInformationActivity;
import com.by.aidog.modules.government.activity.PetAdoptionApplyActivity;
import com.by.aidog.modules.government.unit.CardBidChooseActivity;
import com.by.aidog.modules.government.unit.UnitDogCardInfoActivity;
import com.by.aidog.modules.government.unit.UnitInformationActivity;
import com.by.aidog.modules.mall.cart.CartActivity;
import com.by.aidog.modules.mall.order.make.ConfirmOrderActivity;
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity;
import com.by.aidog.modules.mall.store.StoreActivity;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.by.aidog.ui.activity.sub.dogFace.AddPetActivity;
import com.by.aidog.ui.activity.sub.dogFace.GDMapActivity;
import com.by.aidog.ui.activity.sub.dogFace.SelectPetKindActivity;
import com.by.aidog.ui.activity.sub.dogFace.SettingAccountVerifierActivity;
import com.by.aidog.ui.activity.sub.dogFace.SettingPersonalActivity;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.activity.sub.dogFace.VideoMessageActivity;
import com.by.aidog.webview.CommentJsObject;
import com.by.aidog.webview.FullScreenWebViewActivity;
import com.by.aidog.webview.HealthWebActivity;
import com.by.aidog.widget.share.NewShareMessage;
import com.by.aidog.widget.share.ShareFactory;
import com.contrarywind.view.WheelView;
import com.lanvidor.library.core.ActivityResultListener;
import com.dorsator.app.MainActivity;
import com.dorsator.app.modules.launch_circle.CircleLaunchConfig;
import com.dorsator.app.modules.launch_circle.LaunchFragment;
import com.dorsator.app.modules.message.SpeedingDetailFragment;
import com.dorsator.app.modules.mine.activity.BluetoothDevicesBindActivity;
import com.dorsator.app.modules.mine.activity.CouponActivity;
import com.dorsator.app.modules.mine.activity.DeviceRelevancyActivity;
import com.dorsator.app.modules.mine.activity.MineBoneAwardActivity;
import com.dorsator.app.modules.mine.activity.OpenMemberActivity;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.modules.mine.fragment.SettingAccountVerifierFragment;
import com.dorsator.app.modules.scan.ScanFragment;
import com.dorsator.app.util.ShareUtilV2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class JavaScriptObject extends CommentJsObject {
    /**
     * The page this bridge is attached to; the picker, the pet kind selection and getUserId send
     * their answers back into it through evaluateJavascript.
     */
    protected final H24WebView dogWebView;
    /**
     * Bound to the main looper in the constructor, so anything posted here runs on the UI thread
     * whatever thread the page call arrived on.
     */
    protected final Handler uiHandler;
    /**
     * Context for screen launches, shares and finish calls; it is public and not final, so other
     * code may reassign it after construction.
     */
    public DogBaseActivity activity;
    /**
     * Optional extras from the host and may be null, in which case LevelCenterScoreRecord and
     * ScanLostPetShare do nothing; the keys read are userId and leaveWord.
     */
    private final Bundle expandBundle;
    private final DLog logger = DogUtil.l("webView");
    /**
     * Holds the most recent picker built by getTimeSelect; each SelectWalkDogTime call replaces it
     * with a new instance.
     */
    private TimePickerView pickerView;

    public JavaScriptObject(DogBaseActivity activity, H24WebView dogWebView, Bundle expandBundle) {
        super(activity);
        this.activity = activity;
        this.dogWebView = dogWebView;
        this.expandBundle = expandBundle;
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public void ClearHistory() {
        // WebView methods must be called on the thread that owns the view, hence the post.
        // clearHistory() drops the back/forward list and leaves the cache untouched.
        uiHandler.post(() -> {
            try {
                dogWebView.clearHistory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @JavascriptInterface
    public void FinishContainer() {
        // Closes the hosting screen on the UI thread; activity must be non-null when the runnable
        // runs.
        uiHandler.post(() -> {
            activity.finish();
        });
    }

    /**
     *返回上一页
     */
    @JavascriptInterface
    public void BackToWalkDogEncourage() {
        // A new main-looper Handler has the same effect as posting to uiHandler; the null check
        // turns the call into a no-op once activity has been cleared.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity != null){
                activity.onBackPressed();
            }
        });
    }

    /**
     *返回首页
     */
    @JavascriptInterface
    public void showMomentsPage() {
        // Starts the main screen first and then finishes this one, so the web page is removed from
        // the back stack.
        new Handler(Looper.getMainLooper()).post(() -> {
            MainActivity.skip(activity);
            activity.finish();
        });
    }

    /**
     *返回首页
     */
    @JavascriptInterface
    public void showPetsPage() {
        // Same sequence as showMomentsPage: start the main screen, then finish this one.
        new Handler(Looper.getMainLooper()).post(() -> {
            MainActivity.skip(activity);
            activity.finish();
        });
    }

    /**
     *购买设备立即购买
     */
    @JavascriptInterface
    public void showBuyDeviceView() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The analytics event is recorded before the network call, so it is logged even when
            // the request later fails.
            EventBaseUtil.eventBase("商品立即购买", "");
            // Fetches the device product's info asynchronously; the detail screen opens only once
            // the response arrives, using its spuId, and getData() must be non-null at that point.
            DogUtil.httpMall().spuGetDeviceSpuInfo().start((response) -> {
                SpuDetailWebActivity.skip(activity, response.getData().getSpuId());
            });
        });
    }

    /**
     * 邀请好友分享链接
     */
    @JavascriptInterface
    public void ShareInviteLink() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Shares through factory product 5 with an empty string as its data, whereas the other
            // share calls pass a NewShareMessage built from page arguments.
            ShareFactory.createProduct(5).setShareDate("", activity);
        });
    }

    /**
     * 遛狗时长选择
     */
    @JavascriptInterface
    public void SelectWalkDogTime(String startTime, String endTime) {
        // The picker opens on the current date within the range set in getTimeSelect; the chosen
        // day reaches the page later through GetCurrentChooseTime.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A fresh picker is built on every call, so no wheel position carries over from an
                // earlier selection.
                getTimeSelect().show();
            }
        });
    }

    /**
     * Builds a day-level date picker whose confirm callback formats the chosen date and hands it
     * to the page; the view is also stored in pickerView before it is returned.
     */
    private TimePickerView getTimeSelect() {
        Calendar currentDate = Calendar.getInstance(Locale.CHINA);
        Calendar startDate = Calendar.getInstance(Locale.CHINA);
        Calendar endDate = Calendar.getInstance(Locale.CHINA);
        // Calendar months are zero-based, so 6 here is the seventh month; this is the earliest
        // selectable day.
        startDate.set(2018, 6, 7);
        // Calendar is lenient by default, so month 22 and day 22 overflow forward instead of
        // failing: month index 22 is 12 + 10, which rolls into the eleventh month of the following
        // year.
        endDate.set(2222, 22, 22);
        // The boolean array passed to setType shows only the year, month and day wheels, so the
        // hour, minute and second labels never appear; tapping outside cancels without calling the
        // page.
        pickerView = new TimePickerBuilder(activity, (date, v) -> {
            // Year, month and day are joined by commas, and the unquoted result is spliced into
            // the call as three numeric arguments, in the form GetCurrentChooseTime(yyyy,MM,dd)
            // with digits in place of the letters.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy,MM,dd", Locale.CHINA);
            String beginDateString = simpleDateFormat.format(date);
            try {
                // The picker's confirm callback runs on the UI thread, where evaluateJavascript
                // must be called; the empty result callback discards any return value.
                dogWebView.evaluateJavascript("GetCurrentChooseTime(" + beginDateString + ")",  s-> {

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setGravity(Gravity.CENTER)
                .isCyclic(false)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(currentDate)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(2.5f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(DogUtil.getResources().getColor(R.color.colorPrimary))
                .setTextColorOut(Color.parseColor("#666666"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // Returned to SelectWalkDogTime, which shows it at once.
        return pickerView;
    }

    /**
     * 前往扫码界面
     */
    @JavascriptInterface
    public void ToScan() {
        // Starts the scan screen directly from the calling thread, without posting to uiHandler.
        ScanFragment.skip(activity);
    }


    /**
     * 分享图片，分享信息,分享功能
     * @param shareUrl
     * @param title
     * @param iconUrl
     */
    @JavascriptInterface
    public void OpenSharePanl(String shareUrl, String title, String iconUrl) {
        // Any failure while building or sending the share is caught and printed, so a bad argument
        // from the page does not escape the posted runnable.
        uiHandler.post(() -> {
            try {
                // The description is passed as null; only the icon, title and link come from the
                // page.
                NewShareMessage shareMessage = new NewShareMessage(iconUrl, null, title, shareUrl);
                ShareFactory.createProduct(1).setShareDate(shareMessage, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    @JavascriptInterface
    public void buyCommodity(int productId, int skuId, int sellerId, String payType, int total, String orderWord, int addressId) {
        // Opens order confirmation with skuId, total and sellerId, in that argument order.
        ConfirmOrderActivity.Companion.start(activity,skuId,total ,sellerId);
    }

    /**
     * 进入到店铺详情
     *
     * @param storeId
     */
    @JavascriptInterface
    public void enterStore(int storeId) {
        uiHandler.post(()->{StoreActivity.skip(activity,storeId);});
    }

    /**
     * 打开购物车界面
     */
    @JavascriptInterface
    public void shoppingCart() {
        uiHandler.post(()->{CartActivity.skip(activity);});
    }

    /**
     * 分享功能
     *
     * @param shareUrl 跳转的H5页面地址
     * @param title 分享标题
     * @param description 分享描述
     * @param iconUrl 图标地址
     */
    @JavascriptInterface
    public void shareProDetail(String shareUrl, String title,String description, String iconUrl,String productId) {
        uiHandler.post(()-> {
            // An empty or null productId becomes 0; any other non-numeric text makes
            // Integer.parseInt throw on the UI thread, since nothing here catches it.
            NewShareMessage shareMessage = new NewShareMessage(iconUrl, description, title, shareUrl,
                    TextUtils.isEmpty(productId) ? 0 : Integer.parseInt(productId));
            ShareFactory.createProduct(1).setShareDate(shareMessage, activity);
        });
    }
    /**
     * 分享功能
     *
     * @param shareUrl 跳转的H5页面地址
     * @param title 分享标题
     * @param description 分享描述
     * @param iconUrl 图标地址
     */
    @JavascriptInterface
    public void shareProDetail(String shareUrl, String title,String description, String iconUrl) {
        uiHandler.post(()-> {
            // Overload for pages that send no productId; it uses the four-argument NewShareMessage
            // constructor.
            NewShareMessage shareMessage = new NewShareMessage(iconUrl, description, title, shareUrl);
            ShareFactory.createProduct(1).setShareDate(shareMessage, activity);
        });
    }

    /**
     * 分享朋友圈,直接调起分享功能
     *
     * @param shareUrl 跳转的H5页面地址
     * @param title 分享标题
     * @param description 分享描述
     * @param iconUrl 图标地址
     */
    @JavascriptInterface
    public void shareCircle(String shareUrl, String title,String description, String iconUrl) {
        uiHandler.post(()-> {
            NewShareMessage shareMessage = new NewShareMessage(iconUrl, description, title, shareUrl);
            // Skips the share panel and sends the message straight to the circle target of
            // ShareUtilV2.
            ShareUtilV2.get(activity,shareMessage).shareCircle();
        });
    }

    /**
     * 分享到指定平台
     * @param iconUrl "图片url"
     * @param platform "分享平台编号,不要忘了加引号。1-qq,2-qq空间,3-朋友圈,4-微信,5-微博"
     */
    @JavascriptInterface
    public void shareImg(String iconUrl,String platform){
        uiHandler.post(()-> {
            NewShareMessage shareMessage = new NewShareMessage();
            // Type 9 and the image URL are the only fields set, so no title, text or link is sent.
            shareMessage.setType(9);
            shareMessage.setImg(iconUrl );
            //1-qq,2-qq空间,3-朋友圈,4-微信,5-微博
            switch (platform){
                // platform is matched as a string, so the page must send the digits 1 to 5 as
                // text; any other value falls through to default and shares nothing, and a null
                // value makes the switch throw NullPointerException.
                case "1":ShareUtilV2.get(activity,shareMessage).shareQQ();
                    break;
                case "2":ShareUtilV2.get(activity,shareMessage).shareQQZone();
                    break;
                case "3":ShareUtilV2.get(activity,shareMessage).shareCircle();
                    break;
                case "4":ShareUtilV2.get(activity,shareMessage).shareWeixin();
                    break;
                case "5":ShareUtilV2.get(activity,shareMessage).ShareWeibo();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 分享到微信好友
     *
     * @param shareUrl 跳转的H5页面地址
     * @param title 分享标题
     * @param description 分享描述
     * @param iconUrl 图标地址
     */
    @JavascriptInterface
    public void shareWeixin(String shareUrl, String title,String description, String iconUrl) {
        uiHandler.post(()-> {
            NewShareMessage shareMessage = new NewShareMessage(iconUrl, description, title, shareUrl);
            ShareUtilV2.get(activity,shareMessage).shareWeixin();
        });
    }

    /**
     * 多图片lookBigImg预览，图片多例的用这个方法
     * @param imageUrl 图片url
     * @param index 当前位置
     * @param imageUrlList 图片集合
     */
    @Override
    @JavascriptInterface
    public void ShowPictureModelList(String imageUrl, int index, String... imageUrlList) {
        uiHandler.post(() -> {
            // A null first URL stops the call with a toast, even when a list was supplied.
            if (null == imageUrl) {
                DogUtil.showDefaultToast("未获取到图片");
                return;
            }
            if (null == imageUrlList) {
                // Without a list, the single URL becomes a one-item list, so only index 0 points
                // at an image.
                ShowPictureActivity.skip(activity, index, new ArrayList<>(Collections.singletonList(imageUrl)));
                return;
            }
            // When a list is given, imageUrl is not added to it and index selects the starting
            // image inside imageUrlList; for example, index 2 of five URLs opens on the third.
            ShowPictureActivity.skip(activity, index, new ArrayList<>(Arrays.asList(imageUrlList)));
        });
    }

    @JavascriptInterface
    public void dogApply(int dogId){
        new Handler(Looper.getMainLooper()).post(()->{
            PetAdoptionApplyActivity.actionStart(activity, dogId);
        });
    }

    @JavascriptInterface
    public void playVideo(String videoUrl) {
        uiHandler.post(() -> {
            // Only URLs that start with http (which also matches https) and end in .mp4 open the
            // player, and anything else is ignored; a null URL throws inside the posted runnable.
            if (videoUrl.startsWith("http") && videoUrl.endsWith(".mp4")) {
                WebVideoPlayFragment.skip(activity, videoUrl);
            }
        });
    }

    /**
     * 电子犬证页的原生页面：1-申办（个人/单位），2-年检，3-补办，4-变更
     */
    @JavascriptInterface
    public void jumpPage(int data) {
        uiHandler.post(()->{
            // Codes 1 to 4 open the bid choice, annual inspection, reapply and change screens in
            // that order; any other number does nothing.
            switch (data){
                case 1:CardBidChooseActivity.actionStart(activity);
                    break;
                case 2:AnnualInspectionActivity.actionStart(activity);
                    break;
                case 3:DogCardReapply.actionStart(activity);
                    break;
                case 4:DogCardChangeActivity.actionStart(activity);
                    break;
                default:
                    break;
            }
        });
    }

    @JavascriptInterface
    public void addCart() {
    }

    /**
     * 点击拉去更多优惠券
     *
     */
    @JavascriptInterface
    public void getMoreCoupons (){
    }

    @Override
    @JavascriptInterface
    public void LookMomentsCommonPost(int socialId) {
        // Common posts and video posts both open VideoMessageActivity with the same socialId.
        VideoMessageActivity.skipThis(activity, socialId);
    }

    @Override
    @JavascriptInterface
    public void LookMomentsVideoPost(int socialId) {
        VideoMessageActivity.skipThis(activity, socialId);
    }

    /**
     * 个人主页
     *
     * @param userId
     */
    @Override
    @JavascriptInterface
    public void UserHomePage(int userId) {
        PersonalFragment.skip(activity, userId);
    }

    /**
     * 标签主页
     *
     * @param id
     */
    @Override
    @JavascriptInterface
    public void MessageLabelFeed(int id, String labelName) {
        TopicListActivity.skip(activity, id, labelName);
    }

    /**
     * 地图页面
     *
     * @param address
     * @param lon
     * @param lat
     * @param addrTitle
     */
    @Override
    @JavascriptInterface
    public void MapLocation(String address, double lon, double lat, String addrTitle) {
        // An empty or null title selects the overload without a title; skip takes latitude before
        // longitude, the reverse of this method's parameter order.
        if (null == addrTitle || addrTitle.equals("")) {
            GDMapActivity.skip(activity, lat, lon, address);
        } else {
            GDMapActivity.skip(activity, lat, lon, address, addrTitle);
        }
    }

    @JavascriptInterface
    public void LevelCenterScoreRecord() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without extras, nothing opens.
            if (expandBundle != null) {
                // Bundle.getInt returns 0 when userId is absent, so the URL then ends in 0; for
                // example, userId 42 gives WEB_VIEW_HOST + minelevel_scorelog_controller/42.
                int userId = expandBundle.getInt("userId");
                String url = Constants.WEB_VIEW_HOST + "minelevel_scorelog_controller/" + userId;
                FullScreenWebViewActivity.skip(activity, url, "得分记录");
            }
        });
    }

    @JavascriptInterface
    public void ScanLostPetShare(String tagId, int petId, String petName, String petImg, String enableBonus) {
        uiHandler.post(() -> {
            // Without extras, no share is built.
            if (expandBundle == null) {
                return;
            }
            // getString yields null when leaveWord is missing, and the share is then sent with a
            // null description.
            String leaveWord = expandBundle.getString("leaveWord");
            String faceUrl = Constants.WEB_VIEW_HOST + "entering_loss_share/" + petId;
            // The title is the pet name followed by a bar and a fixed suffix; for example, petId 7
            // links to WEB_VIEW_HOST + entering_loss_share/7.
            NewShareMessage shareMessage = new NewShareMessage(petImg, leaveWord, petName + "|寻狗启示", faceUrl);
            ShareFactory.createProduct(1).setShareDate(shareMessage, activity);
        });
    }

    /**
     *  分享萌狗风采
     *
     * @param petId 狗狗id
     * @param petName 狗狗名称
     * @param petImg 分享的图片
     * @param content 描述
     * @param enableBonus 分享链接后面拼的
     */
    @JavascriptInterface
    public void ScanshowPetShare(int petId, String petName, String petImg, String content, String enableBonus) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // enableBonus is appended after an ampersand with no question mark: petId 7 and
            // enableBonus 1 give WEB_VIEW_HOST + entering_show_share/7&1.
            String faceUrl = Constants.WEB_VIEW_HOST + "entering_show_share/" + petId + "&" + enableBonus;
            // The title joins the pet name, a bar, the app_name string resource and a fixed
            // suffix.
            NewShareMessage shareMessage = new NewShareMessage(petImg, content, petName+"|"+activity.getResources().getString(R.string.app_name)+"百科", faceUrl);
            ShareFactory.createProduct(1).setShareDate(shareMessage, activity);
        });
    }

    /**
     * 存在的人详情跳转人详情页面type：1 公民信息   2 组织信息
     * @param type
     * @param id
     */
    @JavascriptInterface
    public void startPeopleInfo(String type, String id) {
        // Calling equals on the literal means a null type does not throw; any value other than 1,
        // null included, opens the unit screen.
        if ("1".equals(type)) {
            PeopleInformationActivity.actionStart(activity,id);
        } else {
            UnitInformationActivity.actionStart(activity,id);
        }
    }

    /**
     * 存在的狗详情跳转人详情页面type：1 公民犬  2 组织犬
     * @param type
     * @param id
     */
    @JavascriptInterface
    public void startdDogInfo(String type, String id, String dogKind) {
        if ("1".equals(type)) {
            // A null dogKind becomes 0 and non-numeric text throws from Integer.parseInt; the unit
            // branch does not read dogKind at all.
            DogCardInfoActivity.actionStart(activity,id, Integer.parseInt(dogKind == null ? "0" : dogKind));
        } else {
            UnitDogCardInfoActivity.actionStart(activity,id);
        }
    }

    /**
     * 管犬公约进入数据详情页面
     * @param id
     */
    @JavascriptInterface
    public void startdNeighboursInfo(String id) {
        NeighboursOpinionActivity.actionStart(activity, id);
    }

    /**
     *  陌生人主页
     */
    @JavascriptInterface
    public void startPersonalActivity(int userId) {
        // Opens the same personal page as UserHomePage.
        PersonalFragment.skip(activity, userId);
    }

    @JavascriptInterface
    public void startTryProductDetaillActivity(String tryProductId) {
        // tryProductId arrives as text and is parsed here, so a non-numeric value throws
        // NumberFormatException.
        SpeedingDetailFragment.skip(activity, Integer.parseInt(tryProductId));
    }

    /**
     * 添加新的狗狗
     */
    @JavascriptInterface
    public void AddPet() {
        // Opens the add-pet screen with an empty string as its argument.
        AddPetActivity.skip(activity, "");
    }

    /**
     * 返回首页
     */
    @JavascriptInterface
    public void CompleteGetFaceID() {
        // Runs directly rather than being posted; it starts the main screen and then finishes this
        // one.
        MainActivity.skip(activity);
        activity.finish();
    }

    /**
     * 打开附近的店铺
     */
    @JavascriptInterface
    public void ToPetShopDetail(int shopId) {
        uiHandler.post(() -> {
            // Both coordinates come from the signed-in account, not from the shop; shopId alone
            // identifies the shop.
            double shopLatitude = DogUtil.sharedAccount().getLatitude();
            double shopLongitude = DogUtil.sharedAccount().getLongitude();

            FullScreenWebViewActivity.skipAllCity(activity, shopId, shopLatitude, shopLongitude);
        });
    }

    /**
     * 选择狗种类
     */
    @JavascriptInterface
    public void SelectPetKinds() {
        uiHandler.post(() -> {
            // activity is declared as DogBaseActivity, so this test fails only when it is null.
            if (activity instanceof DogBaseActivity) {
                // The result listener is registered under request code 202 before the picker
                // starts, so the result for that code is routed back here; the breed name is
                // wrapped in double quotes so the page receives it as a string argument.
                activity.register(202, (ActivityResultListener) (requestCode, data) ->
                        SelectPetKindActivity.forResultExecute(requestCode, data, (vo, bundle) -> {
                            dogWebView.evaluateJavascript("SetSelectPetKind(\"" + vo.getBreedName() + "\")", (value) -> {

                            });
                            return false;
                        }));

                // Launches with the same code, 202, that the listener above was registered under.
                SelectPetKindActivity.skip(activity, 202);
            }
        });
    }

    /**
     * 绑定一个手机号码
     */
    @JavascriptInterface
    public void BindingPhoneNumber() {
        uiHandler.post(() -> {
            // Opens account verification in the bind-new-phone state, with an empty string as the
            // first argument.
            SettingAccountVerifierActivity.skip(activity, "", SettingAccountVerifierFragment.PageState.BIND_NEW_PHONE);
        });
    }

    /**
     * 埋点事件
     *
     * @param page 页面名字
     */
    @JavascriptInterface
    public void MarkEvent(String page) {
        // page is used as the event name with an empty second value, called directly on the bridge
        // thread.
        EventBaseUtil.eventBase(page, "");
    }

    /**
     * 立即填写，跳转新的页面
     */
    @JavascriptInterface
    public void fillImmediately() {
        SettingPersonalActivity.skip(activity);
    }

    /**
     * 绑定狗
     *
     * @param data 狗的id，或者猫的id
     */
    @JavascriptInterface
    public void boundDog(String data) {
        // Opens the scanner with request code 100; the scanned tagId arrives in the callback,
        // which then binds it to the pet whose id is in data.
        ScanFragment.skip(activity, 100, tagId -> {
            // data is parsed only after a scan completes, so a non-numeric id throws at that point
            // rather than when the page calls.
            DogUtil.httpCovernment().bindDogTag(Integer.parseInt(data), tagId)
                    .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                    .setRetrofitShowMessage(activity)
                    .start(resp -> {
                        // Success shows a toast and closes the hosting screen; an error only shows
                        // its message and leaves the screen open.
                        DogUtil.showDefaultToast("绑定成功");
                        activity.finish();
                    });
        });
    }

    /**
     * 把用户ID回传给网页
     */
    @JavascriptInterface
    public void getUserId() {
        uiHandler.post(() -> {
            // The id is placed in double quotes, so the page receives it as a string; for example,
            // user 42 produces vueGetUserId with the text 42 quoted.
            dogWebView.evaluateJavascript("vueGetUserId(\"" + DogUtil.sharedAccount().getUserId() + "\")", (value) -> {

            });
        });
    }

    /**
     * 下载二维码
     *
     */
    @JavascriptInterface
    public void downloadQrCode(String imgSrc) {
        uiHandler.post(() -> {
            // Asks for storage permission first; if any permission is denied, nothing is loaded
            // and nothing is reported to the page.
            PermissionHelper.Companion.storage(activity, (allGranted, deniedList) -> {
                if (allGranted) {
                    // Glide decodes the image into a Bitmap and delivers it to onResourceReady on
                    // the main thread, where it is written to disk.
                    Glide.with(activity).asBitmap().load(imgSrc).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            saveImageToGallery(resource);
                        }
                    });
                }
                return null;
            });
        });
    }

    /**
     * Writes the bitmap as a JPEG into a folder on external storage and asks the media scanner to
     * index it; success shows a toast, while an I/O error is only printed.
     */
    final void saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The folder is created on first use and reused after that.
        File appDir = new File(storePath, "codeImg");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        long time = System.currentTimeMillis();
        String strDateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat, Locale.CHINA);
        // The file is named after the current time to the second, so two saves within the same
        // second write to the same path and the later one replaces the earlier.
        String fileName = sdf.format(new Date(time)) + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Quality 100 in the compress call above is the highest JPEG setting; flush pushes any
            // buffered bytes to the file before the scan is requested.
            fos.flush();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(new File(file.getPath()));
            // The scan broadcast makes the new file visible to gallery apps without waiting for a
            // full rescan.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            DogUtil.showDefaultToast("保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The close runs whether or not the write failed, so the stream is released on every
            // path.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳转至任务中的发圈页面
     */
    @JavascriptInterface
    public void linkPetDiary(String label) {
        uiHandler.post(() -> {
            // A new draft pre-filled only with the page's label opens the post-creation screen.
            DraftBean draftBean = new DraftBean();
            draftBean.setLabelName(label);
            LaunchFragment.skip(activity, new CircleLaunchConfig(activity), draftBean);
        });
    }


    /**
     * 跳转至第一页
     */
    @JavascriptInterface
    public void jumpFirstHomePage() {
        uiHandler.post(() -> {
            // Opens the main screen on tab 0 without finishing this one.
            MainActivity.skip(activity,0);
        });
    }
    @JavascriptInterface
    public void jlPageLink() {
    }

    /**
     * 跳转至任务中的首页
     */
    @JavascriptInterface
    public void jumpAppHomePage(String tabIndex) {
        uiHandler.post(() -> {
            // tabIndex arrives as text, so a non-numeric value throws from Integer.parseInt inside
            // the posted runnable.
            MainActivity.skip(activity, Integer.parseInt(tabIndex));
        });
    }


    /**
     * 设备绑定项圈页面
     */
    @JavascriptInterface
    public void bindingCollar() {
        // Starts the binding screen directly from the calling thread.
        BluetoothDevicesBindActivity.actionStart(activity);
    }

    /**
     * 设备关联宠物页面
     */
    @JavascriptInterface
    public void associatedPet(String deviceId) {
        // deviceId is passed on as text, without parsing.
        DeviceRelevancyActivity.actionStart(activity, deviceId);
    }

    /**
     * 从任务跳转到我的骨头币
     */
    @JavascriptInterface
    public void JumpBone() {
        MineBoneAwardActivity.actionStart(activity);
    }

    /**
     * 跳转至 开通会员
     */
    @JavascriptInterface
    public void openUpMembership() {
        OpenMemberActivity.Companion.start(activity);
    }

    /**
     *  从第三方跳转至百科管家
     */
    @JavascriptInterface
    public void linkHealth(String bodyData) {
        // bodyData is passed on exactly as the page sent it.
        HealthWebActivity.Companion.start(activity, bodyData);
    }

    /**
     * 跳转至卡券页面，并展开第x个卡
     */
    @JavascriptInterface
    public void useCoupons(String couponsId) {
        // couponsId is parsed to an int, so non-numeric text throws NumberFormatException.
        CouponActivity.skip(activity, Integer.parseInt(couponsId));
    }

    /**
     * 已废弃
     */
    @Deprecated
    @JavascriptInterface
    public void showFindPage() {
    }
}
