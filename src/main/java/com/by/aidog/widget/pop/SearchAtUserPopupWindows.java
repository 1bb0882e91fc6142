/*
 * Search popup for picking a user to mention: each typed key is sent to the user search endpoint,
 * and the records of the returned page fill the list. Tapping a row closes the popup, hands the
 * user to the listener set by setAdapterListener, and clears the search text.
 */
package com.by.aidog.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.widget.DefaultView;
import com.by.aidog.baselibrary.widget.popup.NewSearchPopupWindow;
import com.by.aidog.ui.adapter.sub.dogface.AtUserAdapter;
import com.by.aidog.widget.CircleImageView;

import java.util.List;

public class SearchAtUserPopupWindows extends NewSearchPopupWindow<Userinfo> {

    private AtUserAdapter.OnAtUserAdapterListener listener;

    public SearchAtUserPopupWindows(Context context) {
        super(context);
        // Chooses the empty-state view type the base popup uses.
        setDefaultViewType(DefaultView.Type.NO_SEARCH);
    }

    @Override
    protected RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(parent);
    }

    @Override
    protected void inputSearch(String key, OnSearchResult<Userinfo> onSearchResult) {
        // onSearchResult is called only when the response carries a page; a null page delivers no
        // result.
        DogUtil.httpUser().elasticsearchSearchAtUser(key).start(resp -> {
            Page<Userinfo> data = resp.getData();
            if (data != null){
                List<Userinfo> records = data.getRecords();
                onSearchResult.result(records);
            }
        });
    }

    public void setAdapterListener(AtUserAdapter.OnAtUserAdapterListener listener){
        this.listener = listener;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Keeps the base setup and adds a vertical divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    public class UserViewHolder extends RecyclerViewHolder<Userinfo>{
        private CircleImageView ivHeaderIco;
        private TextView tvNickname;

        public UserViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_at_user_item);
            initView(itemView);
        }

        @Override
        public void bindData(Userinfo data) {
            DogUtil.image(itemView).load(data.getHeadImg()).setSmallHeadImg().into(ivHeaderIco);
            tvNickname.setText(data.getNickname());
            // Set again on every bind, so the click always sends the data of the row now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // listener is not null-checked, so setAdapterListener must be called before
                    // any row can be tapped; the search text is cleared only after this callback
                    // returns.
                    listener.onItemClick(data, getAdapterPosition(), getItemId());
                    setSearchStr("");
                }
            });
        }

        private void initView(View root) {
            ivHeaderIco = root.findViewById(R.id.iv_header_ico);
            tvNickname = root.findViewById(R.id.tv_nickname);
        }
    }

}
