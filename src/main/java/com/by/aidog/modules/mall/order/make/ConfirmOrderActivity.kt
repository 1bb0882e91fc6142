/*
 * A checkout screen that starts either from one SKU with a quantity (type "1") or from a string of
 * cart ids (type "2"), both tied to a store. Every request is built by createOrderBean from the
 * fields on this screen, and each confirmOrder response redraws the goods list, address, coupons,
 * membership offer and prices. Picking a coupon, picking or deleting an address, and toggling
 * membership each change one field and then request again. Paying sends the same parameters to
 * createOrder along with the remark, then hands the order to PayDialog and closes this screen.
 */
package com.by.aidog.modules.mall.order.make

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.http.mall.ConfirmOrderBean
import com.by.aidog.baselibrary.http.mall.ConfirmOrderParameterBean
import com.by.aidog.baselibrary.http.mall.CouponBean
import com.by.aidog.baselibrary.http.mall.CreateOrderParameterBean
import com.by.aidog.baselibrary.http.mall.OrderVO
import com.by.aidog.baselibrary.http.mall.PlusPrice
import com.by.aidog.baselibrary.http.mall.UserAddress
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine
import com.by.aidog.databinding.ActivityConfirmOrderBinding
import com.by.aidog.modules.government.comment.C
import com.by.aidog.modules.mall.address.AddressDeleteEvent
import com.by.aidog.modules.mall.address.ConfirmOrderAddressActivity
import com.by.aidog.modules.mall.coupon.SelectCouponPopup
import com.by.aidog.modules.mall.order.detail.DetailActivity
import com.by.aidog.modules.mall.order.make.adapter.ConfirmOrderAdapter
import com.by.aidog.modules.mall.pay.PaySuccessFragment
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.dorsator.app.widget.dialog.PayDialog
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import unnamed.clickDelay

class ConfirmOrderActivity : DogBaseActivity() {

    companion object {
        /**
         * Single-item checkout: sends the sku id, quantity and store, with type "1".
         */
        fun start(context: Context, skuId: Int?, cartNum: Int?, storeId: Int?) {
            context.startActivity(
                IntentHelper.get(context, ConfirmOrderActivity::class.java)
                    .put("id", skuId)
                    .put(C.IKey.NUM, cartNum)
                    .put(C.IKey.STORE_ID, storeId)
                    .put(C.IKey.TYPE, "1")
                    .intent()
            )
        }

        /**
         * Cart checkout: sends only the cart ids and store, with type "2", so initArg leaves skuId
         * and cartNum null.
         */
        fun start(context: Context, cartIds: String?, storeId: Int?) {
            context.startActivity(
                IntentHelper.get(context, ConfirmOrderActivity::class.java)
                    .put(C.IKey.CART_ID, cartIds)
                    .put(C.IKey.STORE_ID, storeId)
                    .put(C.IKey.TYPE, "2")
                    .intent()
            )
        }
    }

    private val bind: ActivityConfirmOrderBinding by ActivityViewBinding(ActivityConfirmOrderBinding::class.java, this)

    /**
     * These are filled from the launching intent in initArg and go unchanged into every request.
     */
    private var skuId: Int? = null
    private var cartIds: String? = null
    private var storeId: Int? = null
    private var cartNum: Int? = null
    private var confirmType: String? = null

    /**
     * Set only by onActivityResult; while it is null the request carries no address id.
     */
    private var addressId: Int? = null
    /**
     * The coupon chosen in the popup; changeCoupon clears it when the latest response no longer
     * offers it.
     */
    private var userCouponId: Int? = null

    /**
     * The latest coupon list from a response, given to the popup and used to check the current
     * selection.
     */
    private var couponList: List<CouponBean>? = null

    private val userId = DogUtil.sharedAccount().userId

