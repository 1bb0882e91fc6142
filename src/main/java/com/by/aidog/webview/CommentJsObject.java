/*
 * Bridges JavaScript calls from a comment-area web page to native screens. Each
 * @JavascriptInterface method takes ids or strings from the page, logs them, and opens a screen
 * through that screen's static skip helper or an Intent. WebView runs bridge methods on its own
 * background thread, not the UI thread. For that reason the map, picture and tracking methods post
 * their work to a main-looper Handler, while the three navigation-only methods call skip directly
 * on the calling thread. Every method starts its screen with the context given at construction.
 */
package com.by.aidog.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.by.aidog.baselibrary.DLog;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.shared.APP;
import com.by.aidog.ui.activity.sub.dogFace.GDMapActivity;
import com.by.aidog.ui.activity.sub.dogFace.ShowPictureActivity;
import com.by.aidog.ui.activity.sub.dogFace.TopicListActivity;
import com.by.aidog.ui.activity.sub.dogFace.VideoMessageActivity;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 评论区中，跟js交互的方法
 */
public class CommentJsObject {

    private final DLog L = DLog.tag("webView");

    private final Context context;
    /**
     * Runnables posted here run on the main thread, whichever thread invokes the bridge method.
     */
    private final Handler uiHandler;

    public CommentJsObject(Context context) {
        this.context = context;
        uiHandler = new Handler(Looper.getMainLooper());
    }

    //跳转到查看影像信息的内页
    //	JS接口LookMomentsVideoPost(postID>视频动态ID
    @JavascriptInterface
    public void LookMomentsVideoPost(int postId) {
        L.d("点击了 LookMomentsVideoPost 方法； 参数为 ： " + postId);
        VideoMessageActivity.skipThis(context, postId);
    }

    //跳转到查看图文动态内页
    //	JS接口LookMomentsCommonPost(postID>图文动态 ID
    @JavascriptInterface
    public void LookMomentsCommonPost(int postId) {
        L.d("点击了 LookMomentsCommonPost 方法； 参数为 ： " + postId);
        VideoMessageActivity.skipThis(context, postId);
    }

    //跳转到用户个人主页页面
    @JavascriptInterface
    public void UserHomePage(int userID) {
        L.d("点击了 UserHomePage 方法； 参数为 ： " + userID);
        PersonalFragment.skip(context, userID);
    }

    //跳转到话题列表页面
    @JavascriptInterface
    public void MessageLabelFeed(int id, String title) {
        L.d("点击了 MessageLabelFeed 方法； 参数为 ：  " + id + " <>" + title);
        TopicListActivity.skip(context, id, title);
    }

    //跳转高德地图位置详情
    @JavascriptInterface
    public void MapLocation(String address, double longitude, double latitude, String addrTitle) {
        // Posted to the UI thread because the page calls this method on a WebView background
        // thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                L.i("MapLocation : " + address + " >> " + longitude + " >> " + latitude);
                // A null or empty title picks the overload that takes no title.
                if (addrTitle == null || addrTitle.equals("")) {
                    // The order is swapped on the way through: JavaScript passes longitude before
                    // latitude, but skip receives latitude first.
                    GDMapActivity.skip(context, latitude, longitude, address);
                } else {
                    GDMapActivity.skip(context, latitude, longitude, address, addrTitle);
                }
            }
        });
    }

    /**
     * Opens the full-screen picture viewer at the given index, using the array of picture URLs
     * rather than the pics string.
     */
    @JavascriptInterface
    public void ShowPictureModelList(String pics, int position, String[] pictures) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty array starts nothing and only logs.
                if (pictures != null && pictures.length > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    // putStringArrayListExtra needs an ArrayList, so the array is copied in. For
                    // example, three pictures with position 1 open the viewer on the second one.
                    list.addAll(Arrays.asList(pictures));
                    Intent intent = new Intent(context, ShowPictureActivity.class);
                    intent.putStringArrayListExtra("imagelist", list);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                } else {
                    L.d("无图片");
                }
            }
        });
    }

    /**
     * Receives a tracking event name from the page. Here it is only logged, and in debug builds it
     * is also shown as a toast; posting the work keeps the toast on the main thread.
     */
    @JavascriptInterface
    public void WebBuriedPoint(String eventName) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                L.d("web页面执行埋点：" + eventName);

                if (APP.isDebug()) {
                    DogUtil.showDefaultToast(String.format("执行埋点方法：%s", eventName));
                }
            }
        });
    }

}
