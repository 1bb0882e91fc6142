/*
 * Shows a health article in a WebView placed as the header of a comment list, with a bottom bar
 * for liking, collecting and writing comments. onCreate reads the article id, builds the list and
 * header, then fetches the first comment page and the counters, while later pages come back
 * through the ILoadMoreListener callbacks. Like, collect and comment responses refresh the bottom
 * bar and the header count, and a HealthCommentEvent can update the comment count as well. The
 * header page gets a JavaScript bridge named "android" that opens product detail screens.
 */
package com.by.aidog.webview

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import androidx.recyclerview.widget.LinearLayoutManager
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.adapter.EmptyViewPage
import com.by.aidog.baselibrary.adapter.LoadMore
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener
import com.by.aidog.baselibrary.http.mall.CommentHealthBean
import com.by.aidog.baselibrary.http.webbean.CommentsPageByArticleIdBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.baselibrary.widget.comment.WritePopup
import com.by.aidog.databinding.ActivityHealthWebviewBinding
import com.by.aidog.databinding.HeaderHealthBinding
import com.by.aidog.modules.government.comment.C
import com.by.aidog.modules.mall.spu.SpuDetailWebActivity
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.by.aidog.webview.adapter.HealthWebAdapter
import com.lanvidor.library.retrofit.DogResp
import com.lanvidor.library.retrofit.OnResponseListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.dorsator.app.event.HealthCommentEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.clickDelay