    private var confirmOrderAdapter: ConfirmOrderAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_order)
        setSupportActionBar(bind.dogToolbar)
        // initArg must fill the fields before loadData builds the first request, and init must
        // attach the adapter before the response calls setData.
        initArg()
        init()
        initClick()
        loadData()
    }

    private fun initArg() {
        // getIntExtra returns -1 when the extra is absent, and -1 is turned back into null so
        // missing values are sent as null. For example, a cart launch has no "id", so skuId
        // becomes null.
        skuId = intent.getIntExtra("id", -1)
        if (skuId == -1) skuId = null
        cartNum = intent.getIntExtra(C.IKey.NUM, -1)
        if (cartNum == -1) cartNum = null
        storeId = intent.getIntExtra(C.IKey.STORE_ID, -1)
        if (storeId == -1) storeId = null
        cartIds = intent.getStringExtra(C.IKey.CART_ID)
        confirmType = intent.getStringExtra(C.IKey.TYPE)
    }

    private fun init() {
        bind.rlvSpuList.layoutManager = LinearLayoutManager(self)
        bind.rlvSpuList.addItemDecoration(RecyclerSpitLine.createDec(10f, R.color.translucent))
        confirmOrderAdapter = ConfirmOrderAdapter(null)
        bind.rlvSpuList.adapter = confirmOrderAdapter
    }

    private fun initClick() {
        // The callback stores the picked coupon id and shows its name, then reloads so the prices
        // include it; initCoupon redraws the coupon row again from the response.
        bind.clCoupon.clickDelay {
            SelectCouponPopup.show(self, bind.dogToolbar, userCouponId, couponList) {
                userCouponId = it?.userCouponId
                bind.tvNoUseCoupon.visibility = View.GONE
                bind.groupHaveCoupon.visibility = View.GONE
                bind.tvUseCoupon.visibility = View.VISIBLE
                bind.tvUseCoupon.text = it?.couponName
                loadData()

            }
        }
        // Both address views open the picker, and its result comes back through onActivityResult.
        bind.ivAddressName.clickDelay {
            ConfirmOrderAddressActivity.skip(this)
        }
        bind.addressSelectCard.clickDelay {
            ConfirmOrderAddressActivity.skip(this)
        }
        bind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current remark length against 45.
                bind.tvNum.text = "${s?.length}/45"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Checking the box takes plusPriceId from the plusPrice of the last response, and
        // unchecking clears it. It calls loadCouponData rather than loadData because membership
        // can change which coupons are offered.
        bind.ckOpen.setOnCheckedChangeListener { _, isChecked ->
            plusPriceId = if (isChecked) {
                plusPrice?.plusPriceId
            } else {
                null
            }
            loadCouponData()
        }
        bind.tvPay.clickDelay {
            pay()
        }
    }

    private fun loadData() {
        showProgressDialog("加载中...", true)
        val createOrderBean = createOrderBean()
        DogUtil.httpMall()
            .confirmOrder(createOrderBean)
            .setRetrofitShowMessage(this)
            .addOnErrorListener {
                dissMIssDialog()
            }
            .start {
                // The progress dialog is dismissed once the response arrives, and the whole screen is
                // redrawn from that one response.
                dissMIssDialog()
                // When the response has no data, the screen keeps its previous contents.
                it?.data?.let { bean ->
                    confirmOrderAdapter?.setData(bean.spuList, true)
                    initAddress(bean.userAddress)
                    initCoupon(bean)
                    initOpenVip(bean)
                    initPrice(bean)
                }
            }
    }

    /**
     * Clears userCouponId only on this request copy, not on the field, so the returned coupon list
     * does not depend on the current pick. The dialog is not dismissed on success here because the
     * loadData that always follows (through changeCoupon or the null fallback) shows and dismisses
     * its own.
     */
    private fun loadCouponData() {
        showProgressDialog("加载中...", true)
        val createOrderBean = createOrderBean()
        createOrderBean.userCouponId = null
        DogUtil.httpMall()
            .confirmOrder(createOrderBean)
            .setRetrofitShowMessage(this)
            .addOnErrorListener {
                dissMIssDialog()
            }
            .start {
                it?.data?.let { bean ->
                    changeCoupon(bean)
                } ?: loadData()
            }
    }

    private var plusPrice: PlusPrice? = null
    /**
     * clOpen is only ever made visible here, never hidden. The saving line is spuOrderPrice minus
     * spuVipPrice; for example, 100.00 and 85.50 give "14.50".
     */
    private fun initOpenVip(confirmOrder: ConfirmOrderBean) {
        if (!confirmOrder.vipFLag) {
            bind.clOpen.visibility = View.VISIBLE
        }
        plusPrice = confirmOrder.plusPrice
        bind.tvPriceDes.visibility = if (confirmOrder.vipFLag) View.GONE else View.VISIBLE
        bind.tvOpenSave.text =
            "开通月度会员，本单最高可减${BigDecimal(confirmOrder.spuOrderPrice).subtract(BigDecimal(confirmOrder.spuVipPrice))}元"
        // With a line price, the extra saving is linePrice minus price; for example, 15 and 9.9
        // give 5.1. Without one, only the monthly price is shown.
        confirmOrder.plusPrice?.let {
            bind.tvVipDes.text = if (it.linePrice != null) {
                "首月会员${it.price}元（原月卡会员${it.linePrice}元，再省${
                    BigDecimal(
                        it.linePrice
                    ).subtract(BigDecimal(it.price))
                }元）"
            } else {
                "月卡会员${it.price}元"
            }
        }
    }

    /**
     * loadData, loadCouponData and pay all share this builder, so the order that is created uses
     * the same choices the screen last priced.
     */
    private fun createOrderBean(): ConfirmOrderParameterBean {
        val bean = ConfirmOrderParameterBean()
        bean.skuId = skuId
        bean.cartNum = cartNum
        bean.addressId = addressId
        bean.cartIds = cartIds
        bean.confirmType = confirmType
        bean.plusPriceId = plusPriceId
        bean.storeId = storeId
        bean.userCouponId = userCouponId
        bean.userId = userId
        return bean
    }

    /**
     * Set only by the membership checkbox; null means no membership is bought with this order.
     */
    private var plusPriceId: Int? = null
    private fun initPrice(confirmOrder: ConfirmOrderBean) {
        // Members see what they saved, and non-members see a prompt to open the card instead.
        bind.tvSavePrice.visibility = if (confirmOrder.vipFLag) View.VISIBLE else View.GONE
        bind.tvSavePrice.text = "V宠卡已给您节省${DogUtil.`format￥`()} ${confirmOrder.vipPrice}"
        bind.tvSpuMoney.text = "${DogUtil.`format￥`()} ${confirmOrder.spuOrderPrice}"
        bind.tvFreightNumber.text = "${DogUtil.`format￥`()} ${confirmOrder.freightPrice}"
        bind.tvCouponNumber.text = "- ${DogUtil.`format￥`()} ${confirmOrder.couponPrice}"
        bind.tvReductionPrice.text = "- ${DogUtil.`format￥`()} ${confirmOrder.vipPrice}"
        bind.tvSumMoney.text = "${DogUtil.`format￥`()} ${confirmOrder.orderPrice}"
        bind.tvDiscountsPrice.text = "${DogUtil.`format￥`()} ${confirmOrder.vipPrice}"
        bind.tvDiscountsPrice.visibility =
            if (confirmOrder.vipFLag) View.VISIBLE else View.GONE
        bind.tvDiscountsDes.text =
            if (confirmOrder.vipFLag) "会员共优惠：" else "开通V宠卡后可享受优惠"
    }


    /**
     * A null address shows the prompt to pick one instead of the address card.
     */
    private fun initAddress(userAddress: UserAddress?) {
        if (userAddress == null) {
            bind.ivAddressName.visibility = View.VISIBLE
            bind.addressSelectCard.visibility = View.GONE
        } else {
            bind.addressSelectCard.visibility = View.VISIBLE
            bind.ivAddressName.visibility = View.GONE
            bind.addressSelectCard.setData(userAddress)
        }
    }


    // Keeps the chosen coupon only while it is still offered, then reloads the order
    private fun changeCoupon(confirmOrder: ConfirmOrderBean) {
        this.couponList = confirmOrder.couponList
        // A missing selection or a missing list leaves no coupon chosen.
        if (userCouponId == null || couponList == null) {
            userCouponId = null
            loadData()
            return
        }
        // A matching id keeps the selection. Every path ends in loadData, so the screen is always
        // redrawn with the final choice.
        for (couponBean in couponList!!) {
            if (userCouponId == couponBean.userCouponId) {
                loadData()
                return
            }
        }
        userCouponId = null
        loadData()
    }

    /**
     * There are three display states: no coupons (the list is null or empty), coupons available
     * but none applied, and the applied coupon's name.
     */
    private fun initCoupon(confirmOrder: ConfirmOrderBean) {
        this.couponList = confirmOrder.couponList
        if (userCouponId == null || couponList == null) {
            couponList?.let {
                bind.tvNoUseCoupon.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                bind.groupHaveCoupon.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            } ?: kotlin.run {
                bind.tvNoUseCoupon.visibility = View.VISIBLE
                bind.groupHaveCoupon.visibility = View.GONE
            }
            bind.tvUseCoupon.visibility = View.GONE
            return
        }
        // Shows the name only if the chosen id is still in the list.
        for (couponBean in couponList!!) {
            if (userCouponId == couponBean.userCouponId) {
                bind.tvNoUseCoupon.visibility = View.GONE
                bind.groupHaveCoupon.visibility = View.GONE
                bind.tvUseCoupon.visibility = View.VISIBLE
                bind.tvUseCoupon.text = couponBean.couponName
                return
            }
        }
        // A chosen id that is not in the list is shown as unselected, but the field itself is not
        // cleared here.
        couponList?.let {
            bind.tvNoUseCoupon.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            bind.groupHaveCoupon.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        } ?: kotlin.run {
            bind.tvNoUseCoupon.visibility = View.VISIBLE
            bind.groupHaveCoupon.visibility = View.GONE
        }
        bind.tvUseCoupon.visibility = View.GONE
    }

    private fun pay() {
        // The remark is trimmed before it is sent. No progress dialog or error listener is
        // attached to this call.
        val bean = CreateOrderParameterBean()
        bean.confirmOrder = createOrderBean()
        bean.notes = bind.etRemark.text.toString().trim()
        DogUtil.httpMall()
            .createOrder(bean)
            .setRetrofitShowMessage(this)
            .start {
                // On success the pay-success page gets an OrderVO holding only the order id; on
                // failure the order detail page opens. Either way this screen finishes.
                it?.data?.let { order ->
                    PayDialog(self, order)
                        .setCallBckListener { isSuccess, orderId ->
                            if (isSuccess) {
                                val orderVO = OrderVO()
                                orderVO.orderId = orderId
                                PaySuccessFragment.skip(self, orderVO)
                            } else {
                                DetailActivity.skip(self, orderId)
                            }
                            this@ConfirmOrderActivity.finish()
                        }
                        .show()
                }
            }
    }

    /**
     * Reloads when an address is deleted, so the address section reflects the server's current
     * data.
     */
    @Subscribe
    fun addressEvent(addressDeleteEvent: AddressDeleteEvent) {
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must match. A missing "id" extra gives -1,
        // which becomes null, and null data also leaves addressId null.
        if (requestCode == ConfirmOrderAddressActivity.REQUEST_CODE && resultCode == ConfirmOrderAddressActivity.RESULT_CODE) {
            addressId = data?.getIntExtra("id", -1)
            if (addressId == -1) addressId = null
            loadData()
        }
    }
}
