/*
 * Displays the user's product reviews as a vertical list. Each row shows the reviewer's avatar,
 * nickname and time, the reviewed product's image, name and price, the review text, and a grid of
 * attached images. setRecyclerView wires a RecyclerView to this adapter, the adapter creates a
 * MyCommentViewHolder per row, and bindData fills it from one EvaluateVO.
 */
package com.by.aidog.ui.adapter.sub.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.AppRecyclerItemDecoration;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.EvaluateImg;
import com.by.aidog.baselibrary.http.mall.EvaluateVO;
import com.by.aidog.widget.CircleImageView;
import com.by.aidog.widget.CommonTextView;
import com.by.aidog.widget.NineGridTestLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCommentAdapter extends RecyclerAdapter<EvaluateVO> {

    public MyCommentAdapter(List<EvaluateVO> datas) {
        super(datas);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyCommentViewHolder(viewGroup);
    }

    /**
     * Finds its child views once at construction, so bindData only sets values on them.
     */
    public class MyCommentViewHolder extends RecyclerViewHolder<EvaluateVO> {

        private RoundedImageView mIvShop;
        private TextView mTvShopName;
        private TextView mTvMoney;
        private TextView mTvContent;
        private CommonTextView mTvDate;
        private CommonTextView mTvName;
        private NineGridTestLayout mNineLayout;
        private CircleImageView mCivHeader;

        /**
         * URL buffer owned by this holder and refilled on every bind before it is handed to the
         * image grid.
         */
        private List<String> list = new ArrayList<>();


        public MyCommentViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.activity_my_comment_item);
            initView(itemView);
        }

        private void initView(View RootView) {
            mIvShop = RootView.findViewById(R.id.iv_shop);
            mTvDate = RootView.findViewById(R.id.tv_date);
            mTvName = RootView.findViewById(R.id.tv_name);
            mTvShopName = RootView.findViewById(R.id.tv_shop_name);
            mTvContent = RootView.findViewById(R.id.tv_content);
            mNineLayout =RootView.findViewById(R.id.nine_layout);
            mCivHeader = RootView.findViewById(R.id.civ_header);
            mTvMoney =RootView.findViewById(R.id.tv_money);
        }

        @Override
        public void bindData(EvaluateVO data) {
            DogUtil.image(itemView).load(data.getHeadImg()).into(mCivHeader);
            mTvName.setText(data.getNickname());
            mTvDate.setText(data.getTime());

            DogUtil.image(itemView).load(data.getImg()).into(mIvShop);

            mTvShopName.setText(data.getSpuName());
            // Price text is the currency prefix from DogUtil.format￥() followed by the string form
            // of getPrice(), with no rounding applied here.
            mTvMoney.setText(String.format("%s%s", DogUtil.format￥(),data.getPrice()));

            mTvContent.setText(data.getContent());


            mNineLayout.setIsShowAll(false);

            // the holder is recycled, so drop images of the previously bound item
            list.clear();
            List<EvaluateImg> evaluateImgList = data.getEvaluateImgList();
            // A null or empty image list hides the grid entirely. Otherwise each image's URL is
            // copied in order, so three images give a three-entry list, and the grid is made
            // visible again, because a recycled holder may have hidden it.
            if (evaluateImgList !=null &&evaluateImgList.size()>0){
                for (int i = 0; i < evaluateImgList.size(); i++) {
                    list.add(evaluateImgList.get(i).getImgUrl());
                }
                mNineLayout.setVisibility(View.VISIBLE);
                mNineLayout.setUrlList(list);
            }else {
                mNineLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Sets a vertical, non-reversed LinearLayoutManager, adds a decoration created with zero dp
     * padding and setSpit(2), then attaches this adapter. Calling it again adds another decoration
     * on top of the first.
     */
    public void setRecyclerView(RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        AppRecyclerItemDecoration itemDecoration = AppRecyclerItemDecoration.createForDPPadding(0);
        itemDecoration.setSpit(2);
        view.addItemDecoration(itemDecoration);
        view.setAdapter(this);
    }
}
