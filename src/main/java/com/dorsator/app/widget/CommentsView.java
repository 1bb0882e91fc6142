/*
 * Builds a vertical list of reply lines under a comment from a list of reply records and a total
 * reply count. setList stores both and calls notifyDataSetChanged, which removes every child and
 * rebuilds: one TextView per reply for at most four replies, plus a clickable total-replies line
 * once there are four or more. In each reply line the nicknames and @mentions call the user-name
 * listener with a user id, and a tap elsewhere on the line calls the content listener with the
 * reply's index. The three listeners are read when a tap happens, so they may be set before or
 * after the data.
 */
package com.dorsator.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.CommentReplyVO;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.widget.comment.old.SpannableStringUtil;
import com.lanvidor.library.core.CallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 评论回复列表布局
 */
public class CommentsView extends LinearLayout {

    private Context mContext;

    private List<CommentReplyVO> mDatas;//显示的评论列表
    /**
     * Used only for the count text and for the value passed to the more listener; it is not
     * compared with the list size.
     */
    private Integer cntReply;//评论回复总数

    private CallbackListener<Integer> userNameClickListener;//用户昵称监听
    private CallbackListener<Integer> contentClickListener;//用户回复监听
    private CallbackListener<Integer> moreClickListener;//更多点击监听

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.bg_6_fafafa);
        setPadding(DogUtil.dip2px(13), DogUtil.dip2px(4), DogUtil.dip2px(16), DogUtil.dip2px(4));
        mContext = context;
    }

    public void setUserNameClickListener(CallbackListener<Integer> userNameClickListener) {
        this.userNameClickListener = userNameClickListener;
    }

    public void setContentClickListener(CallbackListener<Integer> contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public void setMoreClickListener(CallbackListener<Integer> moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void setList(List<CommentReplyVO> list, Integer cntReply) {
        this.mDatas = list;
        this.cntReply = cntReply;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Every rebuild starts from an empty layout, so repeated calls never stack duplicate rows.
        removeAllViews();
        if (mDatas == null || mDatas.size() <= 0) {
            setVisibility(GONE);//这些没有内容的时候 整个View为相当于隐藏起来
            return;
        }
        setVisibility(VISIBLE);
        //显示回复布局
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DogUtil.dip2px(2), 0, DogUtil.dip2px(2));

        //回复布局数量最多显示四条，达到四条时显示更多（展开更多回复）
        if (mDatas.size() > 4) {
            // Example: with 6 replies, rows 0 to 3 are added here; with 3 replies the else branch
            // adds all three.
            for (int i = 0; i < 4; i++) {
                View view = getView(i, mDatas.get(i));
                if (view == null) {
                    throw new NullPointerException("listview item layout is null, please check getView()...");
                }
                addView(view, i, lp);
            }
        } else {
            for (int i = 0; i < mDatas.size(); i++) {
                View view = getView(i, mDatas.get(i));
                if (view == null) {
                    throw new NullPointerException("listview item layout is null, please check getView()...");
                }
                addView(view, i, lp);
            }
        }

        // The more line also appears at exactly four replies, so 4 replies show all four rows plus
        // the link, while 3 replies show no link.
        if (mDatas.size() >= 4) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(14);
            textView.setTextColor(Color.parseColor("#38C2BD"));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // e.g. cntReply 12 gives "共12条回复 >"; the whole string is one clickable span that
            // passes the count to moreClickListener.
            textView.setText(setMoreClickableSpan(String.format(Locale.CHINA, "共%d条回复 >", cntReply), cntReply));
            // Index 4 places the link right after the four reply rows added above.
            addView(textView, 4, lp);
        }
    }

    /**
     * Lays out "replyNickname 回复 nickname commentInfo"; position is the reply's index in mDatas
     * and is the value the content listener receives.
     */
    private View getView(int position, CommentReplyVO item) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#424242"));
        // LinkMovementMethod routes touches to the ClickableSpans; without it the nicknames would
        // not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(setClickableSpan(item.getReplyNickname(), item.getReplyUserId()));
        ssb.append(" 回复 ");
        ssb.append(setClickableSpan(item.getNickname(), item.getUserId()));
        ssb.append(" ");
        ssb.append(item.getCommentInfo());
        SpannableStringUtil ssu = new SpannableStringUtil(ssb);
        List<Userinfo> userinfos = item.getAtusers();
        List<SpannableStringUtil.AtUserSpan> atUsers = new ArrayList<>();
        // Each mentioned user becomes an AtUserSpan whose click passes that user's id to the
        // user-name listener.
        for (Userinfo u : userinfos) {
            SpannableStringUtil.AtUserSpan atUser = new SpannableStringUtil.AtUserSpan();
            atUser.setUserId(u.getUserId());
            atUser.setNickname(u.getNickname());
            atUser.setListener((widget, id, nickname, text) -> {
                if (this.userNameClickListener != null) {
                    this.userNameClickListener.callback(id);
                }
            });
            atUsers.add(atUser);
        }
        // The start offset handed to SpannableStringUtil, together with the mention list, is the
        // reply nickname's length plus one.
        ssu.searchAtUser(item.getReplyNickname().length() + 1, atUsers);
        textView.setText(ssu);
        // A transparent highlight keeps the tapped span from being tinted while it is pressed.
        textView.setHighlightColor(this.getResources().getColor(android.R.color.transparent));
        textView.setOnClickListener(v -> {
            if (contentClickListener != null) {
                contentClickListener.callback(position);
            }
        });
        return textView;
    }

    /**
     * 昵称点击监听
     */
    private SpannableString setClickableSpan(String data, final int useId) {
        SpannableString spanableInfo = new SpannableString(data);
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                if (userNameClickListener != null) {
                    // useId is captured when the span is built, so each nickname reports its own
                    // user's id.
                    userNameClickListener.callback(useId);
                }
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#38C2BD"));
                ds.setUnderlineText(false);
            }
        };

        // The span covers the whole string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing
        // over text inserted at either edge.
        spanableInfo.setSpan(clickSpan1, 0, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }


    private SpannableString setMoreClickableSpan(String data, final int count) {
        SpannableString spanableInfo = new SpannableString(data);
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                if (moreClickListener != null) {
                    // count is the total reply count captured when the span was built, not the
                    // number of rows shown.
                    moreClickListener.callback(count);
                }
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#38C2BD"));
                ds.setUnderlineText(false);
            }
        };

        spanableInfo.setSpan(clickSpan1, 0, spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }
}
