/*
 * Shows a three-level mall catalogue: a five-column grid of top categories, a list of
 * subcategories, and a paged list of goods. Loading cascades. loadData1 selects the first top
 * category and calls loadData2. loadData2 selects the first subcategory and calls loadSpuData, so
 * opening the screen fills all three lists. A tap on either category list moves the selection flag
 * and restarts the cascade from that level. loadSpuData stores the subcategory id in catePid,
 * which loadMore reuses for later pages, and onLoadMoreSuccess appends those pages.
 */
package com.by.aidog.modules.mall.main

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.adapter.LoadMore
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener
import com.by.aidog.baselibrary.http.mall.SelectSpuByCateIdBean
import com.by.aidog.baselibrary.http.mall.SpuCategoryByLevel2Bean
import com.by.aidog.baselibrary.http.mall.SpuCategoryByLevelBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine
import com.by.aidog.databinding.ActivityAllTabBinding
import com.by.aidog.modules.mall.main.adapter.AllTabDataAdapter
import com.by.aidog.modules.mall.main.adapter.AllTabLevel1Adapter
import com.by.aidog.modules.mall.main.adapter.AllTabLevel2Adapter
import com.by.aidog.modules.mall.search.MallSearchActivity
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.lanvidor.library.retrofit.DogResp
import com.lanvidor.library.retrofit.OnResponseListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.dorsator.app.widget.spreadFunction.removeAnimate
import unnamed.clickDelay

/**
 * 全部商品对应
 */
