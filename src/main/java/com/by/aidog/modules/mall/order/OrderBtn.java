/*
 * Builds the action buttons shown for an order and runs each action when its button is tapped.
 * Each Type constant holds a label, plus a state that picks the button's background level. create
 * builds a DogTextView, and the overload that takes an order attaches a listener that switches on
 * the constant. Most actions first ask for confirmation or call the mall server. They then post a
 * bean or object on the default EventBus from the request's start callback. The cancel popup is
 * stored in a field of the constant, so every button made from CANCEL_ORDER shares it.
 */
package com.by.aidog.modules.mall.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.mall.AffirmOrderBean;
import com.by.aidog.baselibrary.http.mall.CancelOrderBean;
import com.by.aidog.baselibrary.http.mall.DeleteOrderBean;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.widget.DogTextView;
import com.by.aidog.baselibrary.widget.popup.DogRequestPopupWindow;
import com.by.aidog.modules.core.FragmentReplace;
import com.by.aidog.modules.mall.address.AddressListFragment;
import com.by.aidog.modules.mall.address.AddressSelectActivity;
import com.by.aidog.modules.mall.pay.ActionCallPay;
import com.by.aidog.modules.mall.pay.ReceiveSuccessFragment;
import com.by.aidog.ui.activity.sub.shop.AllLogisticsActivity;
import com.by.aidog.ui.activity.sub.shop.LaunchCommentActivity;
import com.dorsator.app.widget.dialog.ConfirmDialog;
import com.dorsator.app.widget.dialog.KefuDialog;
import com.luck.picture.lib.tools.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderBtn {

    /**
     * These are background levels passed to setLevel on the button drawable. State 1 maps to
     * COLOR_RED, and any other state maps to COLOR_BACK.
     */
    private static final int COLOR_BACK = 0;
    private static final int COLOR_RED = 1;
    private static final int COLOR_GARY = 2;


    /**
     * Each constant's tag is the button text. It is also the toast text for any constant the click
     * switch has no case for.
     */
    public enum Type {
        UPDATE_ADDRESS("修改地址", 0),
        CANCEL_ORDER("取消订单", 0),
        PAY("立即付款", 1),
        LOOK_LOGISTICS("查看物流", 0),
        RECEIVE_YES("确认收货", 1),
        DELETE_ORDER("删除订单", 2),
        EVALUATE("评价", 1),
        INVITE_PINK("邀请拼团", 1),
        CUSTOMER_SERVICE("联系客服", 0),
        ;
        private final String tag;
        private final int state;


        /**
         * Stored on the constant so the confirm lambda can dismiss its own popup. A later tap on
         * any CANCEL_ORDER button replaces it.
         */
        private DogRequestPopupWindow cancelOrderPopupWindow;

        Type(String tag, int state) {
            this.tag = tag;
            this.state = state;
        }

        @SuppressLint("ResourceAsColor")
        public DogTextView create(Context context, OrderVO order) {
            // With no FragmentReplace, a tap on UPDATE_ADDRESS falls back to
            // AddressSelectActivity.
            return create(context, null, order, null);
        }

        @SuppressLint("ResourceAsColor")
        public DogTextView create(Context context, FragmentReplace replace, OrderVO order, String spuImg) {
            return create(context, view -> {
                // Ignores a tap that ClickTracker reports as a double click, before any dialog
                // opens or any request starts.
                if (ClickTracker.isDoubleClick()) return;
                switch (this) {
                    case PAY:
                        // 商品立即付款
                        EventBus.getDefault().post(ActionCallPay.create(context, order, 1, replace));
                        break;
                    case CANCEL_ORDER:
                        // 商品取消
                        cancelOrderPopupWindow = DogUtil.requestPopup(context)
                                .setContent("是否取消订单")
                                .setButton(R.string.cancel)
                                .setButton("确认", context.getResources().getColor(R.color.colorPrimarySecond), view1 -> {
                                    // Dismisses the popup before sending the request, so it closes
                                    // whatever the call does.
                                    cancelOrderPopupWindow.dismiss();
                                    CancelOrderBean cancelOrderBean = CancelOrderBean.create(order.getOrderId());
                                    DogUtil.httpMall().cancelOrders(cancelOrderBean).start(i -> {
                                        // Posts the same CancelOrderBean that was sent to the
                                        // server, which carries the order id.
                                        EventBus.getDefault().post(cancelOrderBean);
                                    });
                                }).build();
                        // Shown in the centre of the tapped button's window.
                        cancelOrderPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    case LOOK_LOGISTICS:
                        // 查看物流
                        String s = null;
                        try {
                            // Takes the first product's image. An empty or null product list
                            // throws, the exception is caught, and the image stays null but is
                            // still passed on.
                            s = order.getOrderSpuVOList().get(0).getSpuImg();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Opening the logistics screen needs both the order number and the
                        // delivery number; otherwise a toast is shown.
                        if (TextUtils.isEmpty(order.getOrderNo()) || TextUtils.isEmpty(order.getDeliveryNum())) {
                            DogUtil.showDefaultToast("暂无物流信息");
                        } else {
                            AllLogisticsActivity.skip(context, order.getOrderNo(), order.getDeliveryNum(), s, order.getOrderId(), AllLogisticsActivity.FROM_ORDER_BTN);
                        }
                        break;
                    case EVALUATE:
                        // Works on a copy, so removing entries leaves the order's own product list
                        // unchanged.
                        List<OrderSpuListVO> orderSpuVOS = new ArrayList<>(order.getOrderSpuVOList());
                        Iterator<OrderSpuListVO> iterator = orderSpuVOS.iterator();
                        while (iterator.hasNext()) {
                            OrderSpuListVO vo = iterator.next();
                            // Drops any product that has an after-sales id and refund status "5".
                            // For example, with two products where one has both, one product
                            // remains and the comment screen opens.
                            if (vo.getAfterSalesId() != null && "5".equals(vo.getRefundStatus())) {
                                iterator.remove();
                            }
                        }
                        // When every product was dropped, the tap does nothing.
                        if (orderSpuVOS.size() == 0) return;
                        // The whole order is passed, not the filtered copy.
                        LaunchCommentActivity.Companion.skip(context,order);
                        break;
                    case RECEIVE_YES:
                        {
                            // 商品确认收货
                            new ConfirmDialog(context)
                                    .setMessage("您确定要收货吗？")
                                    .setButtonCancelVisibility(true)
                                    .setOnConfirmListener(() -> {
                                        AffirmOrderBean affirmOrderBean = AffirmOrderBean.create(order.getOrderId());
                                        DogUtil.httpMall().affirmOrders(affirmOrderBean)
                                                .start(i -> {
                                                    // After the request's callback runs, the bean is
                                                    // posted and then the receive-success screen opens
                                                    // for the order.
                                                    EventBus.getDefault().post(affirmOrderBean);
                                    ReceiveSuccessFragment.skip(context,order);
                                });
                            }).show();
                        }
                        break;
                    case DELETE_ORDER:
                        // 删除订单
                        new ConfirmDialog(context)
                                .setMessage("您确定要删除该订单吗?")
                                .setButtonCancelVisibility(true)
                                .setOnConfirmListener(() -> {
                                    // Unlike cancel and receive, which use only the order id, the
                                    // delete bean is built from the whole order.
                                    DeleteOrderBean deleteOrderBean = DeleteOrderBean.create(order);
                                    DogUtil.httpMall().deleteOrders(deleteOrderBean)
                                            .start(i -> EventBus.getDefault().post(deleteOrderBean));
                                }).show();
                        break;
                    case CUSTOMER_SERVICE:
                        // 联系客服
                        new KefuDialog((FragmentActivity) context)
                                .show();
                        break;
                    case UPDATE_ADDRESS:
                        if (replace != null) {
                            // In SELECT mode the address list is pushed through
                            // replaceFragmentAddBack. The chosen address is saved on the server
                            // for this order, then it is posted and the fragment is popped with
                            // onBackPressed.
                            AddressListFragment.newInitialize(AddressListFragment.Type.SELECT, replace::replaceFragmentAddBack, address -> {
                                DogUtil.httpMall().orderAddressUpdateReceivingAddress(order.getOrderId(), address.getAddressId()).start(i -> {
                                    EventBus.getDefault().post(address);
                                    replace.onBackPressed();
                                });
                            }).start();
                        } else {
                            AddressSelectActivity.skip(context, order.getOrderId());
                        }
                        break;
                    default:
                        // INVITE_PINK is the only constant without a case above, so tapping it
                        // just shows its own label as a toast.
                        DogUtil.showDefaultToast(tag);
                        break;
                }
            });
        }

        @SuppressLint("ResourceAsColor")
        public DogTextView create(Context context, View.OnClickListener listener) {
            DogTextView view;
            // CUSTOMER_SERVICE gets the wider button with an icon; every other constant gets the
            // plain button.
            if (this != CUSTOMER_SERVICE) {
                view = createButton(context, tag, state == 1 ? COLOR_RED : COLOR_BACK, listener);
            } else {
                view = kefuButton(context, tag, listener);
            }
            // Applied after either builder, so every button ends up with this text colour whatever
            // its background level.
            view.setTextColor(context.getResources().getColor(R.color.tv_424242));
            return view;
        }

        private DogTextView createButton(Context context, String text, int color, View.OnClickListener listener) {
            DogTextView view = new DogTextView(context);

            view.setText(text);
            view.setBackgroundResource(R.drawable.mall_order_list_card_function_bg);
            // The level is the only styling difference between highlighted and plain buttons in
            // this builder.
            view.getBackground().setLevel(color);
            // A null listener leaves the view with no click handler, which happens when the
            // two-argument create is given null.
            if (listener != null) {
                view.setOnClickListener(listener);
            }
            view.setGravity(Gravity.CENTER);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Converts dp to pixels with the screen density. At density 2.0, 76 dp gives 152 px
            // wide and 26 dp gives 52 px high, then the int casts truncate.
            float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76, displayMetrics);
            float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, displayMetrics);
            float marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) width, (int) height);
            // The vertical centring and the start margin are LinearLayout params, and they apply
            // only when the parent is a LinearLayout.
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMarginStart((int) marginStart);

            view.setLayoutParams(params);
            return view;
        }

        /**
         * Builds the customer-service button with the plain background level and 11 dp side
         * padding. The service icon is attached through StringUtils.modifyTextViewDrawable with 6
         * px before the text. The width is 99 dp instead of 76.
         */
        public static DogTextView kefuButton(Context context, String text, View.OnClickListener listener) {
            DogTextView view = new DogTextView(context);
            view.setText(text);
            view.setBackgroundResource(R.drawable.mall_order_list_card_function_bg);
            view.getBackground().setLevel(COLOR_BACK);
            if (listener != null) {
                view.setOnClickListener(listener);
            }
            view.setPadding(DogUtil.dip2px(11), 0, DogUtil.dip2px(11), 0);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_kefu);
            view.setCompoundDrawablePadding(6);
            StringUtils.modifyTextViewDrawable(view, drawable, 0);
            view.setGravity(Gravity.CENTER);

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 99, displayMetrics);
            float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, displayMetrics);
            float marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) width, (int) height);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMarginStart((int) marginStart);

            view.setLayoutParams(params);
            return view;
        }
    }

}
