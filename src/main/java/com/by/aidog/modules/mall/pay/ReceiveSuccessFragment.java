/*
 * Shows a success page for a received order. The OrderVO arrives under the "order" key, either
 * through newInitialize or through skip and the nested Activity. onCreate restores the order, and
 * onViewCreated binds the views and makes the toolbar the action bar. onActivityCreated loads
 * recommendations for the order's first item, then wires a button that returns to the main screen
 * and one that opens the order detail.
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
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.MainApplication;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.modules.mall.order.detail.DetailFragment;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.MainActivity;

 /**
 * 领取成功
 */
public class ReceiveSuccessFragment extends DogBaseFragment {
    private OrderVO order;
    private ImageView ivSuccess;
    private TextView tvSuccess, tvBack, tvLook;
    private GuessLikeView guessLikeView;
    private DogToolbar dogToolbar;

    /**
     * Stores the order under the "order" key that onCreate reads, so both places must use the same
     * key.
     */
    public static ReceiveSuccessFragment newInitialize(OrderVO order) {
        ReceiveSuccessFragment fragment = new ReceiveSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts the nested Activity with the order in the intent extras, where defaultFragment reads
     * it.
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
        // Needs the arguments set by newInitialize. Without them getArguments returns null and
        // this line throws.
        order = (OrderVO) getArguments().getSerializable("order");
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.fragment_receive_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dogToolbar = view.findViewById(R.id.dogToolbar);
        ivSuccess = view.findViewById(R.id.iv_success);
        tvSuccess = view.findViewById(R.id.tv_success);
        tvBack = view.findViewById(R.id.tv_back);
        tvLook = view.findViewById(R.id.tv_look);
        guessLikeView = view.findViewById(R.id.guessLikeView);
        setSupportActionBar(dogToolbar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Uses the first item's order id. A null order or an empty item list only prints the
            // exception, and the buttons below are still wired.
            guessLikeView.requestWeb(order.getOrderSpuVOList().get(0).getOrderId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBack.setOnClickListener(v -> {
            try {
                // Closes activities through MainApplication and then this one. The finally block
                // opens MainActivity even if closing threw, and the outer catch covers a failure
                // while starting it.
                try {
                    MainApplication.closeActivity();
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    MainActivity.skip(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        tvLook.setOnClickListener(view -> {
            // Loads the order detail by order id and puts it in place of this page without a
            // back-stack entry. A load error goes back instead.
            DetailFragment.newInitialize(order.getOrderId(), bean -> {
                fragmentReplace.replaceFragmentNoBack(bean);
            }).addOnErrorListener(e -> fragmentReplace.onBackPressed()).start();
        });
    }

    public static class Activity extends FrameLayoutActivity {

        /**
         * The parameter is the launching Intent. The order is read from its extras under the
         * "order" key that skip writes and passed to DealSuccessFragment.newInitialize.
         */
        @Override
        protected DogBaseFragment defaultFragment(Intent savedInstanceState) {
            OrderVO order = (OrderVO) savedInstanceState.getExtras().getSerializable("order");
            return DealSuccessFragment.newInitialize(order);
        }
    }
}
