/*
 * Shows the page a user sees after paying for an order. The order arrives as a serializable
 * "order" value, either through newInitialize or through skip. skip starts the nested Activity,
 * which reads the same key from the intent extras and builds the fragment. onCreate restores the
 * order, and onViewCreated binds the views, loads recommendations for the order id and swaps the
 * texts for a flash-sale order. onActivityCreated wires both buttons and requests a post-payment
 * coupon, which is shown in a dialog on success. If that coupon request fails, showYiyuanDialog
 * may offer a WeChat share invitation for the 1-yuan purchase instead.
 */
package com.by.aidog.modules.mall.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.modules.mall.order.detail.DetailFragment;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.widget.share.NewShareMessage;
import com.dorsator.app.MainActivity;
import com.dorsator.app.util.ShareUtilV2;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.dorsator.app.widget.dialog.PaySuccessCouponDialog;

import java.util.Objects;

 /**
 * 支付成功页面
 */
public class PaySuccessFragment extends DogBaseFragment {
    /**
     * Source code passed to DetailFragment.newInitialize, so the detail page can tell it was
     * opened from this page.
     */
    public static final int FROM_PAY_SUCCESS_FRAGMENT = 10;
    private OrderVO order;
    private ImageView ivBack;
    private TextView tvSuccess, tvBack, tvLook;
    private GuessLikeView guessLikeView;


    /**
     * Stores the order under the "order" key that onCreate reads back, so the key must match in
     * both places.
     */
    public static PaySuccessFragment newInitialize(OrderVO order) {
        PaySuccessFragment fragment = new PaySuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the page as its own screen. The order travels in the intent extras under the same
     * "order" key, and Activity.defaultFragment unpacks it.
     */
    public static void skip(Context context, OrderVO order) {
        Intent intent = new Intent(context, Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInitialize. A fragment created any other way has null
        // arguments and throws here.
        order = (OrderVO) getArguments().getSerializable("order");
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.fragment_mall_pay_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivBack = view.findViewById(R.id.iv_back);
        tvSuccess = view.findViewById(R.id.tv_success);
        tvBack = view.findViewById(R.id.tv_back);
        tvLook = view.findViewById(R.id.tv_look);
        guessLikeView = view.findViewById(R.id.guessLikeView);

        ivBack.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());

        // The recommendation request is wrapped so that a failure only prints the stack trace and
        // initView still runs.
        try {
            guessLikeView.requestWeb(order.getOrderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }


     /**
      * Only a flash-sale order, meaning one with a non-null seckill spu id, changes the headline
      * and the second button's text. Otherwise the texts from the layout stay.
      */
     private void initView() {
        //秒杀成功
         if (order.getSeckillSpuId() != null) {
             tvSuccess.setText("恭喜您秒杀成功!");
             tvLook.setText("更多正在秒杀");
         }
     }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns to the main screen at index 0. Errors from starting it are only printed.
        tvBack.setOnClickListener(v -> {
            //回首页
            try {
                MainActivity.skip(context, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Loads the order detail by order id and ignores a null result. A loaded detail replaces
        // this page without a back-stack entry, and a load error goes back instead.
        tvLook.setOnClickListener(view -> {
            DetailFragment.newInitialize(order.getOrderId(), bean -> {
                if (bean != null) fragmentReplace.replaceFragmentNoBack(bean);
            },FROM_PAY_SUCCESS_FRAGMENT).addOnErrorListener(e -> fragmentReplace.onBackPressed()).start();
        });

        //获取优惠券
         DogUtil.httpMall().payAfterCoupon(DogUtil.sharedAccount().getUserId())
                 .addOnErrorListener(e -> showYiyuanDialog())
                 .start(bean -> new PaySuccessCouponDialog(_context).setData(bean.getData()).show());
    }

    /**获取优惠劵失败时,判断是否需要弹出一元购窗口*/
    private void showYiyuanDialog(){
        // Without an order there is nothing to share, so no dialog appears. The dialog is built
        // only after the share request succeeds, and its OK button shares the returned share URL
        // to WeChat with a fixed title and text.
        if (order != null) {
            DogUtil.httpUser().yiYuanGouShare(order.getOrderId()).start(bean -> {
                ConfirmDialog dialog = new ConfirmDialog(_context);
                ConfirmDialog confirmDialog = dialog
                        .setMessage("邀请您的好友一起来享受1元购吧!")
                        .setButtonOKText("立即邀请")
                        .setButtonCancelText("取消")
                        .setButtonCancelVisibility(true)
                        .setOnConfirmListener(() -> {
                            String title = "快来看看吧!";
                            String content = "我正在参加宠乐园一元购";
                            NewShareMessage message = new NewShareMessage(null,
                                    title,
                                    content,
                                    bean.getData().getShareUrl());
                            ShareUtilV2.get(getActivity(), message).shareWeixin();
                        });
                confirmDialog.show();
            });
        }
    }


    /**
     * Host screen started by skip.
     */
    public static class Activity extends FrameLayoutActivity {

        /**
         * The parameter is the launching Intent, whatever its name says. The order is taken from
         * its extras under the "order" key that skip writes.
         */
        @Override
        protected DogBaseFragment defaultFragment(Intent savedInstanceState) {
            OrderVO order = (OrderVO) savedInstanceState.getExtras().getSerializable("order");
            return PaySuccessFragment.newInitialize(order);
        }
    }
}
