/*
 * Binds "comment on me" message items into the rows of a RecyclerView list, one ViewHolder per row
 * using the activity_prise_me_item layout. For each CommentMessageVO, bindData picks an action
 * label, renders the message text and the quoted comment with tappable @-mentions, loads the
 * avatar and one thumbnail, and wires three tap areas. Those taps go to the single
 * OnItemClickListener stored on the adapter; with none set, they are ignored. Mention taps do not
 * use that listener and open the mentioned user's personal page directly.
 */
package com.by.aidog.ui.activity.sub.im.center_msg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.CommentMessageVO;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.widget.comment.old.OnAtUserClickListener;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.util.L;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.ArrayList;
import java.util.List;

public class CommentMeAdapter extends RecyclerAdapter<CommentMessageVO> {
    /**
     * Shared by every holder through the inner class and read when a tap happens, not at bind
     * time, so a listener set after rows are bound still takes effect.
     */
    private OnItemClickListener mListener;

    public CommentMeAdapter(List<CommentMessageVO> listData) {
        super(listData);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.activity_prise_me_item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    /**
     * Callbacks for the three tap areas of a row: the content block, the reply block and the
     * avatar.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, CommentMessageVO data, int position);

        void onReply(CommentMessageVO data);

        void goPersonal(CommentMessageVO data);
    }

    /**
     * Non-static inner class so its click handlers can reach the adapter's mListener.
     */
    class ViewHolder extends RecyclerViewHolder<CommentMessageVO> {

        private TextView tv_nickname, tv_content, tv_type, tv_date, tv_reply;
        private CircleImageView civ_header;
        private LinearLayout ll_reply, ll_content;
        private ImageView iv_thumb, iv_prise, iv_play;
        private RelativeLayout rl_reply;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Looks up the child views once per holder, so bindData does not repeat findViewById
            // each time the holder is recycled.
            initView(view);
        }

        public void initView(View v) {
            civ_header = v.findViewById(R.id.civ_header);
            tv_nickname = v.findViewById(R.id.tv_nickname);
            tv_content = v.findViewById(R.id.tv_content);
            iv_thumb = v.findViewById(R.id.iv_thumb);
            tv_type = v.findViewById(R.id.tv_type);
            iv_prise = v.findViewById(R.id.iv_prise);
            tv_reply = v.findViewById(R.id.tv_reply);
            rl_reply = v.findViewById(R.id.rl_reply);
            tv_date = v.findViewById(R.id.tv_date);
            ll_reply = v.findViewById(R.id.ll_reply);
            ll_content = v.findViewById(R.id.ll_content);
            iv_play = v.findViewById(R.id.iv_play);
        }


        /**
         * Runs on every bind, including rebinds of recycled holders, so each visibility and text
         * it may change is reset at the top of the try block.
         */
        @Override
        public void bindData(CommentMessageVO bean) {
            try {
                // Defaults are no play icon, thumbnail shown, like icon hidden, reply area shown
                // and both texts cleared. Later branches only switch things from this state, so
                // without the reset a row would keep state from the item the holder showed before.
                iv_play.setVisibility(View.GONE);
                iv_thumb.setVisibility(View.VISIBLE);
                iv_prise.setVisibility(View.GONE);
                rl_reply.setVisibility(View.VISIBLE);
                tv_reply.setVisibility(View.VISIBLE);
                tv_content.setText("");
                tv_reply.setText("");
                // The label depends on two fields: baseMessageType "2" selects the answer wording,
                // and a non-empty parentCommentInfo marks a reply rather than a first-level
                // comment. For example, type "2" with empty parent info gives "评论了你的回答："
                // (commented on your answer), while any other type with parent info gives "回复了你："
                // (replied to you).
                if ("2".equals(bean.getBaseMessageType())) {

                    if (TextUtils.isEmpty(bean.getParentCommentInfo())) {
                        tv_type.setText("评论了你的回答：");
                    } else {
                        tv_type.setText("回复了回答下的评论：");
                    }
                } else {
                    if (TextUtils.isEmpty(bean.getParentCommentInfo())) {
                        tv_type.setText("评论了你：");
                    } else {
                        tv_type.setText("回复了你：");
                    }
                }

                tv_nickname.setText(bean.getNickname());
                tv_date.setText(bean.getCreateTime());
                // The topic title is only a fallback: a non-null messageInfo replaces this text
                // below.
                if (bean.getTopicinfo() != null)
                    tv_content.setText(bean.getTopicinfo().getTopicinfoTitle());


                String str = bean.getMessageInfo();
                if (str != null) {
                    SpannableStringUtil span = new SpannableStringUtil(str);
                    // Each mentioned user becomes an AtUserSpan that carries the nickname, the id
                    // and the Userinfo itself. searchAtUser receives the whole list so it can mark
                    // them in the text. Without mentions the text is shown plain.
                    if (bean.getAtusers() != null && bean.getAtusers().size() > 0) {
                        List<Userinfo> list = bean.getAtusers();
                        List<SpannableStringUtil.AtUserSpan> atUserSpanList = new ArrayList<>();
                        SpannableStringUtil.AtUserSpan atSpan;
                        for (Userinfo userinfo : list) {
                            atSpan = new SpannableStringUtil.AtUserSpan();
                            atSpan.setNickname(userinfo.getNickname());
                            atSpan.setUserId(userinfo.getUserId());
                            atSpan.setObject(userinfo);
                            atSpan.setListener(new OnAtUserClickListener() {
                                @Override
                                public void onSpannableItemClick(View view, int userId, String nickname, Object object) {
                                    // The user id handed over by SpannableStringUtil is
                                    // passed to PersonalFragment.skip unchanged.
                                    PersonalFragment.skip(itemView.getContext(), userId);
                                }
                            });
                            atUserSpanList.add(atSpan);
                        }
                        span.searchAtUser(atUserSpanList);
                        // LinkMovementMethod lets the TextView pass taps to its clickable spans,
                        // and it is set only when mentions exist.
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    tv_content.setText(span);
                }

                // Same mention handling as above, applied to the quoted comment with its own
                // at-user list and shown in tv_reply.
                String commentStr = bean.getCommentInfo();
                if (commentStr != null) {
                    SpannableStringUtil span = new SpannableStringUtil(commentStr);
                    if (bean.getCommentAtusers() != null && bean.getCommentAtusers().size() > 0) {
                        List<Userinfo> list = bean.getCommentAtusers();
                        List<SpannableStringUtil.AtUserSpan> atUserSpanList = new ArrayList<>();
                        SpannableStringUtil.AtUserSpan atSpan;
                        for (Userinfo userinfo : list) {
                            atSpan = new SpannableStringUtil.AtUserSpan();
                            atSpan.setNickname(userinfo.getNickname());
                            atSpan.setUserId(userinfo.getUserId());
                            atSpan.setObject(userinfo);
                            atSpan.setListener(new OnAtUserClickListener() {
                                @Override
                                public void onSpannableItemClick(View view, int userId, String nickname, Object object) {
                                    PersonalFragment.skip(itemView.getContext(), userId);
                                }
                            });
                            atUserSpanList.add(atSpan);
                        }
                        span.searchAtUser(atUserSpanList);
                        tv_reply.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    tv_reply.setText(span);
                }


                // The image loader is built from the item view's context cast to Activity, and the
                // avatar gets a soft grey border of width 1.
                DogUtil.image((Activity) itemView.getContext()).load(bean.getHeadImg()).setSize36HeadImg().into(civ_header);
                civ_header.setBorderColor(itemView.getContext().getResources().getColor(R.color.soft_gary));
                civ_header.setBorderWidth(1);

                // messageType picks the thumbnail: "0" shows the first file as an image, "1" shows
                // the first file as a video cover with the play icon, and any other value hides
                // the thumbnail. For "0" or "1", an empty or null file list hides the thumbnail
                // and, for video, the play icon too.
                if (bean.getMessageType() != null && "0".equals(bean.getMessageType())) {
                    if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                        //图片
                        L.e("图片链接=======" + bean.getFileList().get(0).getFileUrl());
                        DogUtil.image((Activity) itemView.getContext()).load(bean.getFileList().get(0).getFileUrl()).into(iv_thumb);
                    } else {
                        iv_thumb.setVisibility(View.GONE);
                    }
                } else if (bean.getMessageType() != null && "1".equals(bean.getMessageType())) {
                    //视频
                    iv_play.setVisibility(View.VISIBLE);
                    if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                        L.e("视频链接=======" + bean.getFileList().get(0).getFileUrl());
                        DogUtil.image((Activity) itemView.getContext()).load(bean.getFileList().get(0).getFileUrl()).setVideoCoverImg()
                                .into(iv_thumb);
                    } else {
                        iv_play.setVisibility(View.GONE);
                        iv_thumb.setVisibility(View.GONE);
                    }
                } else {
                    //文字
                    iv_thumb.setVisibility(View.GONE);
                }
                // A topic overrides the media choice above: its picture, if any, fills the same
                // thumbnail, otherwise the thumbnail is hidden. The play icon keeps whatever the
                // media step set.
                if (bean.getTopicinfo() != null) {
                    if (bean.getTopicinfo().getTopicinfoPicture() != null) {
                        iv_thumb.setVisibility(View.VISIBLE);
                        DogUtil.image((Activity) itemView.getContext()).load(bean.getTopicinfo().getTopicinfoPicture()).into(iv_thumb);
                    } else {
                        iv_thumb.setVisibility(View.GONE);
                    }
                }

                // Listeners are replaced on each bind so they capture the current bean.
                // getAdapterPosition is read at tap time, so it reflects where the row is when
                // tapped.
                ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onItemClick(view, bean, getAdapterPosition());
                        }
                    }
                });
                ll_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.onReply(bean);
                        }
                    }
                });
                civ_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.goPersonal(bean);
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception while binding is only logged, and the row keeps whatever was
                // applied before the failure.
                L.e("异常信息打印=====" + e.getMessage());
            }
        }
    }
}
