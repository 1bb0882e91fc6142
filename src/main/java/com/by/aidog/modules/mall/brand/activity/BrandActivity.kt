/*
 * Shows a three-column grid of brands fetched 10 at a time from the mall brand-list request, with
 * pull-to-refresh and paging. onCreate builds the views and the adapter first, then loads page 1.
 * onRefresh resets the adapter's page counter and repeats that load. loadMore fetches later pages
 * and hands them back through onLoadMoreSuccess. A tap on a brand opens BrandDetailActivity; the
 * class is open so a subclass can replace that tap.
 */
package com.by.aidog.modules.mall.brand.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.adapter.LoadMore
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener
import com.by.aidog.baselibrary.http.mall.BrandListBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.databinding.ActivityBrandBinding
import com.by.aidog.modules.mall.brand.adpter.BrandListAdapter
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.lanvidor.library.retrofit.DogResp
import com.lanvidor.library.retrofit.OnResponseListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.dorsator.app.widget.GridRvDividerDecoration

open class BrandActivity : DogBaseActivity(), ILoadMoreListener<DogResp<Page<BrandListBean>>>,
        OnItemClickListener<BrandListBean> {
    private val bind: ActivityBrandBinding by ActivityViewBinding(
            ActivityBrandBinding::class.java,
            this
    )
    /**
     * Created in initView. Before that, every ?. call on it is skipped, so initView has to run
     * before any load.
     */
    private var brandListAdapter: BrandListAdapter? = null

    companion object {

        fun actionStart(context: Context) {

            context.startActivity(
                    IntentHelper.get(
                            context,
                            BrandActivity::class.java
                    ).intent()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand)
        initView()
        loadData()
    }

    fun initView() {
        setSupportActionBar(bind.toolbar)
        setRefreshLayout(bind.refresh)
        addLifecycle(bind.ivCart)
        bind.rvList.run {
            layoutManager = GridLayoutManager(this@BrandActivity, 3)
            addItemDecoration(GridRvDividerDecoration(20, 10))
            // The adapter gets this activity as its second constructor argument and also as its
            // item click listener.
            brandListAdapter = BrandListAdapter(null, this@BrandActivity).apply {
                setOnItemClickListener(this@BrandActivity)
            }
        }
        bind.rvList.adapter = brandListAdapter
    }

    private fun loadData() {
        // Always requests page 1 with 10 items and replaces the list via setData(records, true).
        // If records is null, the current list stays unchanged.
        DogUtil.httpMall()
                .getBrandList(1, 10)
                .setRetrofitShowMessage(this)
                .start { response ->
                    response?.data?.records?.let { records ->
                        brandListAdapter?.setData(records, true)
                    }
                }
    }

    override fun onRefresh() {
        // The page counter is reset before the page-1 reload, so paging starts over together with
        // the list.
        brandListAdapter?.restPageSize()
        loadData()
    }

    /**
     * The page number goes to getBrandList with a count of 10.
     */
    override fun loadMore(response: OnResponseListener<DogResp<Page<BrandListBean>>>, page: Int) {
        DogUtil.httpMall()
                .getBrandList(page, 10)
                .setRetrofitShowMessage(this)
                .subject(response)
    }

    override fun onLoadMoreSuccess(data: DogResp<Page<BrandListBean>>?, loadMore: LoadMore?, page: Int) {
        // records may be null when the response has no data. It is passed on as is, together with
        // page.
        brandListAdapter?.addData(data?.data?.records, page)
    }

    override fun onItemClick(itemView: View?, position: Int, data: BrandListBean?) {
        // Fields of a null item are passed on as null. BrandDetailActivity reads a missing id back
        // as -1.
        BrandDetailActivity.start(self, data?.brandId, data?.brandName, data?.logo)
    }
}
