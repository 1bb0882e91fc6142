/*
 * Shows the user's cart and keeps a running total. loadData fetches the cart and resets the
 * selection. Selection changes from the select-all box or from single items update the shared
 * cartIds list, and each change asks the server to recompute the price for those ids. A quantity
 * change updates the server first and then recomputes the price. Submit opens order confirmation
 * with the selected ids joined and the store id of the first cart item, and every resume or
 * pull-to-refresh reloads the cart.
 */
package com.by.aidog.modules.mall.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.EmptyViewPage
import com.by.aidog.baselibrary.http.mall.UserCartBean
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine
import com.by.aidog.databinding.FragmentMallCartBinding
import com.by.aidog.modules.mall.cart.adapter.CartAdapter
import com.by.aidog.modules.mall.order.make.ConfirmOrderActivity
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity
import com.by.aidog.ui.fragment.base.DogBaseFragment
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.dorsator.app.widget.spreadFunction.toSymbolString

import java.util.Locale

import unnamed.clickDelay

/**
 * Title:购物车列表
 *
 */
class CartFragment : DogBaseFragment() {
    private var cartAdapter: CartAdapter? = null
    private val bind : FragmentMallCartBinding by FragmentViewBinding(FragmentMallCartBinding::class.java, this)

    /**
     * Ids of the selected cart items, sent joined into one string to price calculation and to
     * order confirmation; select-all and each reload replace it with a new list.
     */
    private var cartIds  = ArrayList<Int>()
    /**
     * Taken from the first cart item only, and kept unchanged when a later load returns an empty
     * cart.
     */
    private var storeId: Int? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mall_cart, container, false)
    }

    /**
     * init has to run before initClick, because the listeners attach to the adapter that init
     * creates; loadData then fills that adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
        initClick()
        loadData()
    }

    private fun init(){
        setRefreshLayout(bind.refresh)
        bind.rlvSpuList.layoutManager = LinearLayoutManager(_context)
        bind.rlvSpuList.addItemDecoration(RecyclerSpitLine.createDec(10F,R.color.translucent))
        cartAdapter = CartAdapter(null)
        cartAdapter?.setEmpty(EmptyViewPage("", R.mipmap.empty_cart))
        bind.rlvSpuList.adapter = cartAdapter
    }

    private fun initClick(){
        bind.cbAllSelect.setOnCheckedChangeListener { _, b -> allSelect(b) }
        cartAdapter?.setOnItemClickListener { _, _, data -> SpuDetailWebActivity.skip(_context,data.spuId) }
        cartAdapter?.setCheckListener { b, data -> itemClick(b,data) }
        cartAdapter?.setNumListener { cartSpuNum, cartItemId -> changePrice(cartItemId,cartSpuNum) }

        bind.tvSubmit.clickDelay {
            ConfirmOrderActivity.start(_context,cartIds.toSymbolString(),storeId)
        }
    }

    /**
     * 全选
     */
    private fun allSelect(check: Boolean) {
        cartIds = ArrayList()
        cartAdapter?.data?.forEach {
            it.setSelect(check)
            // Only items whose status is "0" are collected, so rows in any other state look
            // checked but are neither priced nor submitted.
            if (check && it.cartSpuStatus == "0"){
                cartIds.add(it.cartId)
            }

        }
        cartAdapter?.notifyDataSetChanged()
        calculatePrice()
    }

    private fun itemClick(aBoolean: Boolean, userCartBean: UserCartBean) {
        if (aBoolean) {
            cartIds.add(userCartBean.cartId)
        } else {
            cartIds.remove(userCartBean.cartId)
        }
        val cartSize = cartIds.size
        // Select-all shows as checked only when the count of selected ids equals the adapter's
        // item count, for example 3 of 3.
        bind.cbAllSelect.setChecked(cartSize == cartAdapter?.dataSize,false)
        calculatePrice()
    }

    private fun changePrice(cartId: Int, num: Int){
        // On error this dialog is closed here; on success calculatePrice opens its own dialog and
        // closes it when it finishes.
        showProgressDialog("加载中...",true)
        DogUtil.httpMall().cartUpdateCartSpuCount(DogUtil.sharedAccount().userId,cartId,num)
            .addOnErrorListener {
                DogUtil.showDefaultToast(it.message)
                dissMIssDialog()
            }.start {
                calculatePrice()
            }
    }

    /**
     * 获取购物车数据
     */
    private fun loadData() {
        DogUtil.httpMall().selectUserCart(DogUtil.sharedAccount().userId)
            .setRetrofitShowMessage(this)
            .start {
                it?.data?.let {
                    cartIds = ArrayList()
                    // A reload clears the selection, shows a zero total and disables submit, all
                    // without calling the price endpoint.
                    bind.tvSpuMoneySum.text = String.format(Locale.CHINA,"%s%s",DogUtil.`format￥`(),"0.00")
                    bind.tvSubmit.setEnabled(false)
                    bind.cbAllSelect.setChecked(false,false)
                    if (it.isNotEmpty()){
                        storeId = it[0].storeId
                    }

                    cartAdapter?.setData(it,true)
                }
            }
    }

    /**
     * 计算价格
     */
    private fun calculatePrice(){
        showProgressDialog("加载中...",true)
        DogUtil.httpMall().calculateCart(DogUtil.sharedAccount().userId,cartIds.toSymbolString())
            .addOnErrorListener {
                dissMIssDialog()
            }
            .setRetrofitShowMessage(this)
            .start {
                it?.data?.let {price ->
                    bind.tvSpuMoneySum.text = String.format(Locale.CHINA,"%s%s",DogUtil.`format￥`(),price.orderPrice)
                    // Submit is enabled only when at least one id is selected, so an empty
                    // selection still gets a price but cannot be submitted.
                    bind.tvSubmit.isEnabled = cartIds.size > 0
                }
                dissMIssDialog()
            }
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    /**
     * Reloading here means that coming back from another screen clears the current selection.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    companion object{
        fun newInitialize() = CartFragment()
    }
}
