/*
 * Horizontal, non-scrolling row of five share targets that shares the current ShareMessage through
 * the Umeng social SDK. A tap calls OnShareListener.shareing, may record a repost on the server
 * and calls startShare. startShare builds an image-only or web-link share with a ShareListener
 * whose callbacks show a toast and call onFinally. init must run before any tap, since startShare
 * passes the stored activity to the SDK; it also lets resume and pause reach the Umeng analytics
 * agent. The host must pass activity results to onActivityResult.
 */
package com.by.aidog.widget.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.core.OnActivityResultListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareBar extends RecyclerView implements LifecycleObserver, OnActivityResultListener {
    private ShareMessage shareMessage;
    private final Adapter adapter = new Adapter(null);
    private FragmentActivity activity;
    private OnShareListener onShareListener;
    /**
     * Gates the repost call: the first tap on WeChat or QQ calls repeat and clears it. No other
     * path clears it, so until then each successful share to another platform also calls repeat.
     */
    private boolean isFirst = true;
    private boolean isShowImgTag = true;

    public ShareBar(Context context) {
        this(context, null);
    }

    public ShareBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter.setRecyclerView(this);
        List<Share> shares = new ArrayList<>();
        // Each target carries the channel string handed to repeat; WEIXIN_CIRCLE and QZONE carry
        // an empty one.
        shares.add(new Share(R.mipmap.share_weixin, "微信好友", "2", SHARE_MEDIA.WEIXIN));
        shares.add(new Share(R.mipmap.share_weixin_friends_circle, "朋友圈", "", SHARE_MEDIA.WEIXIN_CIRCLE));
        shares.add(new Share(R.mipmap.share_qq, "QQ", "1", SHARE_MEDIA.QQ));
        shares.add(new Share(R.mipmap.share_qq_space, "QQ空间", "", SHARE_MEDIA.QZONE));
        shares.add(new Share(R.mipmap.share_weibo, "新浪微博", "0", SHARE_MEDIA.SINA));
        adapter.setData(shares, true);
    }

    public void init(FragmentActivity activity) {
        this.activity = activity;
        // Registering makes the annotated onResume, onPause and onDestroy below follow the
        // activity's lifecycle.
        activity.getLifecycle().addObserver(this);
    }


    public void setShareMessage(ShareMessage shareMessage) {
        this.shareMessage = shareMessage;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        MobclickAgent.onResume(this.getContext());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        MobclickAgent.onPause(this.getContext());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops the reference so that the bar does not hold the activity past its destroy.
        activity = null;
    }

    private void startShare(SHARE_MEDIA shareType, String channel) {
        if (shareMessage == null) {
            DogUtil.showDefaultToast("没有分享的数据类 shareMessage");
            return;
        }
        // Picks the image in this order: the img URL if non-empty, else the bitmap (also used as
        // its own thumbnail), else the launcher icon.
        String img = shareMessage.img;
        UMImage image;
        if (!TextUtils.isEmpty(img)) {
            image = new UMImage(activity, img);
        } else {
            if (shareMessage.bitmap != null) {
                image = new UMImage(activity, shareMessage.bitmap);
                image.setThumb(new UMImage(activity, shareMessage.bitmap));
            } else {
                image = new UMImage(activity, R.mipmap.ic_launcher);
            }
        }
        String url = shareMessage.url;
        // Without a link, only the image is shared. With one, a web card carries the title, the
        // image as thumbnail and the description, falling back to fixed default text when
        // description is null.
        if (url == null || url.isEmpty()) {
            new ShareAction(activity)
                    .setPlatform(shareType)
                    .setCallback(new ShareListener(channel))
                    .withMedias(image)
                    .share();
        } else {
            UMWeb umWeb = new UMWeb(url);
            umWeb.setTitle(shareMessage.title);
            umWeb.setThumb(image);
            if (shareMessage.description != null) {
                umWeb.setDescription(shareMessage.description);
            } else {
                umWeb.setDescription("这是一款致力于宠物狗的app");
            }
            new ShareAction(activity)
                    .setPlatform(shareType)
                    .setCallback(new ShareListener(channel))
                    .withMedia(umWeb)
                    .share();
        }
    }

    public void repeat(String channel) {
        // Reports the share with the signed-in user's id, the int stored under "web_msgId" in
        // shared preferences, and the channel. The request is started without waiting for its
        // result.
        DogUtil.httpUser().transpondSave(DogUtil.sharedAccount().getUserId(), SPUtils.getInt(DogUtil.getContext(), "web_msgId"), channel).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results to UMShareAPI, which needs them to finish the share flow and
        // report back to ShareListener.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    public void setShowImgTag(boolean isShowImgTag) {
        this.isShowImgTag = isShowImgTag;
        // Rebinding every row applies the flag in bindData.
        adapter.notifyDataSetChanged();
    }

    void weiBoShare(String channel) {

    }

    private class Share {
        private int img;
        private String name;
        private String channel;
        private SHARE_MEDIA shareType;

        public Share(int img, String name, String channel, SHARE_MEDIA shareType) {
            this.img = img;
            this.name = name;
            this.channel = channel;
            this.shareType = shareType;
        }
    }

    private class ShareViewHolder extends RecyclerViewHolder<Share> {
        private TextView tvName = itemView.findViewById(R.id.tvName);
        private ImageView ivCover = itemView.findViewById(R.id.ivCover);

        public ShareViewHolder(ViewGroup parent) {
            super(parent, R.layout.sharebar_item);
        }

        @Override
        public void bindData(final Share share) {
            tvName.setText(share.name);
            ivCover.setImageResource(share.img);
            // The listener is replaced on each bind and reads share, isFirst and shareMessage at
            // tap time.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onShareListener != null) {
                        onShareListener.shareing();
                    }
                    // 分享渠道
                    SHARE_MEDIA shareMedia = share.shareType;
                    // Example: a first tap on QQ calls repeat("1") and clears isFirst, so neither
                    // later taps nor the success callback repost again.
                    if (isFirst) {
                        if (shareMedia == SHARE_MEDIA.QQ || shareMedia == SHARE_MEDIA.WEIXIN) {
                            repeat(share.channel);
                            isFirst = false;
                        }
                    }


                    startShare(shareMedia, share.channel);
                }
            });
            tvName.setVisibility(isShowImgTag ? VISIBLE : GONE);
        }
    }

    private class Adapter extends RecyclerAdapter<Share> {
        /**
         * Starts with null data; the ShareBar constructor supplies the five targets through
         * setData.
         */
        public Adapter(List<Share> data) {
            super(data);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShareViewHolder(parent);
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            // Scrolling is off in both directions, so targets past the bar's width cannot be
            // scrolled into view.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.addItemDecoration(new ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Every item but the first gets 23dp on its left, so five targets have four
                    // gaps, 92dp in all.
                    if (childAdapterPosition != 0) {
                        outRect.left = DogUtil.dip2px(view.getContext(), 23f);
                    }
                }
            });
            recyclerView.setAdapter(this);
        }
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * shareing fires on each tap before sharing starts; onFinally fires after the SDK reports a
     * success, error or cancel.
     */
    public interface OnShareListener {
        void onFinally();

        void shareing();
    }

    private class ShareListener implements UMShareListener {
        /**
         * Channel of the tapped target, used if a success triggers repeat.
         */
        private final String channel;

        private ShareListener(String channel) {
            this.channel = channel;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            DogUtil.showDefaultToast("分享成功");

            // Email and SMS results never repost, and none of the five targets use them.
            if (share_media != SHARE_MEDIA.EMAIL && share_media != SHARE_MEDIA.SMS) {
                if (isFirst) {
                    repeat(channel);
                }
            }

            if (onShareListener != null) {
                onShareListener.onFinally();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            DogUtil.showDefaultToast("分享失败");

            if (onShareListener != null) {
                onShareListener.onFinally();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            DogUtil.showDefaultToast("分享取消");
            if (onShareListener != null) {
                onShareListener.onFinally();
            }
        }
    }

}
