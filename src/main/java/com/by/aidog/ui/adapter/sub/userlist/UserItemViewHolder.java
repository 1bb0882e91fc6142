/*
 * Draws one user row: the nickname, the avatar, and a follow button whose look and click action
 * come from the row's follow state and user id.
 */
package com.by.aidog.ui.adapter.sub.userlist;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.widget.CircleImageView;
import com.dorsator.app.widget.AttentionUserDataResource;

public class UserItemViewHolder extends RecyclerViewHolder<UserItemMessage> {
    @BindView(R.id.iv_user_ico)
    CircleImageView ivUserIco;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    UserItemViewHolder(ViewGroup contentView) {
        super(contentView, R.layout.item_search_user);
        // Fills the annotated view fields from the inflated row; bindData relies on them being
        // set.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(UserItemMessage data) {
        tvNickname.setText(data.getNickname());
        DogUtil.image(ivUserIco).load(data.getHeadImg()).into(ivUserIco);
        // The follow state sets up tvAttention, using a data resource built from the row's user
        // id.
        data.getFollowState().setAttentionButton(context, tvAttention, AttentionUserDataResource.create(data.getUserId()));
    }

}
