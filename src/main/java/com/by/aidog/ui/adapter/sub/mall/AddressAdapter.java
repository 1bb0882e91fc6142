/*
 * Shows the user's saved shipping addresses, one row per UserAddress with name, phone, the joined
 * address text, an optional label tag and a default badge. Each bind attaches a row tap that
 * reports to OnItemClickListener1, a delete button that asks the server first and then removes the
 * row locally, and an edit button that opens EditAddressActivity. The isForMine flag, fixed at
 * construction, controls whether rows can be swiped open and whether edit starts from the Activity
 * or the DogBaseFragment. The matching setter must be called before a user taps edit.
 */
package com.by.aidog.ui.adapter.sub.mall;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.http.mall.UserAddress;
import com.by.aidog.modules.mall.address.EditAddressActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class AddressAdapter extends RecyclerAdapter<UserAddress> {

    /**
     * Fixed for the adapter's life: it turns swipe-to-reveal on or off for every holder and picks
     * which host launches the edit screen.
     */
    private boolean isForMine;
    /**
     * Only activity is used when isForMine is true, and only dogBaseFragment when it is false.
     */
    private Activity activity;
    private DogBaseFragment dogBaseFragment;
    /**
     * While this is null, row taps are ignored.
     */
    private OnItemClickListener1 mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener1 listener) {
        this.mOnItemClickListener = listener;
    }

    public final OnItemClickListener1 getOnItemClickListener1() {
        return mOnItemClickListener;
    }

    public AddressAdapter(List<UserAddress> datas, boolean isForMine) {
        super(datas);
        this.isForMine = isForMine;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDogBaseFragment(DogBaseFragment dogBaseFragment) {
        this.dogBaseFragment = dogBaseFragment;
    }

    public interface OnItemClickListener1 {
        void onItemClick(View view, int position, UserAddress address);
    }

    @Override
    public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(parent);
    }

    public void calculateTag(final LinearLayout tag, final TextView mTvAddress, String text) {
        tag.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {

                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new LeadingMarginSpan.Standard(tag.getWidth(), 0), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mTvAddress.setText(spannableString);

                // Removing itself makes the listener run once per bind; otherwise the text would
                // be rebuilt before every frame.
                tag.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this draw pass, so the row is drawn after the indented
                // text has been laid out rather than first appearing unindented.
                return false;
            }
        });
    }

    public class AddressViewHolder extends RecyclerViewHolder<UserAddress> {
        private TextView tvEdit;
        private TextView mTvName;
        private TextView mTvPhone;
        private TextView mTvAddress;
        private TextView mTvDefault;
        private ConstraintLayout mLlAddress;
        private SwipeMenuLayout swipeLayout;
        private TextView tvDelete;
        private TextView tvLable;
        private LinearLayout llLable;

        public AddressViewHolder(ViewGroup parent) {
            super(parent, R.layout.activity_address_item);
            initView(itemView);
        }

        private void initView(View viewItem) {
            mTvName = viewItem.findViewById(R.id.tv_name);
            mTvPhone = viewItem.findViewById(R.id.tv_phone);
            mTvAddress = viewItem.findViewById(R.id.tv_address);
            mTvDefault = viewItem.findViewById(R.id.tv_default);
            mLlAddress = viewItem.findViewById(R.id.ll_address);
            tvDelete = viewItem.findViewById(R.id.tv_delete);
            tvEdit = viewItem.findViewById(R.id.tv_edit);
            swipeLayout = viewItem.findViewById(R.id.swipelayout);
            tvLable = viewItem.findViewById(R.id.tvLable);
            llLable = viewItem.findViewById(R.id.llLable);
            // Set once per holder, which is enough because isForMine never changes after
            // construction.
            swipeLayout.setSwipeEnable(isForMine);
        }

        @Override
        public void bindData(UserAddress item) {
            mTvName.setText(item.getRealName());
            mTvPhone.setText(item.getPhone());
            String province = item.getProvince();
            // Each null part becomes an empty string, so the joined text never contains "null":
            // province "P", city null, area "A", address "D" give "PAD".
            String provinceName = province == null ? "" : province;
            String city = item.getCity();
            String cityName = city == null ? "" : city;
            String area = item.getArea();
            String areaName = area == null ? "" : area;
            String detailAddress = item.getAddress();
            String address = detailAddress == null ? "" : detailAddress;
            final String totalAddress = String.format("%s%s%s%s", provinceName, cityName, areaName, address);
            // getIsDefault must not be null, or this throws NullPointerException. The label
            // handling is the same in both branches; only the default badge differs.
            if (item.getIsDefault().equals("1")) {
                mTvDefault.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getLabelName())) {
                    tvLable.setVisibility(View.GONE);
                } else {
                    tvLable.setVisibility(View.VISIBLE);
                    tvLable.setText(item.getLabelName());
                }
            } else {
                if (TextUtils.isEmpty(item.getLabelName())) {
                    tvLable.setVisibility(View.GONE);
                } else {
                    tvLable.setVisibility(View.VISIBLE);
                    tvLable.setText(item.getLabelName());
                }
                mTvDefault.setVisibility(View.GONE);
            }
            // Runs on every bind, so a recycled row is re-indented for its new label width.
            calculateTag(llLable, mTvAddress, totalAddress);
            mLlAddress.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, so rows inserted or removed since
                    // binding are accounted for.
                    int position = getLayoutPosition();
                    mOnItemClickListener.onItemClick(v, position, item);
                }
            });
            tvDelete.setOnClickListener(v -> {
                // The local list changes only in the success callback, so a failed request leaves
                // the row in place. The host context must be a LifecycleOwner, or the cast throws
                // ClassCastException when delete is tapped.
                DogUtil.httpMall().userAddressBatchUpdate(item.getAddressId(), "1")
                        .addLifecycle((LifecycleOwner) itemView.getContext())
                        .start(resp -> {
                            DogUtil.showDefaultToast("删除成功");
                            //执行删除列表操作
                            int index = datas.indexOf(item);
                            if (index < 0) {
                                return;
                            }
                            datas.remove(index);
                            // When the last address is removed, the footer is cleared as well.
                            if (datas != null && datas.size() == 0) {
                                clearFooter();
                            }
                            notifyItemRemoved(index);
                        });
            });
            // The launcher matches isForMine, so the corresponding setActivity or
            // setDogBaseFragment call must have happened.
            if (isForMine) {
                tvEdit.setOnClickListener(v -> {
                    EditAddressActivity.skipFormResult(activity, 100, item.getAddressId(), item.getLabelName());
                });
            } else {
                tvEdit.setOnClickListener(v -> {
                    EditAddressActivity.skipFormResult(dogBaseFragment, 100, item.getAddressId(), item.getLabelName());
                });
            }
        }
    }
}
