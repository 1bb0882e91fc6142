/*
 * Binds each record of a list of likes and agreements on the user's content into one row, showing
 * the sender's avatar, nickname and date, a label picked by data type, the message text with
 * clickable @-mentions, and a thumbnail picked by message type. The adapter only creates holders;
 * all per-row work happens in bindData. bindData first resets the play icon, reply area and
 * thumbnail, because a recycled holder still carries the visibility set for an earlier record.
 * Taps on the content area open a screen chosen by data type, and taps on the avatar open the
 * sender's profile.
 */
package com.by.aidog.ui.activity.sub.im.center_msg.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.bean.PriseMeBean;
import com.by.aidog.baselibrary.widget.comment.old.OnAtUserClickListener;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.ui.activity.sub.dogFace.VideoMessageActivity;
import com.by.aidog.util.L;
import com.by.aidog.webview.TopicWebActivity;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.modules.message.SpeedingDetailFragment;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>desc: 点赞的adapter</p>
 */

public class PriseMeAdapter extends RecyclerAdapter<PriseMeBean.DataBean.RecordsBean> {
    public PriseMeAdapter(List<PriseMeBean.DataBean.RecordsBean> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is inflated from the same item layout.
        return new ViewHolder(parent, R.layout.activity_prise_me_item);
    }

    class ViewHolder extends RecyclerViewHolder<PriseMeBean.DataBean.RecordsBean> {
        private CircleImageView civ_header;
        private TextView tv_nickname;
        private TextView tv_content;
        private ImageView iv_thumb;
        private LinearLayout ll_content;
        private ImageView iv_play;
        private LinearLayout ll_reply;
        private TextView tv_date;
        private TextView tvType;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Views must be looked up here, in the constructor, because bindData reads these
            // fields on every bind; `view` is the root held by RecyclerViewHolder.
            initView(view);
        }

        public void initView(View view) {
            civ_header = view.findViewById(R.id.civ_header);
            tv_nickname = view.findViewById(R.id.tv_nickname);
            tv_content = view.findViewById(R.id.tv_content);
            iv_thumb = view.findViewById(R.id.iv_thumb);
            ll_content = view.findViewById(R.id.ll_content);
            iv_play = view.findViewById(R.id.iv_play);
            ll_reply = view.findViewById(R.id.ll_reply);
            tv_date = view.findViewById(R.id.tv_date);
            tvType = view.findViewById(R.id.tv_type);
        }

