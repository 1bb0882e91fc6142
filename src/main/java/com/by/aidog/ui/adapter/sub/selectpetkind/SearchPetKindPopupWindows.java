/*
 * Shows a popup search list of pet breeds. Each typed query goes to the breed lookup request, and
 * matching BreedVO items come back through the search-result callback, with each row drawn by
 * PetViewHolder. Tapping a row closes the popup, passes the breed to the listener set with
 * setOnAdapterItemOnClickListener, and clears the search text.
 */
package com.by.aidog.ui.adapter.sub.selectpetkind;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.webbean.BreedVO;
import com.by.aidog.baselibrary.http.webbean.SearchBreedVO;
import com.by.aidog.baselibrary.widget.popup.NewSearchPopupWindow;
import com.by.aidog.ui.adapter.base.DogBaseRecyclerAdapter;
import com.by.aidog.widget.CircleImageView;

import java.util.List;

public class SearchPetKindPopupWindows extends NewSearchPopupWindow<BreedVO> {

    /**
     * Receives the tapped breed. It may stay null, in which case a tap only closes the popup and
     * clears the search.
     */
    private DogBaseRecyclerAdapter.OnAdapterItemOnClickListener<BreedVO> listener;

    public SearchPetKindPopupWindows(Context context) {
        super(context);
    }

    @Override
    protected RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new PetViewHolder(parent);
    }

    @Override
    protected void inputSearch(String str, final OnSearchResult<BreedVO> onSearchResult) {
        // The callback fires only when the response data and its result list are both non-null;
        // otherwise nothing is reported for this query.
        DogUtil.httpUser().dogBreedSelectBreedLike(str)
                .start(resp -> {
                    SearchBreedVO searchBreedVO = resp.getData();
                    if (searchBreedVO != null) {
                        List<BreedVO> breedVOList = searchBreedVO.getSearchResult();
                        if (breedVOList != null) {
                            onSearchResult.result(breedVOList);
                        }
                    }
                });
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // The divider is added after the base setup has run.
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext()
                , DividerItemDecoration.VERTICAL));
    }

    public class PetViewHolder extends RecyclerViewHolder<BreedVO> {

        private CircleImageView civPetHead;
        private TextView tvName;

        public PetViewHolder(ViewGroup contentView) {
            super(contentView, R.layout.activity_select_pet_kind_item);
            initView(itemView);
        }

        @Override
        public void bindData(BreedVO breedVO) {
            tvName.setText(breedVO.getContent());
            // Appends an image-processing query that asks the server for a 60 by 60 filled
            // thumbnail.
            DogUtil.image(itemView).load(breedVO.imageUrl() + "?x-oss-process=image/resize,m_fill,h_60,w_60")
                    .setPetImg().into(civPetHead);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters here: the popup is dismissed first, then the listener gets a
                    // null view with the breed and its adapter position, and only then is the
                    // search text reset to empty.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(null, breedVO, getAdapterPosition());
                    }
                    setSearchStr("");
                }
            });
        }

        private void initView(View itemView) {
            civPetHead = (CircleImageView) itemView.findViewById(R.id.civPetHead);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }

    public void setOnAdapterItemOnClickListener(DogBaseRecyclerAdapter.OnAdapterItemOnClickListener<BreedVO> listener) {
        this.listener = listener;
    }

    /**
     * Centres the popup, with no offset, in the window that holds the given view.
     */
    public void showAtLocation(View view) {
        super.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
