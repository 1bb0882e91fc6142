/*
 * Shows a confirmation page after a deal completes, with success text, a back button, a button to
 * write a review and recommended products. The order travels under the "order" key from skip
 * through the nested Activity into the fragment arguments, and onCreate restores it.
 * onActivityCreated loads recommendations and wires the two buttons. Back closes the current
 * screens and opens the main activity; the review button opens the comment screen for the order.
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

import androidx.annotation.Nullable;

import com.by.aidog.R;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.common.MainApplication;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.by.aidog.ui.activity.sub.shop.LaunchCommentActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.MainActivity;

import java.util.List;

public class DealSuccessFragment extends DogBaseFragment {
    private DogToolbar dogToolbar;
    private TextView tvSuccess,tvBack,tvLook;
    private ImageView ivSuccess;
    private GuessLikeView guessLikeView;
    private OrderVO order;
    public static DealSuccessFragment newInitialize(OrderVO order) {
        DealSuccessFragment fragment = new DealSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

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
        Bundle bundle = getArguments();
        // This throws if the fragment was not created through newInitialize, because the arguments
        // are then missing.
        order = (OrderVO) bundle.getSerializable("order");
    }

    @Override
    protected View initView(LayoutInflater layoutInflater, @Nullable ViewGroup container, Bundle savedInstanceState) throws Exception {
        return layoutInflater.inflate(R.layout.fragment_deal_success, container, false);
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The first product line's orderId drives the recommendations. Any failure here is
            // caught, so the page still shows without them.
            Integer orderSpuId = order.getOrderSpuVOList().get(0).getOrderId();
            guessLikeView.requestWeb(orderSpuId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBack.setOnClickListener(view -> {
            // Closing activities or finishing can throw, for example when getActivity returns null
            // after detaching. The finally block still opens MainActivity, and the outer catch
            // absorbs a failure from that call.
            try {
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
            List<OrderSpuListVO> orders = order.getOrderSpuVOList();
            // The comment screen opens only when the order has at least one product line; a null
            // or empty list makes the tap do nothing.
            if (orders != null && orders.size() != 0) {
                LaunchCommentActivity.Companion.skip(context,order);
            }
        });
    }

    /**
     * Host activity used by skip; it rebuilds the fragment from the order in the intent extras.
     */
    public static class Activity extends FrameLayoutActivity {
        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            Bundle bundle =  intent.getExtras();
            OrderVO 	orderVO = (OrderVO)bundle.getSerializable("order");
            return DealSuccessFragment.newInitialize(orderVO);
        }
    }
}
