/*
 * Shows a pageable list of comments. Each row renders the author's avatar, name, publish time,
 * comment text with clickable @mentions, and a nested list of replies. Paging comes from
 * LoadMoreRecyclerAdapter and the load-more listener passed in. Clicks leave the row in three
 * ways. The avatar and the mentioned or reply user names open a personal page. Tapping the row
 * hands the comment, its reply view and its position to the optional reply listener. The replies'
 * more and content clicks open the full reply list for that comment.
 */
package com.dorsator.app.modules.home.adapter;

import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.CommentVO;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.by.aidog.interfaces.CallbackListener1;
import com.by.aidog.ui.activity.sub.dogFace.CommentMoreListActivity;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.dorsator.app.modules.mine.fragment.PersonalFragment;
import com.dorsator.app.widget.CommentsView;

import java.util.ArrayList;
import java.util.List;

public class TopicAdaper extends LoadMoreRecyclerAdapter<CommentVO, DogResp<Page<CommentVO>>> {

    public void setReplyClickListener(CallbackListener1<CommentVO, CommentsView, Integer> replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    /**
     * Optional; when it is unset, tapping a row does nothing. The row listener reads this field at
     * click time, so setting it after rows are bound still takes effect.
     */
    private CallbackListener1<CommentVO, CommentsView, Integer> replyClickListener;

    public TopicAdaper(List<CommentVO> datas, ILoadMoreListener<DogResp<Page<CommentVO>>> loadMore) {
        super(datas, loadMore);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHolder(parent);
    }

    class TopicHolder extends RecyclerViewHolder<CommentVO> {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.second_list)
        CommentsView secondList;

        TopicHolder(ViewGroup parent) {
            super(parent, R.layout.item_fragment_topic);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(CommentVO data) {
            // A null item is skipped without touching any of the row's views or listeners.
            if (data == null) {
                return;
            }
            // The listener is replaced on every bind. It calls getAdapterPosition when clicked, so
            // it reports the row's current position rather than the position at bind time.
            itemView.setOnClickListener(v -> {
                if (replyClickListener != null) {
                    replyClickListener.callBack(data, secondList, getAdapterPosition());
                }
            });
            DogUtil.image(ivHead).load(data.getHeadImg()).into(ivHead);
            tvName.setText(data.getNickname());
            tvTime.setText(data.getPublishTime());

            SpannableStringUtil spannableStringUtil = new SpannableStringUtil(data.getCommentInfo());
            List<SpannableStringUtil.AtUserSpan> atusers = new ArrayList<>();
            // Each mentioned user becomes a span that carries the user's id and nickname, and
            // clicking it calls PersonalFragment.skip. The whole list is then passed to
            // searchAtUser for the comment text.
            for (Userinfo userinfo : data.getAtusers()) {
                SpannableStringUtil.AtUserSpan span = new SpannableStringUtil.AtUserSpan();
                span.setUserId(userinfo.getUserId());
                span.setNickname(userinfo.getNickname());
                span.setListener((v, u, n, e) -> PersonalFragment.skip(itemView.getContext(), u));
                atusers.add(span);
            }
            spannableStringUtil.searchAtUser(atusers);

            tvContent.setFocusable(false);
            // LinkMovementMethod is what lets the spans in the text receive clicks.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableStringUtil);
            // The reply view gets the loaded replies together with getCntReply as a separate
            // count.
            secondList.setList(data.getCommentReplyVOs(), data.getCntReply());
            secondList.setUserNameClickListener(userId -> PersonalFragment.skip(itemView.getContext(), userId));
            // One listener serves both the more click and the content click. It ignores its
            // position argument and passes the comment, its id and this row's adapter position
            // instead.
            CallbackListener<Integer> callbackListener = (CallbackListener<Integer>) position ->
                    CommentMoreListActivity.skip(itemView.getContext(), data.getCommentId(), data, getAdapterPosition());
            secondList.setMoreClickListener(callbackListener);
            secondList.setContentClickListener(callbackListener);
        }

        @OnClick(R.id.iv_head)
        public void onViewClicked() {
            // Reads mData, the item last bound, at click time rather than a value captured during
            // bindData.
            PersonalFragment.skip(itemView.getContext(), mData.getUserId());
        }
    }
}
