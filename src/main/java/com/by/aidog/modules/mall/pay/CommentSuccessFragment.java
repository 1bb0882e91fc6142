/*
 * Shows a confirmation page after a comment is submitted, with a toolbar, a back button and
 * recommended products. skip puts the order under the "order" key and starts the nested Activity.
 * Its defaultFragment reads the order back and passes it to newInitialize, which stores it in the
 * fragment arguments for onCreate to restore. onActivityCreated then requests recommendations and
 * wires the back button.
 */
package com.by.aidog.modules.mall.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.by.aidog.R;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.dorsator.app.MainActivity;

public class CommentSuccessFragment extends DogBaseFragment {
    private DogToolbar dogToolbar;
    private TextView tvBack;
    private GuessLikeView guessLikeView;
    private OrderVO order;
    /**
     * The "order" key must be identical in newInitialize, skip, onCreate and
     * Activity.defaultFragment.
     */
    public static CommentSuccessFragment newInitialize(OrderVO order) {
        CommentSuccessFragment fragment = new CommentSuccessFragment();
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
        // getArguments is only populated when the fragment was built by newInitialize; otherwise
        // this line throws.
        order = (OrderVO) bundle.getSerializable("order");
    }

    @Override
    protected View initView(LayoutInflater layoutInflater, @Nullable ViewGroup container, Bundle savedInstanceState) throws Exception {
        return layoutInflater.inflate(R.layout.fragment_comment_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dogToolbar = view.findViewById(R.id.dogToolbar);
        tvBack = view.findViewById(R.id.tv_back);
        guessLikeView = view.findViewById(R.id.guessLikeView);
        setSupportActionBar(dogToolbar);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The recommendation request is keyed by the orderId of the first product line. A null
            // order, a null or empty list, or a failed request is caught, and the recommendation
            // view is then simply left unloaded.
            Integer orderSpuId = order.getOrderSpuVOList().get(0).getOrderId();
            guessLikeView.requestWeb(orderSpuId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBack.setOnClickListener(view -> {
            // Returns to MainActivity using the overload that takes an extra int argument, here 0.
            MainActivity.skip(context,0);
        });
    }

    /**
     * Host activity used by skip; it rebuilds the fragment from the intent extras.
     */
    public static class Activity extends FrameLayoutActivity {
        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            Bundle bundle =  intent.getExtras();
            OrderVO 	orderVO = (OrderVO)bundle.getSerializable("order");
            return CommentSuccessFragment.newInitialize(orderVO);
        }
    }
}
