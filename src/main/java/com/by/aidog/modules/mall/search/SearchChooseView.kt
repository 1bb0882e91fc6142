/*
 * A search filter panel that loads brands into a three-column grid when it is built. The user
 * toggles dog or cat labels and brands, and every choice is written into one shared
 * SearchResultBean. Tapping finish adds the trimmed price range and passes that bean to the
 * callback listener. Brands added on another screen arrive as EventBus BrandListBean events and
 * are selected in or appended to the grid. The view registers with EventBus in init, so its owner
 * must call unRegisterEventBus when it is done with it.
 */
package com.by.aidog.modules.mall.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.core.CallBackListener
import com.by.aidog.baselibrary.http.mall.BrandListBean
import com.by.aidog.baselibrary.http.mall.SearchResultBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.databinding.ViewChooseBinding
import com.by.aidog.modules.mall.brand.activity.BrandClickActivity
import com.by.aidog.modules.mall.search.adapter.ChooseViewAdapter
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.dorsator.app.widget.GridRvDividerDecoration
import com.dorsator.app.widget.spreadFunction.toSymbolString

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.clickDelay

/**

 * 描述 筛选界面

 */
class SearchChooseView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val bind by ViewGroupViewBinding(ViewChooseBinding::class.java, LayoutInflater.from(getContext()))

    private var callbackListener: CallBackListener<SearchResultBean>? = null

    private var chooseViewAdapter: ChooseViewAdapter? = null

    /**
     * Accumulates the filter criteria; each finish passes this same instance until reset swaps in
     * a new one.
     */
    private var searchResultBean = SearchResultBean()

    /**
     * Selected brand ids as strings; being a set, an id selected by both a click and an event is
     * stored once.
     */
    private var brandIds = mutableSetOf<String>()

    init {
        EventBus.getDefault().register(this)
        // initView must run before initClick, because initClick attaches the item listener to the
        // adapter that initView creates; in the other order the safe call would skip it silently.
        initView()
        initClick()
        loadBrandData()
    }

    fun setCallbackListener(callbackListener: CallBackListener<SearchResultBean>?) {
        this.callbackListener = callbackListener
    }

    private fun initView() {
        bind.rvBand.layoutManager = GridLayoutManager(context, 3)
        bind.rvBand.addItemDecoration(GridRvDividerDecoration(8, 14))
        chooseViewAdapter = ChooseViewAdapter(null)
        bind.rvBand.adapter = chooseViewAdapter
    }

    fun setData(mutableList: MutableList<BrandListBean>) {
        chooseViewAdapter?.setData(mutableList, true)
    }

    private fun initClick() {
        bind.tvDog.setOnClickListener {
            bind.tvDog.isSelected = !bind.tvDog.isSelected
            // Dog wins when selected, otherwise cat, otherwise null: with both selected,
            // deselecting dog leaves "2", and the last label tapped on takes effect.
            searchResultBean.labelName = if (bind.tvDog.isSelected) "1" else if (bind.tvCat.isSelected) "2" else null
        }
        bind.tvCat.setOnClickListener {
            bind.tvCat.isSelected = !bind.tvCat.isSelected
            searchResultBean.labelName = if (bind.tvCat.isSelected) "2" else if (bind.tvDog.isSelected) "1" else null
        }
        chooseViewAdapter?.setOnItemClickListener { view, position, data ->
            view.isSelected = !view.isSelected
            // Keeps the bean's flag in step with the view, so reset and addBrand can change it
            // later.
            data.isSelect = view.isSelected
            if (view.isSelected) {
                brandIds.add(data.brandId.toString())
            } else {
                brandIds.remove(data.brandId.toString())
            }
            // Rebuilt from the whole set on every toggle, in insertion order because mutableSetOf
            // keeps it.
            searchResultBean.brandId = brandIds.toSymbolString()
        }
        bind.tvAddBrand.clickDelay {
            BrandClickActivity.start(context)
        }
        bind.tvRest.clickDelay {
            reset()
        }
        bind.tvFinish.clickDelay {
            // Prices are read only at finish; empty fields give empty strings, not null.
            searchResultBean.minPrice = bind.etMinPrice.text.toString().trim()
            searchResultBean.maxPrice = bind.etMaxPrice.text.toString().trim()
            callbackListener?.callBack(searchResultBean)
        }
    }

    private fun loadBrandData() {
        // Runs once at construction; an error shows a toast, and a null response or records list
        // leaves the grid unchanged.
        DogUtil.httpMall()
            .getBrandList(1, 9)
            .addOnErrorListener {
                DogUtil.showDefaultToast(it.message)
            }
            .start {
                it?.data?.records?.let { list ->
                    chooseViewAdapter?.setData(list, true)
                }
            }
    }

    /**
     * 接收到事件->添加品牌成功的事件
     */
    @Subscribe
    fun addBrand(bean: BrandListBean) {
        // A brand already in the grid is only marked selected and its row refreshed, then the
        // method returns; with an empty list the loop is skipped and the bean is appended.
        val mutableList = chooseViewAdapter?.data
        val size = mutableList?.size ?: 0
        if (size > 0) {
            for (i in 0 until size) {
                if (mutableList?.get(i)?.brandId == bean.brandId) {
                    mutableList[i].isSelect = true
                    brandIds.add(bean.brandId.toString())
                    searchResultBean.brandId = brandIds.toSymbolString()
                    chooseViewAdapter?.notifyItemChanged(i)
                    return
                }
            }
        }
        bean.isSelect = true
        chooseViewAdapter?.data?.add(bean)
        // The new row's index is dataSize minus one, e.g. index 9 after a tenth brand is added.
        chooseViewAdapter?.notifyItemInserted((chooseViewAdapter?.dataSize ?: 1) - 1)
        brandIds.add(bean.brandId.toString())
        searchResultBean.brandId = brandIds.toSymbolString()
    }

    /**
     * Clears the views, the selection flags and the id set; it does not invoke the callback.
     */
    fun reset() {
        bind.tvDog.isSelected = false
        bind.tvCat.isSelected = false
        bind.etMinPrice.setText("")
        bind.etMaxPrice.setText("")
        brandIds.clear()
        chooseViewAdapter?.data?.forEach {
            it.isSelect = false
        }
        chooseViewAdapter?.notifyDataSetChanged()
        // Replacing the bean instead of clearing it leaves any instance already handed to the
        // callback unchanged.
        searchResultBean = SearchResultBean()
    }

    fun unRegisterEventBus() {
        // Pairs with the registration in init; until this is called, the view keeps receiving
        // addBrand events.
        EventBus.getDefault().unregister(this)
    }

}
