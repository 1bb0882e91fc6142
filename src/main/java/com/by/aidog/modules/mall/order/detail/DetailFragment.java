/*
 * Shows one mall order's detail screen from an OrderVO that is passed in directly or fetched by
 * order id and handed to a callback. onCreate reads the order and source page from the arguments
 * and derives the OrderType. That type steers the rest of the screen. onViewCreated sets up the
 * toolbar, the time list, the product adapter's refund flags, logistics and the group-buy block.
 * onActivityCreated then fills the address, status card, action buttons, amounts and time rows.
 * EventBus handlers refetch the order and swap in a fresh fragment on address change, cancel or
 * confirm, leave on delete, and clear an item's after-sales state on update.
 */
package com.by.aidog.modules.mall.order.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.RecyclerAdapter;
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.http.mall.AffirmOrderBean;
import com.by.aidog.baselibrary.http.mall.CancelOrderBean;
import com.by.aidog.baselibrary.http.mall.DeleteOrderBean;
import com.by.aidog.baselibrary.http.mall.ExpressStatusVO;
import com.by.aidog.baselibrary.http.mall.OrderSpuListVO;
import com.by.aidog.baselibrary.http.mall.OrderVO;
import com.by.aidog.baselibrary.http.mall.PinkVO;
import com.by.aidog.baselibrary.http.mall.UserAddress;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.modules.government.comment.C;
import com.by.aidog.modules.mall.address.AddressEntity;
import com.by.aidog.modules.mall.order.OrderBtn;
import com.by.aidog.modules.mall.order.OrderType;
import com.by.aidog.modules.mall.order.list.SpuAdapter;
import com.by.aidog.modules.mall.pay.PayFinish;
import com.by.aidog.modules.mall.spu.GuessLikeView;
import com.by.aidog.ui.activity.sub.shop.AllLogisticsActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.widget.CircleImageView;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.widget.DogImageView;
import com.dorsator.app.event.UpdateSaleAfterList;
import com.dorsator.app.widget.dialog.KefuDialog;
import com.jaeger.library.StatusBarUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailFragment extends DogBaseFragment {

    /**
     * Passed to SpuAdapter.setFromPage so the product rows know they are drawn inside the detail
     * screen.
     */
    public static final int DETAIL_FRAGMENT_PAGE = 1;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvFreightNumber)
    TextView tvFreightNumber;
    @BindView(R.id.tvCouponNumber)
    TextView tvCouponNumber;
    @BindView(R.id.tvSumMoney)
    TextView tvSumMoney;
    @BindView(R.id.tvLeaderTag)
    TextView tvLeaderTag;
    @BindView(R.id.ivMemberHead)
    DogImageView ivMemberHead;
    @BindView(R.id.clInviteJoin)
    CoordinatorLayout clInviteJoin;
    @BindView(R.id.clLogistics)
    ConstraintLayout clLogistics;
    @BindView(R.id.tvInviteJoin)
    TextView tvInviteJoin;
    @BindView(R.id.tvPinkTitle)
    TextView tvPinkTitle;
    @BindView(R.id.tvSpuSignTag)
    TextView tvSpuSignTag;
    @BindView(R.id.recycSpuList)
    RecyclerView recycSpuList;
    @BindView(R.id.gussLike)
    GuessLikeView gussLike;
    @BindView(R.id.tvSpuMoney)
    TextView tvSpuMoney;
    @BindView(R.id.dogToolbar)
    DogToolbar dogToolbar;
    @BindView(R.id.rlvTimeList)
    RecyclerView rlvTimeList;

    @BindView(R.id.tvLogisticsTitle)
    TextView tvLogisticsTitle;
    @BindView(R.id.tvLogisticsTime)
    TextView tvLogisticsTime;

    @BindView(R.id.ivLeaderHead)
    CircleImageView ivLeaderHead;

    @BindView(R.id.flStatueCard)
    FrameLayout flStatueCard;
    @BindView(R.id.llFunction)
    LinearLayout llFunction;
    /**
     * Bound from the tv4 view; setOrder labels it as amount payable or amount paid depending on
     * the order type.
     */
    @BindView(R.id.tv4)
    TextView tvPayTag;
    /**
     * Holds the ButterKnife binding made in initView; onDestroyView releases it.
     */
    Unbinder unbinder;


    @BindView(R.id.tv_vip_discount)
    TextView tvVipDiscount;

    /**
     * Created in onViewCreated, so updateState checks it for null in case an event arrives before
     * the view exists.
     */
    private SpuAdapter spuAdapter;

    private TimeAdapter timeAdapter;

    /**
     * Stores the order under the "order" key; no page is stored, so fromPage reads as 0 later.
     */
    public static DetailFragment newInitialize(OrderVO order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        return newInitialize(bundle);
    }

    /**
     * 来源页面，为 10 时去掉沉浸式并按状态栏高度调整标题栏
     */
    public int fromPage;

    /**
     * Same as the single-argument factory, but also stores the source page so onViewCreated can
     * switch the status bar mode.
     */
    public static DetailFragment newInitialize(OrderVO order, int page) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        bundle.putInt(C.IKey.FROM_PAGE, page);
        return newInitialize(bundle);
    }

    /**
     * Loads the order by id and hands the callback a new fragment built from the response data, or
     * null on error. The returned Observable still has to be started by the caller, as the event
     * handlers below do with start().
     */
    public static Observable<DogResp<OrderVO>> newInitialize(int orderId, CallBackListener<DetailFragment> fragmentCallBackListener) {
        return DogUtil.httpMall().orderGetOrderInfoByOrderId(orderId)
                .addOnErrorListener(dogException -> fragmentCallBackListener.callBack(null))
                .addOnRetrofitResponseListener(orderDogResp -> fragmentCallBackListener.callBack(newInitialize(orderDogResp.getData())));
    }

    /**
     * Same fetch as above, but the new fragment keeps the given source page.
     */
    public static Observable<DogResp<OrderVO>> newInitialize(int orderId, CallBackListener<DetailFragment> fragmentCallBackListener, int page) {
        return DogUtil.httpMall().orderGetOrderInfoByOrderId(orderId)
                .addOnErrorListener(dogException -> fragmentCallBackListener.callBack(null))
                .addOnRetrofitResponseListener(orderDogResp -> fragmentCallBackListener.callBack(newInitialize(orderDogResp.getData(), page)));
    }

    /**
     * Shared tail of the factories: the Bundle becomes the fragment's arguments, which onCreate
     * reads back.
     */
    private static DetailFragment newInitialize(Bundle bundle) {
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order being shown; every fill-in method reads it, and the refresh handlers take its id
     * to refetch.
     */
    private OrderVO order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are the Bundle set by a factory; OrderType.valueFor turns the order into
        // the status that drives the adapter, status card and buttons.
        order = (OrderVO) getArguments().getSerializable("order");
        // getInt yields 0 when the key is absent, as with the factories that take no page, so the
        // status-bar branch in onViewCreated is skipped.
        fromPage = getArguments().getInt(C.IKey.FROM_PAGE);
        orderType = OrderType.valueFor(order);
        DogUtil.registerEventBus(this);
    }

    /**
     * Adapter for the label/value rows under the order, such as order number and the various
     * times; each row can offer a copy button.
     */
    public static class TimeAdapter extends RecyclerAdapter<TimeAdapter.TimeData> {

        public static class TimeData {
            private String tag;
            private String time;

            /**
             * When true, the row shows the separator and the copy button for its value.
             */
            private boolean copy;

            public TimeData(String tag, String time, boolean copy) {
                this.tag = tag;
                this.time = time;
                this.copy = copy;
            }

            /**
             * For rows whose value cannot be copied.
             */
            public TimeData(String tag, String time) {
                this.tag = tag;
                this.time = time;
                this.copy = false;
            }
        }

        public TimeAdapter(List<TimeData> timeData) {
            super(timeData);
        }

        /**
         * Gives the list a vertical LinearLayoutManager and attaches this adapter to it.
         */
        public void setRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(this);
        }

        @Override
        public RecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(parent);
        }

        public static class ViewHolder extends RecyclerViewHolder<TimeData> {

            private TextView tvTag;

            private TextView spit5;

            private TextView tvOrderNumber;

            private TextView tvCopyOrderNumber;

            public ViewHolder(ViewGroup parent) {
                super(parent, R.layout.view_holder_mall_order_time_item);
                tvTag = itemView.findViewById(R.id.tv10);
                spit5 = itemView.findViewById(R.id.spit5);
                tvOrderNumber = itemView.findViewById(R.id.tvOrderNumber);
                tvCopyOrderNumber = itemView.findViewById(R.id.tvCopyOrderNumber);
            }

            /**
             * Appends a full-width colon to the label, e.g. "订单编号" becomes "订单编号："; the value
             * column shows the time field.
             */
            @Override
            public void bindData(TimeData timeData) {
                tvTag.setText(String.format("%s：", timeData.tag));
                tvOrderNumber.setText(timeData.time);
                // Visibility is set both ways because holders are recycled between copyable and
                // plain rows.
                spit5.setVisibility(timeData.copy ? View.VISIBLE : View.GONE);
                tvCopyOrderNumber.setVisibility(timeData.copy ? View.VISIBLE : View.GONE);
                if (timeData.copy) {
                    tvCopyOrderNumber.setOnClickListener(v -> {
                        try {
                            ClipboardManager clipboardManager = itemView.getContext().getSystemService(ClipboardManager.class);
                            // The clip label is the app name string and the copied text is the
                            // row's value, which for the order-number row is the order number.
                            ClipData clipData = ClipData.newPlainText(itemView.getContext().getResources().getString(R.string.app_name), timeData.time);
                            clipboardManager.setPrimaryClip(clipData);
                            DogUtil.showDefaultToast("复制成功");
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        // Inflates the detail layout and binds every @BindView field against it before the view is
        // returned.
        View inflate = inflater.inflate(R.layout.fragment_mall_order_detail, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (fromPage == 10) { //去掉沉浸式
            // Switches the status bar to opaque white with dark icons and pushes the toolbar down
            // by the status bar height so it does not sit under the bar; the cast assumes the
            // toolbar's parent is a ConstraintLayout.
            StatusBarUtil.setColorNoTranslucent(Objects.requireNonNull(getActivity()), DogUtil.getColor(R.color.white));
            StatusBarUtil.setLightMode(Objects.requireNonNull(getActivity()));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dogToolbar.getLayoutParams();
            layoutParams.topMargin = DogUtil.getStatusBarHeight();
            dogToolbar.setLayoutParams(layoutParams);
        }
        // Starts empty; setOrder later fills it with the time rows.
        timeAdapter = new TimeAdapter(new ArrayList<>());
        timeAdapter.setRecyclerView(rlvTimeList);
        // Hidden until setPinkData finds group members.
        tvLeaderTag.setVisibility(View.GONE);
        setSupportActionBar(dogToolbar);

        spuAdapter = new SpuAdapter(new ArrayList<>());
        spuAdapter.setOrderType(orderType);
        spuAdapter.setFromPage(DETAIL_FRAGMENT_PAGE); //详情页的来源
        // Awaiting group, shipping or receipt: setRefundStats(false), and the refund button is
        // shown unless the first group entry has status "0". Every other status uses
        // setRefundStats(true) and hides the button.
        switch (orderType) {
            case WAITING_PINKING:
            case WAITING_SENDING:
            case WAITING_RECEIVE:

                spuAdapter.setRefundStats(false);
                List<PinkVO> pinkList = order.getPinkList();
                if(pinkList != null && pinkList.size()>0 && "0".equals(pinkList.get(0).getPinkStatus())){ //拼团中不显示申请售后
                    spuAdapter.setShowRefundBtn(false);
                }else{
                    spuAdapter.setShowRefundBtn(true);
                }
                break;

            default:
                spuAdapter.setRefundStats(true);
                spuAdapter.setShowRefundBtn(false);
                break;
        }

        setLogIstics(order); //设置物流信息

        // The group block shows when isPink is "1" or a pinkId exists; e.g. isPink "0" with no
        // pinkId hides it.
        if (!"1".equals(order.getIsPink()) && order.getPinkId() == null) {
            clInviteJoin.setVisibility(View.GONE);
        } else {
            clInviteJoin.setVisibility(View.VISIBLE);
            setPinkData(order);
        }

        // Only order id, list and order are set here; the product items reach the adapter in
        // setOrder, which runs later in onActivityCreated.
        spuAdapter.setOrderId(order.getOrderId());
        spuAdapter.setRecyclerView(recycSpuList);
        spuAdapter.setOrder(order);
        // The sign tag repeats the status text of the first logistics entry.
        if (order != null && order.getFirstLogistics() != null) {
            tvSpuSignTag.setText(order.getFirstLogistics().getStatus());
        }
    }


    /**
     * Set once in onCreate and read by view setup, the status card, the countdown text and the
     * action buttons.
     */
    private OrderType orderType;

    /**
     * Runs after onViewCreated, so the bound views and both adapters already exist when the data
     * is filled in.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UserAddress userAddress = order.getUserAddress();
        // With no address on the order, the address views keep their layout defaults.
        if (userAddress != null) {
            setAddressData(AddressEntity.forWeb(userAddress));
        }
        setStatue(orderType, order);
        setOrder(order);
    }

    /**
     * With no logistics entry, the block still shows but tapping it only shows a "no logistics
     * info" toast. Otherwise it shows the first entry's status and time, and a tap opens the full
     * logistics page.
     */
    private void setLogIstics(OrderVO order) {
        ExpressStatusVO firstLogistics = order.getFirstLogistics();
        if (firstLogistics == null) {
            clLogistics.setVisibility(View.VISIBLE);
            clLogistics.setOnClickListener(v -> DogUtil.showDefaultToast("暂无物流信息"));
            return;
        }
        String content = firstLogistics.getStatus();
        if (firstLogistics.getTime() != null) {
            tvLogisticsTime.setText(firstLogistics.getTime());
        }
        tvLogisticsTitle.setText(content);
        clLogistics.setOnClickListener(v -> {
            // Any failure reading the first product image, such as a null or empty list, leaves it
            // null and the logistics page opens without an image.
            String spuImg = null;
            try {
                spuImg = order.getOrderSpuVOList().get(0).getSpuImg();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both order number and delivery number are needed; if either is empty, the toast is
            // shown instead.
            if (TextUtils.isEmpty(order.getOrderNo()) || TextUtils.isEmpty(order.getDeliveryNum())) {
                DogUtil.showDefaultToast("暂无物流信息");
                return;
            }
            AllLogisticsActivity.skip(context, order.getOrderNo(), order.getDeliveryNum(), spuImg, order.getOrderId(), AllLogisticsActivity.FROM_DETAIL_FRAGMENT);
        });

    }


    /**
     * Also called by selectAddress with the newly picked address.
     */
    public void setAddressData(AddressEntity addressEntity) {
        tvAddressName.setText(addressEntity.getRecipients());
        tvAddress.setText(addressEntity.getAddress());
        tvPhoneNumber.setText(addressEntity.getRecipientsPhone());
    }


    /**
     * Hides invite button and leader tag first so only the matching branch shows them again. Every
     * member's avatar is loaded: the one whose userId equals pinkUserId goes to the leader view,
     * the others to the single member view, so the last non-leader in the list wins there. The
     * first entry's status picks the title.
     */
    private void setPinkData(OrderVO order) {
        tvInviteJoin.setVisibility(View.GONE);
        tvLeaderTag.setVisibility(View.GONE);
        List<PinkVO> pinkList = order.getPinkList();
        if (pinkList != null && pinkList.size() > 0) {
            PinkVO pinkVO = pinkList.get(0);
            for (PinkVO pinkVO1 : pinkList) {
                // Objects.equals also counts two null ids as equal, which sends that member to the
                // leader view.
                if (Objects.equals(pinkVO1.getUserId(), pinkVO1.getPinkUserId())) {
                    DogUtil.image(this)
                            .load(pinkVO1.getHeadImg())
                            .setDefaultBg(R.mipmap.mall_order_create_head_who)
                            .circleCrop()
                            .into(ivLeaderHead);
                } else {
                    DogUtil.image(this)
                            .load(pinkVO1.getHeadImg())
                            .setDefaultBg(R.mipmap.mall_order_create_head_who)
                            .circleCrop()
                            .into(ivMemberHead);
                }
            }

            tvLeaderTag.setVisibility(View.VISIBLE);

            // Status "0": an unpaid order gets the pay-now prompt; otherwise, with exactly one
            // member, the title asks for one more person and the invite button shows in the
            // primary color at background level 0.
            if ("0".equals(pinkVO.getPinkStatus())) {
                if (orderType == OrderType.WAITING_PAY) {
                    tvPinkTitle.setText("马上支付，不然机会就会溜走哦~");
                } else if (pinkList.size() == 1 && !("1".equals(order.getIsPink()) && pinkList.size() > 0 && "2".equals(pinkList.get(0).getPinkStatus()))) {
                    tvPinkTitle.setText("待成团，还差1人哦~");
                    tvInviteJoin.setTextColor(getResources().getColor(R.color.MallColorPrimary));
                    tvInviteJoin.getBackground().setLevel(0);
                    tvInviteJoin.setVisibility(View.VISIBLE);
                    tvInviteJoin.setText("邀请拼团");
                }
            } else if ("1".equals(pinkVO.getPinkStatus())) {
                if (orderType == OrderType.WAITING_PAY) {
                    tvPinkTitle.setText("马上支付，不然机会就会溜走哦~");

                } else {
                    tvPinkTitle.setText("拼单成功");
                }
                tvInviteJoin.setVisibility(View.GONE);
            } else if ("2".equals(pinkVO.getPinkStatus())) {
                tvPinkTitle.setText("拼单失败");
            }
        } else {
            // With no members, the whole group block is hidden even though the caller has just
            // shown it.
            clInviteJoin.setVisibility(View.GONE);
        }

    }


    /**
     * Builds one card for the status area. For group orders awaiting shipping or payment, the
     * first member's status decides: "0" gives a countdown; "1" a success card when shipping, a
     * countdown when paying; "2" a failure card. Other orders pick a card by type. Each call adds
     * another child to the FrameLayout, so it runs once per fragment; refreshes build a new
     * fragment.
     */
    private void setStatue(OrderType orderType, OrderVO order) {
        FrameLayout card = null;
        if ((orderType == OrderType.WAITING_SENDING || orderType == OrderType.WAITING_PAY) && ("1".equals(order.getIsPink()) || order.getPinkId() != null)) {
            List<PinkVO> pinkList = order.getPinkList();
            if (pinkList != null && pinkList.size() > 0) {
                PinkVO pinkVO = pinkList.get(0);
                if ("0".equals(pinkVO.getPinkStatus())) {
                    card = createTimeCard(orderType, order);
                } else if ("1".equals(pinkVO.getPinkStatus())) {
                    if (orderType == OrderType.WAITING_SENDING) {
                        card = createCard(orderType, "拼团成功，等待商家发货~");
                    } else {
                        card = createTimeCard(orderType, order);
                    }
                } else if ("2".equals(pinkVO.getPinkStatus())) {
                    card = createPinkCard(orderType, "拼团失败", "不好意思啦~机会溜走了");
                    clInviteJoin.setVisibility(View.GONE);
                }
            } else {
                // A group order with no member list gets the plain countdown and loses the group
                // block.
                card = createTimeCard(orderType, order);
                if (clInviteJoin != null) {
                    clInviteJoin.setVisibility(View.GONE);
                }
            }
        } else {
            switch (orderType) {


                case WAITING_PINKING:
                case WAITING_RECEIVE:
                case WAITING_PAY:
                    card = createTimeCard(orderType, order);
                    break;

                case WAITING_SENDING:
                    card = createSendCard(orderType);
                    break;

                case WAITING_COMMENTING:
                case ORDER_COMPLETE:
                case PAY_CLOSE:
                case PAY_CANCEL:
                    card = createCommonBack(orderType);
                    break;
            }
        }
        // Types not in the switch, and group statuses other than "0", "1" and "2", leave card null
        // and the status area empty.
        if (card != null) {
            flStatueCard.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    /**
     * Static card with a title and a line of text, with no countdown.
     */
    private OrderDetailTimeCard createPinkCard(OrderType orderType, String title, String text) {
        OrderDetailTimeCard card = new OrderDetailTimeCard(getContext());
        card.set(title);
        card.showText(text);
        return card;
    }

    /**
     * Countdown card from getOverPlusTime; the lambda turns the remaining milliseconds into text.
     * E.g. l = 93,784,000 gives s = 4, m = 3, hours = 26, h = 2, d = 1. The pay text shows only h,
     * so that becomes 2 h 3 min 4 s. Any other type, including WAITING_SENDING from the group
     * branch of setStatue, gets an empty string.
     */
    private OrderDetailTimeCard createTimeCard(OrderType orderType, OrderVO order) {
        OrderDetailTimeCard card = new OrderDetailTimeCard(getContext());
        card.set(orderType.getOrderTitle());
        card.setTime(order.getOverPlusTime(), l -> {
            long seconds = (l / 1000);
            long s = seconds % 60;
            long minutes = (seconds / 60);
            long m = minutes % 60;
            long hours = (minutes / 60);
            long h = hours % 24;
            long d = (hours / 24);
            switch (orderType) {
                case WAITING_PINKING:
                    return String.format(Locale.CHINA, "剩%d天%d小时%d分自动关闭", d, h, m);
                case WAITING_PAY:
                    return String.format(Locale.CHINA, "剩于支付: %d小时%d分%d秒", h, m, s);
                case WAITING_RECEIVE:
                    return String.format(Locale.CHINA, "剩%d天%d小时%d分自动确认", d, h, m);

            }
            return "";
        });
        return card;
    }

    /**
     * Card showing a title and the type's drawable.
     */
    private OrderDetailCard createCard(OrderType orderType, String title) {
        OrderDetailCard card = new OrderDetailCard(getContext());
        card.set(title, orderType.getDrawable());
        return card;
    }


    /**
     * Card showing the type's title and its detail description.
     */
    private OrderDetailCard createSendCard(OrderType orderType) {
        OrderDetailCard card = new OrderDetailCard(getContext());
        card.set(orderType.getOrderTitle(), orderType.getDetailDescription());
        return card;
    }

    /**
     * Uses the same time-card class but fills it through setCommon with title and description, so
     * no countdown is set.
     */
    private OrderDetailTimeCard createCommonBack(OrderType orderType) {
        OrderDetailTimeCard card = new OrderDetailTimeCard(getContext());
        card.setCommon(orderType.getOrderTitle(), orderType.getDetailDescription());
        return card;
    }

    /**
     * The product items given to spuAdapter; kept so updateState can change entries in place.
     */
    private List<OrderSpuListVO> list;

    private void setOrder(OrderVO order) {
        OrderBtn.Type[] types = orderType.getTypes();
        tvPayTag.setText(orderType == OrderType.WAITING_PAY ? "应付款" : "实付款");

        // The customer service button is always added first, before the type's own buttons.
        llFunction.addView(OrderBtn.Type.kefuButton(getContext(), "联系客服", v ->
                new KefuDialog(Objects.requireNonNull(getActivity())).show()));

        for (OrderBtn.Type type : types) {
            // One button per type from orderType.getTypes(); each gets the activity,
            // fragmentReplace, the order and this class's simple name.
            llFunction.addView(type.create(getActivity(), fragmentReplace, order, this.getClass().getSimpleName()));
        }

        // A null item list becomes empty so the adapter and the size check below work.
        list = order.getOrderSpuVOList() != null ? order.getOrderSpuVOList() : new ArrayList<>();
        spuAdapter.setData(list, true);

        if (list.size() > 0) {
            // The "guess you like" block loads only when there are items, using the first item's
            // orderId.
            gussLike.requestWeb(list.get(0).getOrderId());
        }

        // All amounts share one try. If getOrderInfo() is null, the first four amounts are already
        // set and only the VIP discount keeps its layout text.
        try {
            tvSpuMoney.setText(transition(order.getSpuPrice()));
            tvFreightNumber.setText(transition(order.getPostage()));
            // Coupon and VIP amounts are shown with a leading minus sign.
            tvCouponNumber.setText(String.format("-%s", transition(order.getTotalPreferential())));
            tvSumMoney.setText(transition(order.getOrderPrice()));
            tvVipDiscount.setText(String.format("-%s", transition(order.getOrderInfo().getVipPrice())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<TimeAdapter.TimeData> timeDataList = new ArrayList<>();

        // The order number row always comes first and is the only copyable row; the creation time
        // follows only if present.
        timeDataList.add(new TimeAdapter.TimeData("订单编号", order.getOrderNo(), true));
        if (order.getCreateTime() != null) {
            timeDataList.add(new TimeAdapter.TimeData("下单时间", order.getCreateTime()));
        }

        // A group order awaiting shipping adds a group time row taken from modifyTime.
        if (orderType == OrderType.WAITING_SENDING &&
                order.getPinkList() != null &&
                order.getPinkList().size() > 0) {
            timeDataList.add(new TimeAdapter.TimeData("拼单时间", order.getModifyTime()));
        }

        // Closed orders show modifyTime as the close time; all others show the pay time when it
        // exists.
        if (orderType == OrderType.PAY_CLOSE) {
            if (order.getModifyTime() != null) {
                timeDataList.add(new TimeAdapter.TimeData("关闭时间", order.getModifyTime()));
            }
        } else {
            if (order.getPayTime() != null) {
                timeDataList.add(new TimeAdapter.TimeData("支付时间", order.getPayTime()));
            }
        }
        List<PinkVO> pinkList = order.getPinkList();

        // A failed group (isPink "1", first member status "2") adds a close time row from
        // modifyTime, checked apart from the close-time row above.
        if (order.getModifyTime() != null
                && "1".equals(order.getIsPink())
                && pinkList != null
                && pinkList.size() > 0
                && "2".equals(pinkList.get(0).getPinkStatus())) {
            timeDataList.add(new TimeAdapter.TimeData("关闭时间", order.getModifyTime()));
        }
        timeAdapter.setData(timeDataList, true);
    }

    /**
     * Null counts as zero; the amount gets the DogUtil.format￥() prefix, a space and two decimals,
     * e.g. 12.5 becomes the prefix, a space and "12.50". Locale.CHINA keeps the dot as decimal
     * separator.
     */
    private String transition(BigDecimal decimal) {
        BigDecimal newDecimal = decimal == null ? BigDecimal.ZERO : decimal;
        return String.format(Locale.CHINA, "%s %.2f", DogUtil.format￥(), newDecimal.doubleValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateState(UpdateSaleAfterList data) {
    if (spuAdapter != null && data != null && list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAfterSalesId() != null && data.mData.intValue() == list.get(i).getAfterSalesId().intValue()) {
                   list.get(i).setRefundToStatus(null); //清除售后状态
                   spuAdapter.setShowRefundBtn(true);
                   spuAdapter.notifyDataSetChanged();
                }
            }

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(UserAddress addressForWeb) {
        setAddressData(AddressEntity.forWeb(addressForWeb));
        for (int i = 0; i < flStatueCard.getChildCount(); i++) {
            flStatueCard.getChildAt(i).setEnabled(false);
        }
        // The factory passes null on error, which is ignored here; the extra error listener leaves
        // the screen instead.
        newInitialize(order.getOrderId(), detailFragment -> {
                    if (detailFragment != null) fragmentReplace.replaceFragmentNoBack(detailFragment);
                })
                .addOnErrorListener(dogException -> fragmentReplace.onBackPressed())
                .start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrder(CancelOrderBean bean) {
        newInitialize(order.getOrderId(),
                detailFragment -> {
                    if (detailFragment != null) fragmentReplace.replaceFragmentNoBack(detailFragment);
                })
                .setRetrofitShowMessage(this)
                .start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void affirmOrder(AffirmOrderBean bean) {
        newInitialize(order.getOrderId(),
                detailFragment -> {
                    if (detailFragment != null) fragmentReplace.replaceFragmentNoBack(detailFragment);
                })
                .setRetrofitShowMessage(this)
                .start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteOrder(DeleteOrderBean bean) {
        if(fragmentReplace!=null){
            fragmentReplace.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payFinish(PayFinish payFinish) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
