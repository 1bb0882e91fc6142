/*
 * Detail screen for a trial report, built on MessageDetailFragment by swapping in a trial-report
 * data source, a header holder, an author menu, product and rating display, and a share link.
 * Launching goes through the static skip methods, which start the nested Activity; that activity
 * builds the fragment from the intent extras, adding a messageId from a deep-link query when
 * present. Loading is delegated to SpeedingDataResource, which yields a Message through
 * Message.create(TrialReportInfoVO). Agree, star and comment actions are sent by
 * SpeedingCommentFactory, which reports each outcome to the calling widget and posts EventBus
 * events on success.
 */
package com.dorsator.app.modules.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.Spu;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.widget.comment.factory.AbstractCommentFactory;
import com.by.aidog.baselibrary.widget.comment.factory.CommentFoundButtonClickListener;
import com.by.aidog.baselibrary.widget.comment.factory.CommentResult;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.ui.fragment.sub.circle.CircleDeleteEventBean;
import com.by.aidog.widget.share.NewShareMessage;
import com.by.aidog.widget.share.ShareFactory;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.dorsator.app.event.AgreeEvent;
import com.dorsator.app.widget.dialog.MoreDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SpeedingDetailFragment extends MessageDetailFragment {

    /**
     * Holds the dialog most recently opened from the more button, so the item listener can dismiss
     * it.
     */
    private MoreDialog moreDialog;

    /**
     * Starts the nested Activity with extras from createBundle, which the activity then hands to
     * the fragment as its arguments.
     */
    public static void skip(Context context, int messageId, int pageType) {
        Intent intent = new Intent(context, Activity.class);
        intent.putExtras(createBundle(messageId, pageType));
        context.startActivity(intent);
    }
    /**
     * Same as the three-argument form, with pageType fixed at 5.
     */
    public static void skip(Context context, int messageId) {
        Intent intent = new Intent(context, Activity.class);
        intent.putExtras(createBundle(messageId, 5));
        context.startActivity(intent);
    }

    private static SpeedingDetailFragment newInitialize(Bundle arguments) {
        SpeedingDetailFragment fragment = new SpeedingDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected DataResourceFactory getDataResourceFactory(int messageId) {
        return new SpeedingDataResource(messageId);
    }

    @Override
    public HeadViewHolder getHeadViewHolder(ViewGroup parent) {
        return new SpeedingHeadViewHolder(parent);
    }


    @Override
    protected void placeMoreButton(Message message) {
        boolean isTry = "0".equals(message.getReportType());
        // The custom menu is only for reports whose reportType is "0" and whose author is the
        // signed-in user; any other report falls through to the parent's menu.
        if (isTry && message.getUserId() == DogUtil.sharedAccount().getUserId()) {
            List<String> datas = new ArrayList<>();
            datas.add("删除");
            // The edit entry is added only when auditStatus is "2"; delete is always offered.
            if ("2".equals(message.getAuditStatus())) {
                datas.add("编辑");
            }
            View.OnClickListener listener = v -> {
                // A new dialog is built on every tap, replacing the previous reference, and it is
                // dismissed right after any item is picked, before the delete request has
                // finished.
                moreDialog = new MoreDialog(_context).setmDatas(datas)
                        .setOnItemClickListener((convertView, position, data) -> {
                            switch (data) {
                                case "编辑":
                                    break;
                                case "删除":
                                    // Deletion goes through trialReportBatchUpdate with this
                                    // fragment's messageId; on success a CircleDeleteEventBean is
                                    // posted to subscribers and the hosting activity is closed,
                                    // while a failure only shows a toast and leaves the screen
                                    // open.
                                    DogUtil.httpUser().trialReportBatchUpdate(messageId)
                                            .addOnErrorListener(error ->
                                                    DogUtil.showDefaultToast("删除失败"))
                                            .start(resp -> {
                                                DogUtil.showDefaultToast("删除成功");
                                                EventBus.getDefault().post(new CircleDeleteEventBean(messageId));
                                                getActivity().finish();
                                            });
                                    break;
                            }
                            moreDialog.dismiss();
                        });
                moreDialog.show();
            };
            // Both more icons share one listener, and the return skips super.placeMoreButton so
            // the parent's menu is not attached in its place.
            headViewHolder.ivMore.setOnClickListener(listener);
            headViewHolder.ivMore1.setOnClickListener(listener);
            return;
        }
        super.placeMoreButton(message);
    }

    @Override
    protected void placeOther(Message message) {
        // The parent fills the common header first; the product, title and rating views are set
        // after it.
        super.placeOther(message);
        Spu spu = message.getSpu();
        // The product card is shown only when the report carries a Spu, and tapping it opens the
        // product page only if spuId is non-null.
        if (spu != null) {
            headViewHolder.clSpuDetail.setVisibility(View.VISIBLE);
            headViewHolder.tvSpuDetail.setVisibility(View.VISIBLE);
            headViewHolder.tvSpuName.setText(spu.getSpuName());
            DogUtil.image(this).load(spu.getImg()).setDefaultBg().into(headViewHolder.ivSpuCover);
            headViewHolder.tvPrice.setText(String.format("%s", spu.getPrice()));
            headViewHolder.tvPriceSymbol.setText(DogUtil.format￥());
            headViewHolder.tvOldPrice.setText(String.format("原价%s%s", DogUtil.format￥(), spu.getOtPrice()));
            headViewHolder.clSpuDetail.setOnClickListener(v -> {
                Integer spuId = message.getSpuId();
                if (spuId != null) {
                    SpuDetailWebActivity.skip(context, spuId);
                }
            });
        } else {
            headViewHolder.clSpuDetail.setVisibility(View.GONE);
        }
        // A null or empty title hides the title view instead of leaving a blank line.
        String contentTitle = message.getContentTitle();
        if (!TextUtils.isEmpty(contentTitle)) {
            headViewHolder.tvContentTitle.setText(contentTitle);
            headViewHolder.tvContentTitle.setVisibility(View.VISIBLE);
        } else {
            headViewHolder.tvContentTitle.setVisibility(View.GONE);
        }
        Integer star = message.getStar();
        boolean isReport = "1".equals(message.getReportType());
        // The star rating shows only for reportType "1" with a positive star value; a star of 0 or
        // null hides it, as does any other report type.
        if (isReport && star != null && star > 0) {
            headViewHolder.clStar.setVisibility(View.VISIBLE);
            headViewHolder.ratComment.setRating(star);
        } else {
            headViewHolder.clStar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void shareUrl(String shareImagUrl, Message message) {
        // The link path depends on reportType: "1" uses tryUseShare, anything else seedingShare,
        // each followed by messageId and the user id joined by "&". With messageId 42 and user 7,
        // a report gives WEB_VIEW_HOST + "tryUseShare/42&7".
        boolean isReport = "1".equals(message.getReportType());
        String url;
        if (isReport){
            url = String.format(Locale.CHINA, "%stryUseShare/%d&%d", Constants
                            .WEB_VIEW_HOST,
                    messageId, DogUtil.sharedAccount().getUserId());
        }else {
            url = String.format(Locale.CHINA, "%sseedingShare/%d&%d", Constants
                            .WEB_VIEW_HOST,
                    messageId, DogUtil.sharedAccount().getUserId());
        }

        // The share message carries the image, the message text, the title and the link built
        // above.
        NewShareMessage shareMessage = new NewShareMessage(shareImagUrl, message
                .getMessageInfo(), message
                .getContentTitle(),
                url);
        ShareFactory.createProduct(1).setShareDate
                (shareMessage,
                        context);
    }


    private class SpeedingHeadViewHolder extends HeadViewHolder {

        public SpeedingHeadViewHolder(ViewGroup parent) {
            super(parent);
        }
    }


    /**
     * Loads a trial report through trialReportGetTrialReportInfo and its comments through
     * commentListSpeeding, both keyed by messageId and the signed-in user; the comment request is
     * returned unstarted.
     */
    public static class SpeedingDataResource implements
            DataResourceFactory {

        private final int messageId;

        public SpeedingDataResource(int messageId) {
            this.messageId = messageId;
        }

        @Override
        public void loadMessage(final MessageDetailFragment context,
                                final CallbackListener<Message> listener) {
            DogUtil.httpUser().trialReportGetTrialReportInfo(messageId, DogUtil.sharedAccount()
                    .getUserId())
                    .setRetrofitShowMessage(context)
                    .start(resp -> listener.callback(Message.create(resp.getData())));
        }

        @Override
        public Observable<DogResp<Page<CommentVO>>> loadComment(int page) {
            return DogUtil.httpUser().commentListSpeeding(page, messageId,
                    DogUtil.sharedAccount().getUserId());
        }

        @Override
        public AbstractCommentFactory commentFactory() {
            // A new factory is made on each call, and it captures the current user id when it is
            // built.
            return new SpeedingDetailFragment.SpeedingCommentFactory(messageId);
        }
    }

    /**
     * Sends agree, star and comment actions for one report. userId is read once in the
     * constructor, so a factory keeps acting as that user even if the account changes later. Every
     * action reports true or false back through the request or result object, and EventBus events
     * and success toasts are emitted only on success.
     */
    public static class SpeedingCommentFactory extends AbstractCommentFactory {

        private final int messageId;
        private final int userId;

        public SpeedingCommentFactory(int messageId) {
            this.messageId = messageId;
            userId = DogUtil.sharedAccount().getUserId();
        }

        @Override
        public void agree(CommentFoundButtonClickListener.Request request) {
            // A successful agree posts an AgreeEvent with HOME_AGREE_TYPE and true; agreeCancel
            // below mirrors this with false.
            DogUtil.httpUser().speedingAndTryAgree(userId, messageId)
                    .addOnErrorListener(error -> {
                        error.printStackTrace();
                        request.result
                                (false);
                    })
                    .start(resp -> {
                        request.result
                                (true);
                        EventBus.getDefault().post(new AgreeEvent(messageId, AgreeEvent.HOME_AGREE_TYPE, true));
                    });
        }

        @Override
        public void agreeCancel(CommentFoundButtonClickListener.Request request) {
            DogUtil.httpUser().speedingAndTryAgreeCancel(userId, messageId)
                    .addOnErrorListener(error -> {
                        error.printStackTrace();
                        request.result
                                (false);
                    })
                    .start(resp -> {
                        request.result
                                (true);
                        EventBus.getDefault().post(new AgreeEvent(messageId, AgreeEvent.HOME_AGREE_TYPE, false));
                    });
        }

        @Override
        public void star(CommentFoundButtonClickListener.Request request) {
            // Starring shows a toast on both outcomes and, on success, posts a
            // SpeedingStarEventBean with star true; starCancel posts it with false.
            DogUtil.httpUser().speedingAndTryStar(userId, messageId)
                    .addOnErrorListener(error -> {
                        request.result(false);
                        DogUtil.showDefaultToast(R.string.StarFailure);
                    })
                    .start(resp -> {
                        request.result(true);
                        DogUtil.showDefaultToast(R.string.StarSuccess);
                        EventBus.getDefault()
                                .post(new SpeedingStarEventBean(messageId, true));
                    });
        }

        @Override
        public void starCancel(CommentFoundButtonClickListener.Request request) {
            DogUtil.httpUser().speedingAndTryCancel(userId, messageId)
                    .addOnErrorListener(error -> {
                        request.result
                                (false);
                        DogUtil.showDefaultToast(R.string.StarCancelFailure);
                    })
                    .start(resp -> {
                        request.result
                                (true);
                        DogUtil.showDefaultToast(R.string.StarCancelSuccess);
                        EventBus.getDefault()
                                .post(new SpeedingStarEventBean(messageId, false));
                    });
        }

        @Override
        protected void commentTheme(String themeId, String message,
                                    CommentResult result) {
            // themeId comes from the comment widget; a failure only reports false, with no toast.
            DogUtil.httpUser().commentSaveSpeedingAndTry(userId, messageId,
                    themeId, message).addOnErrorListener(error -> {
                result.comment(false);
            }).start(resp -> {
                result.comment(true);
                DogUtil.showDefaultToast(R.string.CommentSuccess);
            });
        }

        @Override
        protected void replyComment(int commentId, int replyUserId, String
                commentType, String message, CommentResult result) {
            // A reply sends the target comment and its author together with this report's id and
            // the comment type.
            DogUtil.httpUser().commentReplySave(userId, commentId, replyUserId,
                    messageId, commentType, message)
                    .addOnErrorListener(error -> {
                        result.comment(false);
                    }).start(resp -> {
                result.comment(true);
                DogUtil.showDefaultToast(R.string.CommentSuccess);
            });
        }

        /**
         * Inner rather than static, so an instance can only be created through a factory instance,
         * which is how star and starCancel create it.
         */
        public class SpeedingStarEventBean {
            public int messageId;
            public boolean star = false;

            public SpeedingStarEventBean(int messageId, boolean star) {
                this.messageId = messageId;
                this.star = star;
            }
        }

    }


    public static class Activity extends FrameLayoutActivity {

        /**
         * Kept so onBackPressed can offer the press to the fragment first.
         */
        private SpeedingDetailFragment fragment;

        public Activity() {
        }

        /**
         * A deep-link URI with a non-empty messageId query value overrides or adds the messageId
         * extra, creating the bundle if the intent had none; otherwise the extras are used
         * unchanged.
         */
        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            Bundle extras = intent.getExtras();
            Uri uri = intent.getData();
            if (uri != null) {
                String messageId = uri.getQueryParameter("messageId");
                if (!TextUtils.isEmpty(messageId)) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    extras.putInt("messageId", Integer.parseInt(messageId));
                }
            }
            fragment = newInitialize(extras);
            return fragment;
        }

        @Override
        public void onBackPressed() {
            // When onFragmentBack returns true the press is consumed and the activity stays open.
            if (fragment != null && fragment.onFragmentBack()) {
                return;
            }
            super.onBackPressed();
        }
    }


}
