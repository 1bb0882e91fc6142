/*
 * Shows the user's mall cart as a list, tracks which cart entries are selected, and asks the
 * server for the price of that selection. The cart loads when the activity is created, on each
 * resume and on each pull-to-refresh. Every selection change ends in calculatePrice: the
 * all-select box, an item checkbox, or a quantity edit once the server accepts it. That call
 * updates the total and the submit button. The shared state is cartIds and storeId, which submit
 * passes on to order confirmation.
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
import com.by.aidog.databinding.FragmentMallCart2Binding
import com.by.aidog.modules.mall.cart.adapter.CartAdapter
import com.by.aidog.modules.mall.order.make.ConfirmOrderActivity
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity
import com.by.aidog.ui.fragment.base.DogBaseFragment
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.dorsator.app.widget.spreadFunction.toSymbolString
import java.util.Locale
import unnamed.clickDelay

class CartFragment2 : DogBaseFragment() {
    companion object {
        fun newInitialize(): CartFragment2 {
            return CartFragment2()
        }
    }

    private val bind by FragmentViewBinding(FragmentMallCart2Binding::class.java, this)
    private var cartAdapter: CartAdapter? = null
    /**
     * Ids of the selected cart entries. Replaced by allSelect and loadData, and grown or shrunk
     * one at a time by itemClick.
     */
    private var cartIds = mutableListOf<Int>()
    /**
     * Taken from the first entry of the last non-empty load; an empty cart leaves the previous
     * value in place.
     */
    private var storeId: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mall_cart2, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init must run before initClick, because initClick attaches listeners to the adapter that
        // init creates; otherwise the safe calls would skip them silently.
        init()
        initClick()
        loadData()
    }

    private fun init() {
        setRefreshLayout(bind.refresh)
        setSupportActionBar(bind.dogToolbar)
        bind.rlvSpuList.layoutManager = LinearLayoutManager(_context)
        bind.rlvSpuList.addItemDecoration(RecyclerSpitLine.createDec(10F, R.color.translucent))
        cartAdapter = CartAdapter(null)
        cartAdapter?.setEmpty(EmptyViewPage("", R.mipmap.empty_cart))
        bind.rlvSpuList.adapter = cartAdapter
    }

    private fun initClick() {
        bind.cbAllSelect.setOnCheckedChangeListener { _, isChecked -> allSelect(isChecked) }
        cartAdapter?.setOnItemClickListener { _, _, bean -> SpuDetailWebActivity.skip(_context, bean.spuId) }
        cartAdapter?.setCheckListener { aBoolean, userCartBean -> itemClick(aBoolean, userCartBean) }
        cartAdapter?.setNumListener { cartSpuNum, cartItemId -> changePrice(cartItemId, cartSpuNum) }
        bind.tvSubmit.clickDelay {
            ConfirmOrderActivity.start(_context, cartIds.toSymbolString(), storeId)
        }
    }

    /**
     * Sets every entry's select flag, but when checking, only entries whose cartSpuStatus is "0"
     * are added. For example, with three entries where one has status "1", cartIds ends with two
     * ids; unchecking leaves it empty.
     */
    private fun allSelect(check: Boolean) {
        cartIds = mutableListOf()
        cartAdapter?.data?.forEach {
            it.select = check
            if (check) {
                if (it.cartSpuStatus == "0") {
                    cartIds.add(it.cartId)
                }
            }
        }
        cartAdapter?.notifyDataSetChanged()
        calculatePrice()
    }

    private fun itemClick(aBoolean: Boolean, userCartItemInfo: UserCartBean) {
        if (aBoolean) {
            cartIds.add(userCartItemInfo.cartId)
        } else {
            cartIds.remove(userCartItemInfo.cartId)
        }
        // The box is checked only when the number of selected ids equals the adapter's data size,
        // e.g. 3 of 3.
        bind.cbAllSelect.setChecked(cartIds.size == cartAdapter?.dataSize, false)
        calculatePrice()
    }

    /**
     * The listener hands over the count first and the id second; the call here uses id then count.
     * On success calculatePrice dismisses the dialog; on error it is dismissed here.
     */
    private fun changePrice(cartId: Int, num: Int) {
        showProgressDialog("加载中...", true)
        DogUtil.httpMall().cartUpdateCartSpuCount(DogUtil.sharedAccount().userId, cartId, num)
            .addOnErrorListener {
                DogUtil.showDefaultToast(it.message)
                dissMIssDialog()
            }
            .start { calculatePrice() }
    }

    private fun loadData() {
        DogUtil.httpMall().selectUserCart(DogUtil.sharedAccount().userId).setRetrofitShowMessage(this).start {
            // A null response or null data returns without touching the view.
            val dataList = it?.data ?: return@start
            // A fresh list clears the selection, shows a zero total and disables submit until
            // calculatePrice runs again.
            cartIds = mutableListOf()
            bind.tvSpuMoneySum.text = String.format(Locale.CHINA, "%s%s", DogUtil.`format￥`(), "0.00")
            bind.tvSubmit.isEnabled = false
            bind.cbAllSelect.setChecked(false, false)
            if(dataList.isNotEmpty()) {
                storeId = dataList[0].storeId
            }
            cartAdapter?.setData(dataList, true)
        }
    }

    private fun calculatePrice() {
        showProgressDialog("加载中...", true)
        DogUtil.httpMall().calculateCart(DogUtil.sharedAccount().userId, cartIds.toSymbolString())
            .addOnErrorListener { dissMIssDialog() }
            .setRetrofitShowMessage(this)
            .start {
                val calculateCartBean = it?.data
                if (calculateCartBean != null) {
                    bind.tvSpuMoneySum.text = String.format(Locale.CHINA, "%s%s", DogUtil.`format￥`(), calculateCartBean.orderPrice)
                    // Submit is enabled only when at least one id is selected, whatever the
                    // returned price.
                    bind.tvSubmit.isEnabled = cartIds.size > 0
                }
                dissMIssDialog()
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also clears the selection whenever the fragment resumes, for example
        // after returning from order confirmation.
        loadData()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }
}
