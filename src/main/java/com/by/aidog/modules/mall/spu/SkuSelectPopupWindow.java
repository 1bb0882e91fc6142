/*
 * Shows a popup where the user picks a product's spec values and a quantity, then hands the chosen
 * SKU on for ordering. A static create fetches the product's spec values and builds the window
 * only when at least one comes back. It loads them into SelectSkuAdapter, sets the cover image and
 * shows the window anchored to the given view. The adapter calls back select as spec values change
 * and selectSku when a SKU is resolved; selectSku fills the price, cover and stock limit and arms
 * the order button. Quantity changes for an item that already has a cart id are pushed to the
 * server first. The shown window is kept in a static field that the back button and the selection
 * callback dismiss.
 */
package com.by.aidog.modules.mall.spu;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.http.mall.CartVO;
import com.by.aidog.baselibrary.http.mall.PinkSpuInfoVO;
import com.by.aidog.baselibrary.http.mall.Sku;
import com.by.aidog.baselibrary.http.mall.SpuSpecValue;
import com.by.aidog.baselibrary.http.mall.SpuVO;
import com.by.aidog.baselibrary.http.mall.UserCartBean;
import com.by.aidog.widget.CartNumView;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.retrofit.OnRetrofitResponseListener;
import com.lanvidor.library.widget.popup.PopupWindowBuilder;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * Registers itself with SelectSkuAdapter as both the spec-change listener and the SKU-resolved
 * listener.
 */
public class SkuSelectPopupWindow extends PopupWindowBuilder implements SelectSkuAdapter.OnSelectChange, SelectSkuAdapter.OnSelectCallBack {
    private ImageView ivCover;

    private TextView tvMarkeyMoney;
    private TextView tvMoney,tvSkuDescription;
    private ImageView ivBack;

    private RecyclerView rlvSkuList;

    /**
     * The SKU the order button acts on. It is null whenever the selection is incomplete, disabled
     * or out of stock, and it is set only at the end of a successful selectSku.
     */
    private Sku sku;
    private final CallBackListener<Sku> selectSkuCallBackListener;
    private final CallBackListener<Integer> amountCallBack;
    private SelectSkuAdapter selectSkuAdapter;
    /**
     * Static, so it holds whichever popup was built last; the back button and the wrapped
     * selection callback both dismiss that window.
     */
    private static DiyPopupWindow popupWindow;
    private TextView tv1;
    private CartNumView amountView;
    private NestedScrollView scrollContainer;
    private TextView tvGoToMakeOrder;
    private TableRow makeOrderButton;

