/*
 * Shows one brand's products in a two-column grid, with three mutually exclusive filters: sales,
 * new releases and price. onCreate must run init before initClick, because init reads the brand
 * extras and creates the mallAdapter that initClick registers on. Each filter tap goes through
 * reset, which updates the filter fields and selected states and then reloads page 1. loadMore
 * sends the same fields.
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
import com.by.aidog.baselibrary.http.webbean.HomeRecommendSpuListBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.databinding.ActivityBrandDetailBinding
import com.by.aidog.modules.MallAdapter
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.lanvidor.library.retrofit.DogResp
import com.lanvidor.library.retrofit.OnResponseListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.dorsator.app.widget.GridRvDividerDecoration

import unnamed.clickDelay

class BrandDetailActivity : DogBaseActivity(),
        ILoadMoreListener<DogResp<Page<HomeRecommendSpuListBean>>>,
        OnItemClickListener<HomeRecommendSpuListBean> {
    companion object {
        fun start(context: Context, brandId: Int?, brandName: String?, logo: String?) {

            context.startActivity(IntentHelper.get(
                    context,
                    BrandDetailActivity::class.java
            )
                    .put("id", brandId)
                    .put("name", brandName)
                    .put("url", logo)
                    .intent())
        }
    }

    private val bind: ActivityBrandDetailBinding by ActivityViewBinding(
            ActivityBrandDetailBinding::class.java,
            this
    )

    /**
     * Stays -1 when the "id" extra is absent, and -1 is then sent as the brand id.
     */
    private var brandId = -1
    private var brandName: String? = null
    private var logo: String? = null
    private var mallAdapter: com.by.aidog.modules.MallAdapter? = null
    /**
     * sales and newReleases are each either "true" or null; after reset, at most one of them is
     * non-null.
     */
    private var sales: String? = null
    private var newReleases: String? = null
    /**
     * Holds "0", "1" or "2". reset also writes it into the price icon's drawable level and reads
     * that level back on the next tap.
     */
    private var price: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_detail)
        init()
        initClick()
        loadData()
    }

    fun init() {
        brandId = intent.getIntExtra("id", -1)
        brandName = intent.getStringExtra("name")
        logo = intent.getStringExtra("url")
        addLifecycle(bind.cartView)
        setSupportActionBar(bind.toolbar)
        bind.rvList.run {
            layoutManager = GridLayoutManager(self, 2)
            addItemDecoration(GridRvDividerDecoration(15, 10))
        }
        // The adapter gets this activity as its second argument; its item click listener is set
        // later in initClick.
        mallAdapter = MallAdapter(null, this)
        bind.rvList.adapter = mallAdapter
        bind.tvBrandName.text = brandName
        DogUtil.image(bind.ivBrandIcon).load(logo).setDefaultBg(R.mipmap.ic_default_brand).into(bind.ivBrandIcon)
    }

    private fun initClick() {
        mallAdapter?.setOnItemClickListener(this)
        bind.tvSpuNum.setOnClickListener {
            // 单选逻辑
            reset(bind.tvSpuNum)
        }
        bind.tvNew.clickDelay {
            // 单选逻辑
            reset(bind.tvNew)
        }

        bind.clPrice.clickDelay {
            reset(bind.clPrice)
        }
    }

    /**
     * The tapped view becomes the single active filter and the other two are cleared. Tapping the
     * active sales or new-releases view again keeps it on and just reloads.
     */
    private fun reset(view: View) {
        sales = if (view == bind.tvSpuNum) "true" else null
        bind.tvSpuNum.isSelected = view == bind.tvSpuNum

        newReleases = if (view == bind.tvNew) "true" else null
        bind.tvNew.isSelected = view == bind.tvNew

        // Price sort cycles: none -> ascending -> descending -> ascending
        price = if (view == bind.clPrice) {
            // Worked through: the first price tap reads level 0 and gives "1", the next reads 1
            // and gives "2", and the next reads 2 and gives "1" again. Tapping another filter sets
            // "0", so the following price tap starts at "1". Any other level yields "0".
            when (bind.ivPrice.background.level) {
                0 -> "1"
                1 -> "2"
                2 -> "1"
                else -> "0"
            }
        } else {
            "0"
        }

        // price is always "0", "1" or "2" here, so toInt cannot fail. Storing it as the level is
        // what lets the next tap advance the cycle.
        bind.ivPrice.background.level = price.toInt()
        bind.tvPrice.isSelected = price != "0"

        loadData()
    }

    override fun onItemClick(itemView: View?, position: Int, data: HomeRecommendSpuListBean) {
        SpuDetailWebActivity.skip(self, data.spuId)
    }

    /**
     * Always asks for page 1. Only when records is non-null does it reset the page counter and
     * replace the list, so a response without records leaves the current list in place.
     */
    fun loadData() {
        DogUtil.httpMall()
                .brandDetail(
                        brandId,
                        sales,
                        newReleases,
                        price,
                        1
                )
                .setRetrofitShowMessage(this)
                .start { response ->
                    response?.data?.records?.let { records ->
                        mallAdapter?.run {
                            restPageSize()
                            setData(records, true)
                        }
                    }
                }
    }

    override fun loadMore(
            response: OnResponseListener<DogResp<Page<HomeRecommendSpuListBean>>>,
            page: Int
    ) {
        // Sends the same filters as loadData so appended pages match the current sort.
        DogUtil.httpMall()
                .brandDetail(
                        brandId,
                        sales,
                        newReleases,
                        price,
                        page
                )
                .setRetrofitShowMessage(this)
                .subject(response)
    }

    override fun onLoadMoreSuccess(
            data: DogResp<Page<HomeRecommendSpuListBean>>?,
            loadMore: LoadMore?,
            page: Int
    ) {
        // records may be null and is passed on with page, as in BrandActivity.
        mallAdapter?.addData(data?.data?.records, page)
    }
}