        @Override
        public void bindData(PriseMeBean.DataBean.RecordsBean user) {
            try {
                // Data type "2" gets the agreement label; any other value, null included, gets the
                // like label, since "2".equals(null) is false.
                tvType.setText("2".equals(user.getDataType()) ? "赞同了你的回答" : "给你点赞");
                // Reset to the default state first; the branches further down only change what
                // this record's message type needs.
                iv_play.setVisibility(View.GONE);
                ll_reply.setVisibility(View.GONE);
                iv_thumb.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.cwmrtx)
                        .placeholder(R.mipmap.cwmrtx);
                // Glide shows the placeholder while loading and on failure, and with
                // DiskCacheStrategy.ALL it caches both the source and the resized image.
                Glide.with(civ_header)
                        .load(user.getHeadImg())
                        .apply(requestOptions)
                        .into(civ_header);
                civ_header.setBorderColor(itemView.getContext().getResources().getColor(R.color.soft_gary));
                civ_header.setBorderWidth(1);
                String content = user.getMessageInfo();
                // With no message text, tv_content is cleared on this bind.
                if (content != null) {
                    //创建一个特殊样式对象
                    SpannableStringUtil spannableStringUtil = new SpannableStringUtil(content);
                    // Mentions are built only for a non-empty list; the movement method is set
                    // only in that case, and LinkMovementMethod is what lets the clickable spans
                    // receive taps.
                    if (user.getAtusers() != null && user.getAtusers().size() > 0) {
                        List<PriseMeBean.DataBean.RecordsBean.AtusersBean> atusers = user.getAtusers();
                        List<SpannableStringUtil.AtUserSpan> spans = new ArrayList<>();
                        for (PriseMeBean.DataBean.RecordsBean.AtusersBean atuser : atusers) {
                            SpannableStringUtil.AtUserSpan atUserSpan = new SpannableStringUtil.AtUserSpan();
                            atUserSpan.setNickname(atuser.getNickname());
                            atUserSpan.setUserId(atuser.getUserId());
                            // The raw mention bean is attached to the span, but the listener below
                            // uses only the userId it is given.
                            atUserSpan.setObject(atuser);
                            atUserSpan.setListener(new OnAtUserClickListener() {
                                @Override
                                public void onSpannableItemClick(View view, int userId, String userName, Object object) {
                                    PersonalFragment.skip(itemView.getContext(), userId);
                                }
                            });
                            spans.add(atUserSpan);
                        }
                        //格式化@用户
                        spannableStringUtil.searchAtUser(spans);
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    tv_content.setText(spannableStringUtil);
                } else {
                    tv_content.setText("");
                }
                tv_nickname.setText(user.getNickname());
                tv_date.setText(user.getCreateTime());

                // Message type "0" is an image and "1" is a video with a play overlay, both using
                // the first file's URL. For example, type "1" with an empty file list hides both
                // the play icon and the thumbnail. Any other type hides the thumbnail.
                if (user.getMessageType() != null && "0".equals(user.getMessageType())) {
                    if (user.getFileList() != null && user.getFileList().size() > 0) {
                        DogUtil.image(itemView).load(user.getFileList().get(0).getFileUrl()).into(iv_thumb);
                    } else {
                        iv_thumb.setVisibility(View.GONE);
                    }
                } else if (user.getMessageType() != null && "1".equals(user.getMessageType())) {
                    iv_play.setVisibility(View.VISIBLE);
                    if (user.getFileList() != null && user.getFileList().size() > 0) {
                        DogUtil.image(itemView).load(user.getFileList().get(0).getFileUrl()).setVideoCoverImg().into(iv_thumb);
                    } else {
                        iv_play.setVisibility(View.GONE);
                        iv_thumb.setVisibility(View.GONE);
                    }
                } else {
                    iv_thumb.setVisibility(View.GONE);
                }
                // The listener captures this bind's record, so rebinding the holder replaces it.
                // Type "1" opens the video message unless delFlag is "1", which shows a
                // deleted-content dialog. Type "3" opens the speeding detail and type "4" opens
                // the topic page; type "2" and other values do nothing.
                ll_content.setOnClickListener(v -> {
                    if ("1".equals(user.getDataType())) {
                        if (user.getDelFlag() != null) {
                            if ("1".equals(user.getDelFlag())) {
                                new ConfirmDialog(itemView.getContext()).setMessage("该内容已删除").setButtonOKText("知道啦").show();
                            } else {
                                // getAdapterPosition is read at click time, so it gives the row's
                                // current position, not its position at bind time.
                                VideoMessageActivity.skipThis(itemView.getContext(), user.getMessageId(), getAdapterPosition());
                            }
                        } else {
                            VideoMessageActivity.skipThis(itemView.getContext(), user.getMessageId(), getAdapterPosition());
                        }
                    } else if ("3".equals(user.getDataType())) {
                        SpeedingDetailFragment.skip(itemView.getContext(), user.getTrialReportId());
                    } else if ("4".equals(user.getDataType())) {
                        TopicWebActivity.skip(itemView.getContext(), user.getTopicinfoId());
                    }
                });
                civ_header.setOnClickListener(v -> PersonalFragment.skip(itemView.getContext(), user.getUserId()));
            } catch (Exception e) {
                L.e("异常信息打印=====" + e.getMessage());
            }
        }
    }
}
