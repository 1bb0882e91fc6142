/*
 * Adapter for a list of messages that mention the user, one row per AtUserMessageVO. Each row
 * shows the sender's avatar, nickname and time. It also shows the mentioning text with tappable
 * @names that open the mentioned user's profile, any reply or comment text, and a thumbnail taken
 * from the message's first file or from a topic picture. Taps on the content block, the reply
 * block and the avatar go to the OnItemClickListener set on the adapter, together with the row's
 * bean.
 */
package com.by.aidog.ui.activity.sub.im.center_msg.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.AtUserMessageVO;
import com.by.aidog.baselibrary.http.webbean.File;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.widget.comment.old.OnAtUserClickListener;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;

import java.util.ArrayList;
import java.util.List;

public class AtMeAdapter extends RecyclerAdapter<AtUserMessageVO> {

    /**
     * Optional. Each of the three click handlers checks it for null, so rows do nothing on tap
     * until setOnItemClickListener is called.
     */
    private OnItemClickListener mListener;

    public AtMeAdapter(List<AtUserMessageVO> listData) {
        super(listData);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every view type gets the same holder and the same row layout.
        return new ViewHolder(parent, R.layout.activity_prise_me_item);
    }

    public void   setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    class ViewHolder extends RecyclerViewHolder<AtUserMessageVO> {

        private CircleImageView civ_header;
        private TextView tv_nickname,tv_content, tv_time,tv_type,tv_reply,tv_date;
        private RelativeLayout rl_reply;
        private ImageView iv_thumb,iv_prise,iv_play;
        private LinearLayout ll_reply,ll_content;

        public ViewHolder(ViewGroup parent,int layoutId) {
            super(parent, layoutId);
            // view is the row that RecyclerViewHolder holds; every widget is looked up once here,
            // so bindData only fills them.
            initView(view);
        }

        public void initView(View view){
            civ_header = view.findViewById(R.id.civ_header);
            tv_nickname  = view.findViewById(R.id.tv_nickname);
            tv_content = view.findViewById(R.id.tv_content);
            iv_thumb = view.findViewById(R.id.iv_thumb);
            tv_time = view.findViewById(R.id.tv_time);
            tv_type = view.findViewById(R.id.tv_type);
            iv_prise = view.findViewById(R.id.iv_prise);
            tv_reply = view.findViewById(R.id.tv_reply);
            rl_reply = view.findViewById(R.id.rl_reply);
            tv_date = view.findViewById(R.id.tv_date);
            ll_reply = view.findViewById(R.id.ll_reply);
            ll_content = view.findViewById(R.id.ll_content);
            iv_play = view.findViewById(R.id.iv_play);
        }

        @Override
        public void bindData(AtUserMessageVO bean) {
            // Any exception thrown while binding is caught at the end and printed. The steps after
            // the throwing one are skipped for this row.
            try{
                // Holders are reused for other rows, so these visibilities and texts are reset
                // first; later steps only switch things on or off for the cases they detect.
                iv_play.setVisibility(View.GONE);
                iv_prise.setVisibility(View.GONE);
                rl_reply.setVisibility(View.VISIBLE);
                tv_reply.setVisibility(View.VISIBLE);
                tv_content.setText("");
                tv_reply.setText("");
                tv_nickname.setText(bean.getSender().getNickname());
                tv_date.setText(bean.getCreateTime());
                tv_type.setText("提到了你:");
                // The message text is parsed once, and the same spannable is put into both
                // tv_content and tv_reply; later steps can overwrite either one.
                if(bean.getMessage()!=null){
                    String messageInfo = bean.getMessage().getMessageInfo();
                    if(messageInfo!=null) {
                        SpannableStringUtil spannableStringUtil = new SpannableStringUtil(messageInfo);
                        List<Userinfo> atusers = bean.getAtusers();
                        // Each mentioned user becomes a span that carries their nickname, id and
                        // the Userinfo itself. searchAtUser then receives the full span list for
                        // this text.
                        if(bean.getAtusers()!=null && bean.getAtusers().size()>0){
                            List<SpannableStringUtil.AtUserSpan> atUserSpanList = new ArrayList<>();
                            for (Userinfo atuser : atusers) {
                                SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
                                span.setNickname(atuser.getNickname());
                                span.setUserId(atuser.getUserId());
                                span.setObject(atuser);
                                span.setListener(new OnAtUserClickListener() {
                                    @Override
                                    public void onSpannableItemClick(View view, int userId, String nickname, Object extra) {
                                        // PersonalFragment.skip receives the user id
                                        // reported by the span click.
                                        PersonalFragment.skip(itemView.getContext(),userId);
                                    }
                                });
                                atUserSpanList.add(span);
                            }
                            spannableStringUtil.searchAtUser(atUserSpanList);
                            // LinkMovementMethod is what lets a TextView deliver taps to its
                            // clickable spans; without it the names are drawn but do not react.
                            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                            tv_reply.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        tv_reply.setText(spannableStringUtil);
                        tv_content.setText(spannableStringUtil);
                    }
                }

                // A topic title replaces the message text in tv_content.
                if(bean.getTopicinfo()!=null){
                    tv_content.setText(bean.getTopicinfo().getTopicinfoTitle());
                }

                // Reply text goes only into tv_reply, with spans built from replyAtusers the same
                // way as above.
                String replyInfo = bean.getReplyInfo();
                if(replyInfo!=null) {
                    SpannableStringUtil spannableStringUtil = new SpannableStringUtil(replyInfo);
                    if(bean.getReplyAtusers()!=null && bean.getReplyAtusers().size()>0){
                        List<Userinfo> replyAtusers = bean.getReplyAtusers();
                        List<SpannableStringUtil.AtUserSpan> atUserSpanList = new ArrayList<>();
                        for (Userinfo atuser : replyAtusers) {
                            SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
                            span.setNickname(atuser.getNickname());
                            span.setUserId(atuser.getUserId());
                            span.setObject(atuser);
                            span.setListener(new OnAtUserClickListener() {
                                @Override
                                public void onSpannableItemClick(View view, int userId, String nickname, Object extra) {
                                    PersonalFragment.skip(itemView.getContext(),userId);
                                }
                            });
                            atUserSpanList.add(span);
                        }
                        spannableStringUtil.searchAtUser(atUserSpanList);
                        tv_reply.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // The plain text set here is replaced at once by the spannable on the next
                    // line, so only the spannable is shown.
                    tv_reply.setText(bean.getReplyInfo());
                    tv_reply.setText(spannableStringUtil);
                }

                String commentInfo = bean.getCommentInfo();
                // Comment text is handled the same way but runs after the reply step, so tv_reply
                // ends up with the comment. For example, when replyInfo and commentInfo are both
                // non-null, tv_reply shows the comment spannable.
                if(commentInfo!=null) {
                    SpannableStringUtil spannableStringUtil = new SpannableStringUtil(commentInfo);
                    if(bean.getCommentAtusers()!=null && bean.getCommentAtusers().size()>0){
                        List<Userinfo> commentAtusers = bean.getCommentAtusers();
                        List<SpannableStringUtil.AtUserSpan> atUserSpanList = new ArrayList<>();
                        for (Userinfo atuser : commentAtusers) {
                            SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
                            span.setNickname(atuser.getNickname());
                            span.setUserId(atuser.getUserId());
                            span.setObject(atuser);
                            span.setListener(new OnAtUserClickListener() {
                                @Override
                                public void onSpannableItemClick(View view, int userId, String nickname, Object extra) {
                                    PersonalFragment.skip(itemView.getContext(),userId);
                                }
                            });
                            atUserSpanList.add(span);
                        }
                        spannableStringUtil.searchAtUser(atUserSpanList);
                        tv_reply.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    tv_reply.setText(bean.getCommentInfo());
                    tv_reply.setText(spannableStringUtil);
                }
                // One resource serves as both the loading placeholder and the error fallback.
                // DiskCacheStrategy.ALL keeps both the original and the decoded avatar on disk.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.cwmrtx)
                        .placeholder(R.mipmap.cwmrtx);
                Glide.with(civ_header)
                        .load(bean.getSender().getHeadImg())
                        .apply(options)
                        .into(civ_header);
                civ_header.setBorderColor(itemView.getContext().getResources().getColor(R.color.soft_gary));
                civ_header.setBorderWidth(1);

                // Thumbnail for messages: type 0 shows the first file as an image, and type 1
                // shows it as a video cover with the play icon. Either type with no files hides
                // the thumbnail, and any other type hides it too.
                if(bean.getMessage()!=null){
                    // messageType is compared as a string, so null or any value other than "0" and
                    // "1" falls to the final else.
                    if (bean.getMessage().getMessageType()!=null && "0".equals(bean.getMessage().getMessageType())) {
                        if (bean.getFileList() != null && bean.getFileList().size()>0) {
                            iv_thumb.setVisibility(View.VISIBLE);
                            DogUtil.image(itemView).load(bean.getFileList().get(0).getFileUrl()).into(iv_thumb);
                        }else {
                            iv_thumb.setVisibility(View.GONE);
                        }
                    }else if(bean.getMessage().getMessageType()!=null && "1".equals(bean.getMessage().getMessageType())){
                        iv_play.setVisibility(View.VISIBLE);
                        if (bean.getFileList() != null && bean.getFileList().size()>0) {
                            iv_thumb.setVisibility(View.VISIBLE);
                            DogUtil.image(itemView).load(bean.getFileList().get(0).getFileUrl()).setVideoCoverImg().into(iv_thumb);
                        }else {
                            iv_play.setVisibility(View.GONE);
                            iv_thumb.setVisibility(View.GONE);
                        }
                    }else {
                        iv_thumb.setVisibility(View.GONE);
                    }
                }
                // The topic is checked after the message, so a topic picture, or its absence,
                // overrides what the message step set for iv_thumb.
                if(bean.getTopicinfo()!=null){
                    if(bean.getTopicinfo().getTopicinfoPicture()!=null){
                        iv_thumb.setVisibility(View.VISIBLE);
                        // Topic pictures use their own default image, separate from the avatar's.
                        RequestOptions options2 = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.ic_default_mall)
                                .placeholder(R.mipmap.ic_default_mall);
                        Glide.with(iv_thumb)
                                .load(bean.getTopicinfo().getTopicinfoPicture())
                                .apply(options2)
                                .into(iv_thumb);
                    }else {
                        iv_thumb.setVisibility(View.GONE);
                    }
                }
                // Listeners are reattached on every bind so that each captures the current bean.
                // The position is read with getAdapterPosition at click time, not at bind time.
                ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(v,bean,getAdapterPosition());
                        }
                    }
                });
                ll_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onReply(bean);
                        }
                    }
                });
                civ_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.goPersonal(bean);
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * One callback for each tappable area of a row: the content block, the avatar and the reply
     * block.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, AtUserMessageVO dataBean, int position);
        void goPersonal(AtUserMessageVO dataBean);
        void onReply(AtUserMessageVO dataBean);
    }
}
