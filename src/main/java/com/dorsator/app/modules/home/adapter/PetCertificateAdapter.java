/*
 * Shows a pageable list of pet certificates as image rows, where each row's delete button asks the
 * server to mark that certificate deleted and then drops it from the list. Paging comes from the
 * LoadMoreRecyclerAdapter base class and the load-more listener passed in. Each row holder loads
 * the certificate image into its icon. On delete, it sends a save request that carries the current
 * user id, the certificate id and a delete flag of "1".
 */
package com.dorsator.app.modules.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener;
import com.by.aidog.baselibrary.http.webbean.Page;
import com.by.aidog.baselibrary.http.webbean.PetCertificateSaveBean;
import com.lanvidor.library.retrofit.DogResp;

import java.util.List;

/**
 * 宠物证书添加列表
 */
public class PetCertificateAdapter extends LoadMoreRecyclerAdapter<PetCertificateSaveBean, DogResp<Page<PetCertificateSaveBean>>> {


    public PetCertificateAdapter(List<PetCertificateSaveBean> datas, ILoadMoreListener<DogResp<Page<PetCertificateSaveBean>>> loadMore) {
        super(datas, loadMore);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new PetCertificateHolder(parent);
    }

    class PetCertificateHolder extends RecyclerViewHolder<PetCertificateSaveBean>{

        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        PetCertificateHolder(ViewGroup parent) {
            super(parent, R.layout.item_pet_certificate);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(PetCertificateSaveBean data) {
            DogUtil.image(ivIcon).load(data.getCertificateImg()).into(ivIcon);
        }

        @OnClick(R.id.iv_detele)
        public void onViewClicked() {
            PetCertificateSaveBean obj = new PetCertificateSaveBean();
            obj.setUserId(DogUtil.sharedAccount().getUserId());
            // mData is the item last bound to this holder. Keeping it in a final local means the
            // callback removes that same object even if the holder is rebound before the response
            // arrives.
            final PetCertificateSaveBean item = mData;
            obj.setPetCertificateId(item.getPetCertificateId());
            obj.setDelFlag("1");
            // The list is only changed inside the response callback, not when the request is sent.
            // The toast text means "deleted successfully".
            DogUtil.httpUser().petCertificateSava(obj).start(resp -> {
                DogUtil.showDefaultToast("删除成功");
                // The position is read before remove, while the item is still in datas.
                notifyItemRemoved(datas.indexOf(item));
                datas.remove(item);
                // Redraws all rows after the removal, so the rows after the removed one are bound
                // again at their new positions.
                notifyDataSetChanged();
            });
        }
    }
}