class HealthWebActivity : DogBaseActivity(), ILoadMoreListener<DogResp<Page<CommentsPageByArticleIdBean>>> {
    private val bind: ActivityHealthWebviewBinding by ActivityViewBinding(ActivityHealthWebviewBinding::class.java, this)
    /**
     * Every request converts this with toInt(), which throws NumberFormatException for a
     * non-numeric string and yields null when the extra is absent.
     */
    private var articleId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_webview)
        setSupportActionBar(bind.toolbar)
        // Must be read before initView, because HeadHolder builds the page URL from articleId
        // while the view is being set up.
        articleId = intent.getStringExtra("id")
        initView()
        loadData()
        loadNum()
    }

    /**
     * Appends a later comment page; a null response, page or records list is ignored, so the list
     * stays as it is.
     */
    override fun onLoadMoreSuccess(data: DogResp<Page<CommentsPageByArticleIdBean>>?, loadMore: LoadMore?, pageSize: Int) {
        val page = data?.data ?: return
        val records = page.records ?: return
        healthWebAdapter?.addData(records, pageSize)
    }

    override fun loadMore(tResponse: OnResponseListener<DogResp<Page<CommentsPageByArticleIdBean>>>?, pageNumber: Int) {
        // Fetches the page number the adapter asks for and hands the result to tResponse, which
        // leads back to onLoadMoreSuccess.
        DogUtil.httpMall().commentsPageByArticleId(articleId?.toInt(), DogUtil.sharedAccount().userId, pageNumber).setRetrofitShowMessage(this@HealthWebActivity).subject(tResponse)
    }

    private var headView: HeadHolder? = null
    private var healthWebAdapter: HealthWebAdapter? = null
    private var writePopup: WritePopup? = null
    private fun initView() {
        bind.rvList.layoutManager = LinearLayoutManager(this)
        healthWebAdapter = HealthWebAdapter(articleId, null, this@HealthWebActivity)
        healthWebAdapter?.setEmpty(EmptyViewPage())
        // HeadHolder starts loading the web page as soon as it is created, so the header's WebView
        // is already loading when the finish listener below is attached.
        headView = HeadHolder()
        healthWebAdapter?.addHeaderView(headView?.view)
        // Hide the loading cover shortly after the article page has finished loading
        headView?.headBind?.webView?.setPageFinishListener {
            // When the listener passes false, the loading cover stays visible.
            if (!it) return@setPageFinishListener
            // The cover is removed 700 ms after a successful finish.
            bind.toolbar.postDelayed({
                bind.clLoad.visibility = View.GONE
            }, 700)
        }
        bind.rvList.adapter = healthWebAdapter

        writePopup = WritePopup(self)
        writePopup?.hideAt()
        bind.ivLike.clickDelay { like() }
        bind.tvLike.clickDelay { like() }

        bind.ivCollect.clickDelay { collect() }
        bind.tvCollect.clickDelay { collect() }

        bind.ivWrite.clickDelay {
            writePopup?.showAtLocation(bind.clBt, Gravity.BOTTOM, 0, 0)
            // The submit handler is registered again on every tap of the write button and passes
            // the typed text to comment().
            writePopup?.submitComment { editText, _ ->
                comment(editText)
            }
        }
    }

    private fun collect() {
        DogUtil.httpMall().articleCollect(articleId?.toInt(), DogUtil.sharedAccount().userId).setRetrofitShowMessage(this@HealthWebActivity).start {
            if (it == null) return@start
            val dataBean = it.data ?: return@start
            // A delFlag of "0" shows the collected icon, and any other value shows the uncollected
            // icon; the count text is taken from the server either way.
            if (dataBean.delFlag == "0") {
                bind.ivCollect.setImageResource(R.mipmap.ic_health_collected)
                DogUtil.showDefaultToast("收藏成功")
            } else {
                bind.ivCollect.setImageResource(R.mipmap.ic_health_collect)
                DogUtil.showDefaultToast("取消收藏")
            }
            bind.tvCollect.text = dataBean.collectStr
        }
    }

    private fun like() {
        DogUtil.httpMall().articleLike(articleId?.toInt(), DogUtil.sharedAccount().userId).setRetrofitShowMessage(this@HealthWebActivity).start {
            if (it == null) return@start
            val dataBean = it.data ?: return@start
            // Same rule as collect: a delFlag of "0" shows the liked icon, and any other value
            // shows the unliked icon.
            if (dataBean.delFlag == "0") {
                bind.ivLike.setImageResource(R.mipmap.ic_health_liked)
                DogUtil.showDefaultToast("点赞成功")
            } else {
                bind.ivLike.setImageResource(R.mipmap.ic_health_like)
                DogUtil.showDefaultToast("取消点赞")
            }
            bind.tvLike.text = dataBean.likeStr
        }
    }

    private fun comment(content: String) {
        val commentHealthBean = CommentHealthBean()
        commentHealthBean.userId = DogUtil.sharedAccount().userId
        commentHealthBean.articleId = articleId?.toInt()
        commentHealthBean.content = content
        DogUtil.httpMall().saveComments(commentHealthBean).setRetrofitShowMessage(this@HealthWebActivity).start {
            // Page 1 is reloaded whenever the request completes, before the response is checked,
            // so the list refreshes even when the data is null.
            loadData()

            it?.data?.let { bean ->
                headView?.bindData(bean.commentsNumStr)
                bind.tvComment.text = bean.commentsNumStr
            }
            // The editor is cleared after every completed request, including one that returns no
            // data.
            writePopup?.clearEditStatues()
        }
    }

    /**
     * This is an EventBus subscriber: a null num is ignored, and any other value updates both the
     * header and the bottom-bar comment count.
     */
    @Subscribe
    fun commentEvent(healthCommentEvent: HealthCommentEvent) {
        val num = healthCommentEvent.num ?: return
        headView?.bindData(num)
        bind.tvComment.text = num
    }


    private fun loadNum() {
        DogUtil.httpMall().getNum(articleId?.toInt(), DogUtil.sharedAccount().userId).setRetrofitShowMessage(this@HealthWebActivity).start {
            if (it == null) return@start
            val data = it.data ?: return@start
            bind.tvCollect.text = data.collectStr
            bind.tvComment.text = data.commentsNumStr
            bind.tvLike.text = data.likeStr
            headView?.bindData(data.commentsNumStr)
            // A flag of 0 means not collected or not liked, and any other value shows the filled
            // icon.
            bind.ivCollect.setImageResource(if (data.collectFlag == 0) R.mipmap.ic_health_collect else R.mipmap.ic_health_collected)
            bind.ivLike.setImageResource(if (data.likeFlag == 0) R.mipmap.ic_health_like else R.mipmap.ic_health_liked)
        }
    }

    private fun loadData() {
        DogUtil.httpMall().commentsPageByArticleId(articleId?.toInt(), DogUtil.sharedAccount().userId, 1).setRetrofitShowMessage(this@HealthWebActivity).start {
            // A null page or null records list leaves the current list untouched.
            val page = it?.data ?: return@start
            val records = page.records ?: return@start
            // This runs before setData with true, which replaces the list with page 1 instead of
            // appending to it.
            healthWebAdapter?.restPageSize()
            healthWebAdapter?.setData(records, true)
        }
    }

    inner class HeadHolder {
        var view: View
        var headBind: HeaderHealthBinding

        init {
            // Inflated against rvList for its layout params but not attached, because the adapter
            // adds it as a header.
            view = DogUtil.inflate(R.layout.header_health, bind.rvList, false)
            headBind = HeaderHealthBinding.bind(view)
            headBind.webView.addJavascriptInterface(HealthScriptObject(this@HealthWebActivity), "android")
            // The URL is the base plus userId, "&" and articleId; a null articleId becomes the
            // text "null".
            headBind.webView.loadUrl(C.WebUrl.HEALTH_WEETS + DogUtil.sharedAccount().userId + "&" + articleId.toString())
        }

        fun bindData(data: String) {
            // Wraps the count in full-width parentheses, so "12" becomes "（12）".
            headBind.tvNum.text = "（${data}）"
        }
    }

    inner class HealthScriptObject(val activity: DogBaseActivity) {
        /**
         * Page scripts call this as android.jumpShopDetails(id), and the id is passed straight to
         * the product detail screen.
         */
        @JavascriptInterface
        fun jumpShopDetails(id: Int) {
            SpuDetailWebActivity.skip(activity, id)
        }
    }

    companion object {
        /**
         * Stores articleId under the "id" extra, which onCreate reads back.
         */
        fun start(context: Context, articleId: String) {
            context.startActivity(IntentHelper.get(context, HealthWebActivity::class.java).put("id", articleId).intent())
        }
    }
}