class AllTabActivity : DogBaseActivity(),
    ILoadMoreListener<DogResp<Page<SelectSpuByCateIdBean>>> {
    private val bind by ActivityViewBinding(ActivityAllTabBinding::class.java, this)
    /**
     * Subcategory id of the goods on screen. It is null until loadSpuData first runs, and loadMore
     * reads it so that later pages match the first.
     */
    private var catePid: Int? = null



    private var allTabLevel1Adapter: AllTabLevel1Adapter? = null
    private var allTabLevel2Adapter: AllTabLevel2Adapter? = null
    private var allTabDataAdapter: AllTabDataAdapter? = null



    private var mData1: List<SpuCategoryByLevelBean>? = null
    private var mData2: List<SpuCategoryByLevel2Bean>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_tab)
        addLifecycle(bind.cartView)
        initView()
        initClick()
        // initView must run before loadData1. The response callbacks reach the adapters through
        // safe calls, so any data arriving before the adapters existed would be silently dropped.
        loadData1()



    }

    private fun initClick(){
        bind.ivBack.clickDelay {finish()}
        bind.searchBox.clickDelay {
            MallSearchActivity.skip(this@AllTabActivity)
        }
    }

    private fun initView() {

        bind.rvLevel1.layoutManager = GridLayoutManager(self, 5)
        bind.rvLevel1.removeAnimate()
        allTabLevel1Adapter = AllTabLevel1Adapter(null)
        // position1 holds the selected index. For example, with 0 selected, tapping row 3 clears
        // row 0, flags row 3, redraws both rows, requests row 3's subcategories and sets position1
        // to 3. Tapping the selected row redraws it and reloads it.
        allTabLevel1Adapter?.setOnItemClickListener { _, position, data ->
            // clear the previous selection before marking the tapped one
            val old = allTabLevel1Adapter?.getData(position1)
            old?.isSelect = false
            data.isSelect = true
            allTabLevel1Adapter?.notifyItemChanged(position1)
            allTabLevel1Adapter?.notifyItemChanged(position)
            loadData2(data.cateId)
            position1 = position
        }
        bind.rvLevel1.adapter = allTabLevel1Adapter

        bind.rvLevel2.layoutManager = LinearLayoutManager(self)
        bind.rvLevel2.removeAnimate()
        allTabLevel2Adapter = AllTabLevel2Adapter(null)
        // Works like the top-level listener with position2, but it reloads the goods list instead
        // of the subcategories.
        allTabLevel2Adapter?.setOnItemClickListener{_, position, data ->
            // clear the previous selection before marking the tapped one
            val old = allTabLevel2Adapter?.getData(position2)
            old?.isSelect = false
            data.isSelect = true
            allTabLevel2Adapter?.notifyItemChanged(position2)
            allTabLevel2Adapter?.notifyItemChanged(position)
            loadSpuData(data.cateId)
            position2 = position
        }
        bind.rvLevel2.adapter = allTabLevel2Adapter

        bind.rvList.layoutManager = LinearLayoutManager(self)
        bind.rvList.addItemDecoration(
            RecyclerSpitLine.createDec(
                10f,
                R.color.translucent
            )
        )
        // The goods adapter is given this activity, which implements the load-more listener below.
        allTabDataAdapter = AllTabDataAdapter(null,this)
        allTabDataAdapter?.setOnItemClickListener { _, _, data ->
            SpuDetailWebActivity.skip(this,data.spuId)
        }
        bind.rvList.adapter = allTabDataAdapter
    }

    /**
     * Index of the selected top category. loadData1 resets it to 0, matching the item it flags.
     */
    private var position1 = 0
    private fun loadData1() {
        DogUtil.httpMall().selectSpuCategoryByLevel(1)
            .setRetrofitShowMessage(this)
            .start { resp ->
                if (resp != null) {
                    val data = resp.data
                    if (!data.isNullOrEmpty()) {
                        mData1 = data
                        // Flagging the first item keeps the highlighted row in step with the
                        // subcategories requested right after.
                        data[0].isSelect = true
                        position1 = 0
                        allTabLevel1Adapter?.setData(data, true)
                        loadData2(data[0].cateId)
                    }
                }
            }
    }
    /**
     * Index of the selected subcategory. loadData2 resets it to 0 whenever a new subcategory list
     * arrives.
     */
    private var position2 = 0
    private fun loadData2(catePid: Int?) {
        DogUtil.httpMall().selectSpuCategoryByPid(catePid)
            .setRetrofitShowMessage(this)
            .start { resp ->
                if (resp != null) {
                    val data = resp.data
                    if (!data.isNullOrEmpty()) {
                        mData2 = data
                        data[0].isSelect = true
                        position2 = 0
                        // The goods request for the first subcategory is sent before the list is
                        // shown. Both steps happen in the same callback, so the screen updates
                        // together.
                        loadSpuData(data[0].cateId)
                        allTabLevel2Adapter?.setData(data, true)
                    }
                }
            }
    }

    private fun loadSpuData(catePid: Int?) {
        // This is stored before the request, so any loadMore call after this point pages the new
        // subcategory.
        this.catePid = catePid

        // Asks for 1 here; loadMore passes its own page for later requests.
        DogUtil.httpMall().selectSpuByCateId(catePid, 1)
            .setRetrofitShowMessage(this)
            .start { resp ->
                val data = resp?.data?.records
                // Unlike the category loads, this runs even when the response or its records are
                // null, and passes null on to setData.
                allTabDataAdapter?.restPageSize()
                allTabDataAdapter?.setData(data,true)

            }


    }

    companion object {
        /**
         * Opens the screen with no extras. The catalogue always starts from the first top
         * category.
         */
        fun start(context: Context) {
            val intent = IntentHelper.get(context, AllTabActivity::class.java).intent()
            context.startActivity(intent)
        }
    }

    override fun loadMore(
        response: OnResponseListener<DogResp<Page<SelectSpuByCateIdBean>>>,
        page: Int
    ) {

        // Uses the saved catePid rather than a parameter. The result goes to the supplied listener
        // through subject instead of a start callback.
        DogUtil.httpMall().selectSpuByCateId(catePid, page)
            .setRetrofitShowMessage(this)
            .subject(response)


    }

    override fun onLoadMoreSuccess(
        data: DogResp<Page<SelectSpuByCateIdBean>>?,
        loadMore: LoadMore?,
        page: Int
    ) {

        // Null records append nothing. The page number is passed on so the adapter can place the
        // rows it receives.
        data?.data?.records?.let {
            allTabDataAdapter?.addData(it,page)
        }


    }
}
