/*
 * Shows the mall home screen: a two-column product grid with one header view, plus a back-to-top
 * button and a floating ad. The header holds the banner, menu tabs, brand row and flash-sale
 * block. onActivityCreated builds the list and header, wires the clicks, then fires separate
 * requests. The first product page fills the adapter, and each header request calls a bind method
 * on MallHeaderViewHolder when it returns. Later pages arrive through loadMore and
 * onLoadMoreSuccess, while onRefresh resets the adapter's paging and repeats the product and
 * header requests. The flash-sale countdown is held in the header's time field, which onDestroy
 * disposes.
 */
package com.by.aidog.modules.mall.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.LoadMore
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener
import com.by.aidog.baselibrary.http.EventBaseUtil
import com.by.aidog.baselibrary.http.mall.BrandListBean
import com.by.aidog.baselibrary.http.mall.SelectListBean
import com.by.aidog.baselibrary.http.mall.SuperActivityBean
import com.by.aidog.baselibrary.http.webbean.HomeRecommendSpuListBean
import com.by.aidog.baselibrary.http.webbean.MallMenuListBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.databinding.FragmentMallBinding
import com.by.aidog.databinding.HeaderMall1Binding
import com.by.aidog.modules.MallAdapter
import com.by.aidog.modules.WebViewFragment
import com.by.aidog.modules.mall.brand.activity.BrandDetailActivity
import com.by.aidog.modules.mall.coupon.ui.CouponCenterV2Activity
import com.by.aidog.modules.mall.main.adapter.MallBrandAdapter
import com.by.aidog.modules.mall.main.adapter.MallTabAdapter
import com.by.aidog.modules.mall.main.adapter.SuperActivityAdapter
import com.by.aidog.modules.mall.search.ClassifiedSearchActivity
import com.by.aidog.modules.mall.search.MallSearchActivity
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity
import com.by.aidog.ui.fragment.base.DogBaseFragment
import com.lanvidor.library.retrofit.DogResp
import com.lanvidor.library.retrofit.OnResponseListener
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.dorsator.app.modules.mine.activity.OpenMemberActivity
import com.dorsator.app.widget.AdvertisingBanner
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.clickDelay