    /**
     * Wires the adapter to this window as both listeners and seeds the quantity view from
     * initBean. rlvSkuList and amountView are assigned only in createdView, so that method must
     * already have run inside the super constructor before these lines use them.
     */
    public SkuSelectPopupWindow(Context context,SkuSelectInitBean initBean,CallBackListener<Sku> selectSkuCallBackListener,CallBackListener<Integer> amountCallBack) {
        super(context);
        this.selectSkuAdapter = new SelectSkuAdapter(initBean.getSpuId(),this,this,null);
        this.selectSkuCallBackListener = selectSkuCallBackListener;
        this.amountCallBack = amountCallBack;
        selectSkuAdapter.setRecyclerView(rlvSkuList);



        // A missing stock counts as zero, which then holds the starting quantity at 0.
        Integer stock = initBean.getStock();
        if(stock == null){
            stock = 0;
        }
        Integer cartNum = initBean.getCartNum();
        // With no quantity from the cart, the count starts at 1 when anything is in stock and at 0
        // otherwise. For example, stock 8 with cartNum null gives 1, and stock null gives 0. A
        // real cart quantity such as 3 is kept as is.
        if(cartNum == null || cartNum == 0){
            cartNum = stock == 0?0:1;
        }
        amountView.setNum(cartNum,stock);
        amountView.setCallBackListener(new CallbackListener<Integer>() {
            @Override
            public void callback(Integer num) {
                Integer cartId = initBean.getCartId();

                // Only an existing cart entry is synced to the server. Without a cart id the new
                // number just stays in amountView and is read when the order button is pressed.
                if(cartId != null){
                    DogUtil.httpMall().cartUpdateCartSpuCount(DogUtil.sharedAccount().getUserId(), cartId, num)
                            .addOnErrorListener(e -> DogUtil.showDefaultToast(e.getMessage()))
                            .start(resp -> {
                                // Runs only after the server accepts the count, so the button, the
                                // SKU's count and amountCallBack all follow the confirmed value.
                                // On failure only a toast is shown.
                                tvGoToMakeOrder.setEnabled(sku != null);
                                if(sku != null) sku.setSpuCount(num);
                                if(amountCallBack != null) amountCallBack.callBack(num);
                            });
                }
            }
        });
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Each void overload turns its source into a SkuSelectInitBean and starts the request right
     * away.
     */
    public static void create(Context context, View view,CartVO item, CallBackListener<Sku> selectSkuCallBackListener, CallBackListener<Integer> amountCallBack) {
        create(context, view,SkuSelectInitBean.create(item),selectSkuCallBackListener,amountCallBack).start();
    }
    public static void create(Context context, View view,UserCartBean item, CallBackListener<Sku> selectSkuCallBackListener, CallBackListener<Integer> amountCallBack) {
        create(context, view,SkuSelectInitBean.create(item),selectSkuCallBackListener,amountCallBack).start();
    }


    public static void create(Context context, View view, SpuVO spu, CallBackListener<Sku> selectSkuCallBackListener, CallBackListener<Integer> amountCallBack) {
        create(context, view,SkuSelectInitBean.create(spu),selectSkuCallBackListener,amountCallBack).start();
    }

    private int fromPage;

    /**
     * Returns the request unstarted, so the caller must call start; the void overloads do that for
     * it. On a response the popup is built and shown, and nothing happens when the product has no
     * spec values.
     */
    public static Observable<DogResp<List<SpuSpecValue>>> create(Context context, View view,SkuSelectInitBean initBean, CallBackListener<Sku> selectSkuCallBackListener,CallBackListener<Integer> amountCallBack) {
        return DogUtil.httpMall().spuSelectSpecValueBySpuId(initBean.getSpuId())
                .addOnRetrofitResponseListener(new OnRetrofitResponseListener<DogResp<List<SpuSpecValue>>>() {
                    @Override
                    public void onResponse(DogResp<List<SpuSpecValue>> resp) throws Exception {
                        List<SpuSpecValue> data = resp.getData();
                        if(data.size() == 0) return;
                        // Wraps the caller's SKU listener so the popup closes right after the
                        // chosen SKU is passed on.
                        SkuSelectPopupWindow popupWindowBuilder = new SkuSelectPopupWindow(context, initBean, (sku -> {
                            selectSkuCallBackListener.callBack(sku);
                            popupWindow.dismiss();
                        }),amountCallBack);
                        popupWindowBuilder.selectSkuAdapter.clearList(data, 1);

                        DogUtil.image(view).load(initBean.getImg()).setDefaultBg().into(popupWindowBuilder.ivCover);
                        // The new window goes into the static field before it is shown, so the
                        // back button and the selection wrapper dismiss this one.
                        popupWindow = popupWindowBuilder.build();
                        popupWindow.show(view);
                    }
                });
    }

    /**
     * Works like the other create that takes a SkuSelectInitBean, but also records fromPage on the
     * window before it is shown.
     */
    public static Observable<DogResp<List<SpuSpecValue>>> create(Context context, View view,SkuSelectInitBean initBean, CallBackListener<Sku> selectSkuCallBackListener,CallBackListener<Integer> amountCallBack,int fromPage) {
        return DogUtil.httpMall().spuSelectSpecValueBySpuId(initBean.getSpuId())
                .addOnRetrofitResponseListener(new OnRetrofitResponseListener<DogResp<List<SpuSpecValue>>>() {
                    @Override
                    public void onResponse(DogResp<List<SpuSpecValue>> resp) throws Exception {
                        List<SpuSpecValue> data = resp.getData();
                        if(data.size() == 0) return;
                        SkuSelectPopupWindow popupWindowBuilder = new SkuSelectPopupWindow(context, initBean, (sku -> {
                            selectSkuCallBackListener.callBack(sku);
                            popupWindow.dismiss();
                        }),amountCallBack);
                        popupWindowBuilder.selectSkuAdapter.clearList(data, 1);
                        popupWindowBuilder.setFromPage(fromPage);
                        DogUtil.image(view).load(initBean.getImg()).setDefaultBg().into(popupWindowBuilder.ivCover);
                        popupWindow = popupWindowBuilder.build();
                        popupWindow.show(view);
                    }
                });
    }

    @Override
    protected View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.popup_mall_spu_sku_select, null);
    }

    @Override
    protected void createdView(View view) {
        ivBack = view.findViewById(R.id.iv_back);

        this.ivCover = view.findViewById(R.id.ivCover);
        this.tvMoney = view.findViewById(R.id.tvMoney);
        this.tvMarkeyMoney = view.findViewById(R.id.tvMarkeyMoney);
        this.tvSkuDescription = view.findViewById(R.id.tvSkuDescription);
        this.rlvSkuList = view.findViewById(R.id.rlvSkuList);
        this.tv1 = view.findViewById(R.id.tv1);
        this.amountView = view.findViewById(R.id.amountView);

        scrollContainer = view.findViewById(R.id.scrollContainer);
        tvGoToMakeOrder = view.findViewById(R.id.tvGoToMakeOrder);
        makeOrderButton = (TableRow) view.findViewById(R.id.makeOrderButton);

        // consume clicks so they are not handled by the views behind
        scrollContainer.setOnClickListener((v)->{

        });


        // The order row also swallows clicks; the ordering action itself is attached to
        // tvGoToMakeOrder in selectSku.
        makeOrderButton.setOnClickListener((v)->{

        });

        // Stays disabled until selectSku finds an in-stock SKU.
        tvGoToMakeOrder.setEnabled(false);
        ivBack.setOnClickListener(view1 -> popupWindow.dismiss());
    }


    /**
     * Called when the chosen spec values change. It drops the current SKU, so ordering has to wait
     * for selectSku, and shows the chosen value names.
     */
    @Override
    public void select(Set<SpuSpecValue> data, Set<Integer> specIds) {
        sku = null;
        List<String> specValueName = DogUtil.list().mapChild(data, SpuSpecValue::getSpecValueName);
        // The list's toString is stripped of its brackets, so the names [Red, L] show as "Red, L"
        // after the prefix.
        tvSkuDescription.setText(String.format("已选：%s",specValueName.toString().replace("[","").replace("]","")));
    }
    @Override
    public void selectSku(boolean isEnableSelect, Sku sku) {
        // Cleared first and stored only once usable, so the quantity callback sees null and keeps
        // the button disabled.
        this.sku = null;
        if(!isEnableSelect || sku == null){
            tvGoToMakeOrder.setEnabled(false);
            return;
        }
        Integer stock = sku.getStock();

        // The half-size span covers index 0 to 1, the first character of the format￥ prefix, and
        // leaves the price digits at full size.
        String s = String.format("%s%s", DogUtil.format￥(), sku.getPrice());
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new RelativeSizeSpan(0.5f),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMoney.setText(spannableString);

        // setFlags replaces all of the paint's flags, so anti-aliasing is set again alongside the
        // strike-through on the market price.
        tvMarkeyMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvMarkeyMoney.setText(String.format("%s%s",DogUtil.format￥(),sku.getOtPrice()));

        DogUtil.image(ivCover).load(sku.getImg()).setDefaultBg().into(ivCover);

        // The price and cover still update for an out-of-stock SKU, but the SKU is not stored and
        // the button stays disabled.
        if(stock == null || stock == 0){
            tvGoToMakeOrder.setEnabled(false);
            return;
        }

        // A quantity left at 0 from an empty-stock start is raised to 1 now that stock exists. It
        // is then applied again with this SKU's stock passed as the limit.
        int num = amountView.getNum();
        if(num == 0) num = 1;
        amountView.setNum(num,stock);
        this.sku = sku;
        // num is at least 1 at this point, so this enables the button.
        tvGoToMakeOrder.setEnabled(num > 0);
        sku.setSpuCount(num);
        // The listener is replaced on each usable selection. It reads amountView at click time, so
        // any later quantity change, synced or not, goes into the SKU handed to the caller.
        tvGoToMakeOrder.setOnClickListener(view -> {
            sku.setSpuCount(amountView.getNum());
            selectSkuCallBackListener.callBack(sku);
        });
    }

    /**
     * Carries what the popup needs from each product or cart source: the spu id for the spec
     * request, the stock and cart quantity for the starting number, the cart id for server sync,
     * and the cover image.
     */
    public static class SkuSelectInitBean{
        private int spuId;
        private Integer stock;
        private Integer cartId;
        private Integer cartNum;
        private String img;
        private BigDecimal price;

        /**
         * No cart id is set, so quantity changes from this source stay local; the starting
         * quantity is fixed at 1.
         */
        public static SkuSelectInitBean create(PinkSpuInfoVO spu) {
            SkuSelectInitBean initBean = new SkuSelectInitBean();
            initBean.setSpuId(spu.getSpuId());
            initBean.setStock(spu.getStock());
            initBean.setCartNum(1);
            initBean.setImg(spu.getImg());
            initBean.setPrice(spu.getPrice());
            return initBean;
        }

        public static SkuSelectInitBean create(CartVO item) {
            SkuSelectInitBean initBean = new SkuSelectInitBean();
            initBean.setSpuId(item.getSpuId());
            initBean.setStock(item.getStock());
            initBean.setCartId(item.getCartId());
            // A null cart quantity becomes 0, which the constructor then turns into 1 or 0
            // depending on stock.
            initBean.setCartNum(item.getCartNum() == null?0:item.getCartNum());
            initBean.setImg(item.getImg());
            initBean.setPrice(item.getPrice());
            return initBean;
        }

        public static SkuSelectInitBean create(UserCartBean item) {
            SkuSelectInitBean initBean = new SkuSelectInitBean();
            initBean.setSpuId(item.getSpuId());
            initBean.setStock(item.getStock());
            initBean.setCartId(item.getCartId());
            initBean.setCartNum(item.getCartNum());
            // Falls back to the SPU image when the cart item has none.
            initBean.setImg(item.getImg() == null?item.getSpuImg():item.getImg());
            initBean.setPrice(new BigDecimal(item.getPrice()));
            return initBean;
        }

        public static SkuSelectInitBean create(SpuVO spu) {
            SkuSelectInitBean initBean = new SkuSelectInitBean();
            initBean.setSpuId(spu.getSpuId());
            initBean.setStock(spu.getStock());
            initBean.setCartId(spu.getCartId());
            initBean.setCartNum(spu.getCartNum());
            initBean.setImg(spu.getImg());
            initBean.setPrice(spu.getPrice());
            return initBean;
        }

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public Integer getStock() {
            return stock;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }

        public Integer getCartId() {
            return cartId;
        }

        public void setCartId(Integer cartId) {
            this.cartId = cartId;
        }

        public Integer getCartNum() {
            return cartNum;
        }

        public void setCartNum(Integer cartNum) {
            this.cartNum = cartNum;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