class MallFragment: DogBaseFragment(),
    ILoadMoreListener<DogResp<Page<HomeRecommendSpuListBean>>>,
    OnItemClickListener<HomeRecommendSpuListBean> {

    /**
     * Every use below happens from onActivityCreated onward, after onCreateView has returned the
     * fragment_mall view.
     */
    private val binding: FragmentMallBinding by FragmentViewBinding(FragmentMallBinding::class.java, this)

    private var mallAdpter: MallAdapter? = null

    /**
     * Scroll distance in pixels past which the back-to-top button shows, set in initView to four
     * screen heights; a 2000 px tall screen gives 8000.
     */
    private var fourScreenheight = 0

    /**
     * Running sum of the dy values from onScrolled; downward scrolls add and upward scrolls
     * subtract, so it follows the list's offset from the top.
     */
    var totalDy = 0

    private var headView: MallHeaderViewHolder? = null

    var value: RecyclerView.ItemDecoration = MallItemDecoration()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mall, container, false)
    }

    /**
     * initView must run before loadData and loadHead, because their callbacks reach mallAdpter and
     * headView through safe calls and would silently drop results if those were still null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setRefreshLayout(binding.refresh)

        initView()
        clickListen()
        loadData()
        loadHead()
        loadFloatingAdv()
    }

    /**
     * 初始化列表
     */
    private fun initView() {
        fourScreenheight = resources.displayMetrics.heightPixels * 4
        // The adapter starts with no data; the fragment, which implements ILoadMoreListener, is
        // passed in as the second argument.
        mallAdpter = MallAdapter(null, this@MallFragment)
        mallAdpter?.setOnItemClickListener(this@MallFragment)
        binding.rvList.layoutManager = GridLayoutManager(_context, 2)
        binding.rvList.adapter = mallAdpter

        binding.rvList.addItemDecoration(value)

        headView = MallHeaderViewHolder()
        // The header is attached while still empty; the bind methods of MallHeaderViewHolder fill
        // it as each request returns.
        mallAdpter?.addHeaderView(headView!!.view)
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                // With the 8000 px example, the button appears once the summed scroll passes 8000
                // and hides again when the list scrolls back to 8000 or less.
                if (totalDy > fourScreenheight) {
                    binding.ivBackTop.visibility = View.VISIBLE
                } else {
                    binding.ivBackTop.visibility = View.GONE
                }
            }
        })

        binding.homeFloat.setClickListener {
            // A positive translationX counts as the tucked-away state: the tap calls open to bring
            // the ad back and schedules close 2.5 s later. Only a tap while translationX is 0 or
            // less opens the item's url.
            if (binding.homeFloat.translationX > 0) {
                binding.homeFloat.open(DogUtil.dip2px(80f).toFloat(), 0f)
                binding.homeFloat.postDelayed({
                    binding.homeFloat.close(0f, DogUtil.dip2px(80f).toFloat())
                }, 2500)
            } else
                WebViewFragment.skip(_context, it?.url)
        }

    }

    private fun clickListen() {
        clickDelay(binding.ivBackTop, BackTopClick(binding, this))

        clickDelay(binding.search) {
            // Logs the search event before opening the search screen.
            EventBaseUtil.eventBase("点击商城搜索", "")
            MallSearchActivity.skip(_context)
        }
    }

    /**
     * 请求列表数据
     */
    private fun loadData() {
        // Always asks for page 1, and the result goes to setData; later pages go through loadMore
        // and are added with addData.
        DogUtil.httpMall().getHomeRecommendSpuList(DogUtil.sharedAccount().userId, 1)
            .setRetrofitShowMessage(this)
            .start {
                mallAdpter?.setData(it.data.records, true)
            }
    }

    /**
     * 请求头部数据
     */
    private fun loadHead() {

        headView?.bindBannerData()

        // Unlike the other requests, this one is bound with addLifecycle instead of
        // setRetrofitShowMessage.
        DogUtil.httpMall().getHomeMenuList().addLifecycle(this).start {
                headView?.bindTabData(it.data)
            }

        DogUtil.httpMall().getHomeRecommendBrandList(1, 3)
            .setRetrofitShowMessage(this)
            .start {
                // When records are null the brand row is not rebound and keeps whatever adapter it
                // had before.
                val ls = it?.data?.records
                if (ls != null)
                    headView?.bindBrandData(ls)
            }

        // The flash-sale block is also re-requested from the countdown in openDownTime, not only
        // here.
        loadSuperActivity()
    }

    /**
     * 请求秒杀活动列表
     */
    private fun loadSuperActivity() {

        DogUtil.httpMall().superActivity()
            .setRetrofitShowMessage(this)
            .start {
                val bean = it?.data
                if (bean != null)
                    headView?.bindSuperActivity(bean)
            }
    }

    private fun loadFloatingAdv() {
        val bean = SelectListBean()
        // The request is filtered by position "2"; the header banner asks for "1" through
        // requestNewAdv.
        bean.position = "2"
        DogUtil.httpMall().selectList(bean).addLifecycle(this).start {
            val ls = it?.data
            // Null data leaves the ad's visibility unchanged, an empty list hides it, and
            // otherwise only the first item is shown.
            if (ls != null)
                if (ls.isNotEmpty()) {
                    binding.homeFloat.visibility = View.VISIBLE
                    binding.homeFloat.setImageData(ls[0])
                } else {
                    binding.homeFloat.visibility = View.GONE
                }
        }
    }

    /**
     * Resets paging before reloading page 1 and the header; the floating ad is not requested again
     * here.
     */
    override fun onRefresh() {
        mallAdpter?.restPageSize()
        loadData()
        loadHead()
    }

    /**
     * 列表item跳转详情页
     */
    override fun onItemClick(itemView: View?, position: Int, data: HomeRecommendSpuListBean) {
        SpuDetailWebActivity.skip(_context, data.spuId)
    }

    /**
     * 加载更多数据
     */
    override fun loadMore(
        response: OnResponseListener<DogResp<Page<HomeRecommendSpuListBean>>>, page: Int
    ) {
        // page goes in the same argument that loadData fills with 1.
        DogUtil.httpMall().getHomeRecommendSpuList(DogUtil.sharedAccount().userId, page)
            .setRetrofitShowMessage(this)
            .subject(response)
    }

    /**
     * 加载更多数据成功
     */
    override fun onLoadMoreSuccess(
        data: DogResp<Page<HomeRecommendSpuListBean>>, loadMore: LoadMore, page: Int
    ) {
        // The page number is passed through so the adapter can append the records for that page.
        mallAdpter?.addData(data.data.records, page)
    }

    /**
     * Inner class, so it can use the fragment's binding, _context and loadSuperActivity directly.
     */
    inner class MallHeaderViewHolder : OnItemClickListener<MallMenuListBean> {

        /**
         * Inflated against rvList for layout params but not attached, since the adapter adds it as
         * a header.
         */
        var view: View = DogUtil.inflate(R.layout.header_mall_1, binding.rvList, false)
        private val headerBinding = HeaderMall1Binding.bind(view)

        init {
            // Both the tab and flash-sale grids use four columns; the tab spacing includes the
            // edges (true), while the flash-sale spacing does not.
            headerBinding.rvTab.layoutManager = GridLayoutManager(_context, 4)
            headerBinding.rvTab.addItemDecoration(
                GridSpacingItemDecoration(
                    4, DogUtil.sp2px(13f).toInt(), true
                )
            )
            headerBinding.rvShop.layoutManager = GridLayoutManager(_context, 4)
            headerBinding.rvShop.addItemDecoration(
                GridSpacingItemDecoration(
                    4, DogUtil.sp2px(5f).toInt(), false
                )
            )

            clickDelay(headerBinding.tvMore, MallHeaderMoreClick(this@MallFragment))

        }

        fun bindBannerData() {
            AdvertisingBanner.requestNewAdv("1") {
                headerBinding.banner.loadNewData(it, 10, R.drawable.v2_adv_mall_select)
            }.start()
        }

        fun bindTabData(records: List<MallMenuListBean>?) {
            // A new adapter replaces the old one on each bind, so a refresh swaps the tabs instead
            // of appending to them.
            val adapter = MallTabAdapter(records)
            adapter.setOnItemClickListener(this)
            headerBinding.rvTab.adapter = adapter
        }

        fun bindBrandData(records: List<BrandListBean>) {
            val adapter = MallBrandAdapter(records)
            // The horizontal layout manager is set on each bind, not once in init.
            headerBinding.rvBrand.layoutManager =
                LinearLayoutManager(_context, LinearLayoutManager.HORIZONTAL, false)
            adapter.setOnItemClickListener { _, _, data ->
                BrandDetailActivity.start(_context, data.brandId, data.brandName, data.logo)
            }
            headerBinding.rvBrand.adapter = adapter
        }

        override fun onItemClick(itemView: View?, position: Int, data: MallMenuListBean?) {
            if (data != null)
                // Unknown menuType values do nothing, and type "4" reacts only to the two appCode
                // values below.
                when (data.menuType) {
                    //商城-分类页
                    "1" -> {
                        ClassifiedSearchActivity.actionStart(
                            _context, //上下文
                            data.menuId, //类目id
                            data.menuName, //类目名称
                            data.menuBanner //类目背景图
                        )
                    }
                    //H5页面
                    "2" -> {
                        WebViewFragment.skip(_context, data.menuUrl)
                    }
                    //优惠券页
                    "3" -> {
                        CouponCenterV2Activity.actionStart(_context,data.menuId)
                    }
                    //功能页
                    "4" -> {
                        val code = data.appCode
                        if (code == "OPEN_VIP")//开通会员
                            OpenMemberActivity.start(_context)
                        else if (code == "ALL_MENU")//点击全部
                            AllTabActivity.start(_context)
                    }
                }
        }

        fun bindSuperActivity(bean: SuperActivityBean) {
            if (bean.hasActivity == "1") {
                headerBinding.clSeckill.visibility = View.VISIBLE
                // The more-click listener is set again on every bind while the block is visible.
                clickDelay(headerBinding.tvSeckillMore,SeckillMoreClick(this@MallFragment))

                // Restarts the countdown from the server's seconds on every bind.
                openDownTime(bean.countdownSecond!!)

                // Status "1" selects the digits and colons and uses the started background; any
                // other status clears the selection and uses the not-started background.
                if (bean.status == "1") {//抢购进行时
                    headerBinding.tv2.text = "距结束:"
                    headerBinding.tvHour.isSelected = true
                    headerBinding.tvMin.isSelected = true
                    headerBinding.tvSecond.isSelected = true
                    headerBinding.colon1.isSelected = true
                    headerBinding.colon2.isSelected = true
                    headerBinding.clSeckill.setBackgroundResource(R.mipmap.bg_home_seckill_start)
                } else {//抢购未开始
                    headerBinding.tv2.text = "距开始:"
                    headerBinding.tvHour.isSelected = false
                    headerBinding.tvMin.isSelected = false
                    headerBinding.tvSecond.isSelected = false
                    headerBinding.colon1.isSelected = false
                    headerBinding.colon2.isSelected = false
                    headerBinding.clSeckill.setBackgroundResource(R.mipmap.bg_home_seckill_unstart)
                }

                val adapter = SuperActivityAdapter(bean.spuList, bean.status)
                headerBinding.rvShop.adapter = adapter
                adapter.setOnItemClickListener { _, _, dt ->
                    SpuDetailWebActivity.skip(context, dt.spuId)
                }

            } else {
                headerBinding.clSeckill.visibility = View.GONE
            }
        }

        var time: Disposable? = null

        private fun openDownTime(second: Long) {
            // Disposing the previous timer keeps a single countdown running when the block is
            // rebound.
            time?.dispose()
            // Emits 0, 1, 2 and so on, one per second starting at once, and is observed on the
            // main thread because each tick writes to views.
            val rx = Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            time = rx.subscribe {
                // Example: second = 3725 at tick 0 gives dt 3725, minute 62, hour 1, min 2 and
                // second 5, shown as 01, 02 and 05.
                val dt = second - it
                val minute = dt / 60
                val hour = minute / 60
                val min = minute % 60
                val second = dt % 60

                // Pads single digits with a leading zero; values of 10 or more are shown as they
                // are.
                var text = if (hour < 10)
                    String.format(Locale.CHINA, "%s%d", "0", hour)
                else "$hour"
                headerBinding.tvHour.text = text

                text = if (min < 10)
                    String.format(Locale.CHINA, "%s%d", "0", min)
                else "$min"
                headerBinding.tvMin.text = text

                text = if (second < 10)
                    String.format(Locale.CHINA, "%s%d", "0", second)
                else "$second"
                headerBinding.tvSecond.text = text

                // At zero the timer stops and the activity is reloaded. Each 300-second mark also
                // reloads it, and that reload rebinds the block and restarts openDownTime from the
                // server's new value.
                when {
                    dt.toInt() == 0 -> {
                        time?.dispose()
                        loadSuperActivity()
                    }
                    // 每隔300秒刷新一次活动
                    dt.toInt() % 300 == 0 -> loadSuperActivity()
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the header's countdown so its ticks stop updating views and triggering requests
        // after the fragment is gone.
        headView?.time?.dispose()
    }

    companion object {
        /**
         * Returns a new instance typed as DogBaseFragment.
         */
        fun newInitialize(): DogBaseFragment {
            return MallFragment()
        }
    }
}
