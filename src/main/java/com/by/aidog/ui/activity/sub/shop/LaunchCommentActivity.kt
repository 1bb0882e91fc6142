/*
 * Lets the user review the items of one order and submit all reviews in one batch. The order comes
 * in as the intent extra "bean", and its items are fetched by order id into CommentAdapter.
 * Tapping an item records its position, so pictures picked next are stored on that item and
 * uploaded, and the returned files replace that item's evaluateImgList. Each upload releases one
 * semaphore permit when it finishes. Submitting from the menu waits on a background thread until
 * every started upload has released, then sends all adapter items and opens the success screen.
 */
package com.by.aidog.ui.activity.sub.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.http.mall.ListByOrderIdBean
import com.by.aidog.baselibrary.http.mall.OrderVO
import com.by.aidog.baselibrary.http.webbean.File
import com.by.aidog.baselibrary.widget.popup.DogToastPopupWindow
import com.by.aidog.databinding.ActivityLaunchCommentBinding
import com.by.aidog.modules.mall.pay.CommentSuccessFragment
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.by.aidog.ui.adapter.sub.mall.CommentAdapter
import com.by.aidog.util.L
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.Semaphore

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/***
 * 发表评论
 * */
class LaunchCommentActivity : DogBaseActivity() {
    private val bind: ActivityLaunchCommentBinding by ActivityViewBinding(ActivityLaunchCommentBinding::class.java, this)
    private var order: OrderVO? = null//订单
    private var commentAdapter: CommentAdapter? = null
    /**
     * Index of the last tapped item. onActivityResult applies the picked media to whatever index
     * this holds, and it stays 0 until an item is tapped.
     */
    private var mPosition = 0
    /**
     * Starts with zero permits and gains one per finished upload, so its permit count tracks
     * completed uploads.
     */
    private var uploadCountSemaphore: Semaphore? = null//上传图片数量信号量
    /**
     * Number of uploads started. commitData acquires this many permits, so with 2 started and 1
     * finished it blocks until the second one finishes.
     */
    private var uploadCount = 0//上传次数
    private var selectList: MutableList<LocalMedia>? = ArrayList()

    private val fileList: MutableList<File> = ArrayList()

    /**
     * Live while a submission is waiting or in flight; commitData uses it to reject a second
     * submit.
     */
    private var commitDisposable: Disposable? = null
    private var commentWaitPopupWindow: DogToastPopupWindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any upload can start, with no permits, so a commit made before any upload
        // finishes has to wait.
        uploadCountSemaphore = Semaphore(0)
        setContentView(R.layout.activity_launch_comment)
        setSupportActionBar(bind.toolbar)
        init()
        initClick()
        loadData()
    }

    /**
     * 初始化
     * */
    fun init() {
        order = intent.getSerializableExtra("bean") as OrderVO?
        commentAdapter = CommentAdapter(this, null)
        commentAdapter?.setRecyclerView(bind.rlvComment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_launch, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.launch -> {
                commitData()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    fun initClick() {
        super.bindComponentEvent()
        commentAdapter?.setOnItemClick { view, bean, position ->
            mPosition = position
        }
    }

    /**
     * 读取数据
     * */
    private fun loadData() {
        // Without an order extra nothing is requested and the list stays empty.
        order?.let {
            DogUtil.httpMall()
                .listByOrderId(it.orderId.toInt())
                .setRetrofitShowMessage(this)
                .start { response ->
                    response?.let {
                        response.data?.let { data -> commentAdapter?.setData(data, true) }
                    }
                }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data)
                    L.e("图片长度====" + selectList?.size)

                    // An empty or cancelled pick leaves the item's earlier selection and images
                    // untouched.
                    if (!selectList.isNullOrEmpty()) {
                        commentAdapter?.getData(mPosition)?.selectList = selectList
                        commentAdapter?.notifyItemChanged(mPosition)

                        // The position is passed by value, so tapping another item during the
                        // upload does not redirect the result.
                        uploadPic(selectList!!, mPosition)
                    }

                }
            }
        }
    }

    /**
     * 上传图片
     * */
    private fun uploadPic(list: MutableList<LocalMedia>, position: Int) {
        // Cleared in each response, so the item's evaluateImgList gets only the files from this upload
        // and replaces any earlier list.
        val parts: MutableList<MultipartBody.Part> = ArrayList()//文件列表
        // 多文件上传
        for (i in list.indices) {
            // The compressed copy of each picked file is uploaded, not the original path.
            val file = java.io.File(list[i].compressPath)
            val requestBody: RequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data;charset=UTF-8"),
                file
            )
            val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
            parts.add(part)
        }

        // Counted before the request starts, so a submit made while this upload is still running
        // waits for it.
        uploadCount++

        DogUtil.httpUser()
            .fileImgUploads(DogUtil.sharedAccount().userId, *parts.toTypedArray())
            .setRetrofitShowMessage(this)
            .addOnFinallyListener {
                // The permit is released here rather than in the success block, so an upload that
                // fails still counts as finished.
                uploadCountSemaphore?.release()
            }
            .addOnErrorListener {
                it.printStackTrace()
            }
            .start { response ->
                response?.let {
                    response.data?.let { data ->
                        fileList.clear()
                        fileList.addAll(data)


                        val bean = commentAdapter?.getData(position)
                        bean?.evaluateImgList =
                            DogUtil.list().mapChild(fileList) {
                                ListByOrderIdBean.EvaluateImgListBean.create(it)
                            }

                    }
                }
            }
    }

    /**
     * 提交
     * */
    private fun commitData() {
        // A tap while a previous submission is still waiting or running is ignored.
        if (commitDisposable != null && !commitDisposable!!.isDisposed) {
            return
        }
        commentWaitPopupWindow = DogUtil.toastPopup(this)
            .setContent("提交评论中...")
            .build()

        commentWaitPopupWindow?.showAtLocation(bind.toolbar,  Gravity.CENTER, 0, 0)

        commitDisposable = Observable.create<Any> { emitter ->
            try {
                // The acquire blocks off the main thread until every started upload has released.
                // The permits are then given back, so a later submit can wait on the same count
                // again. For example, with uploadCount 3 it takes 3 permits and returns 3, and
                // with 0 it passes at once.
                uploadCountSemaphore?.acquire(uploadCount)
                uploadCountSemaphore?.release(uploadCount)
            } catch (e: InterruptedException) {
                // An interrupted wait ends without submitting.
                return@create
            }
            // Disposal during the wait, for example from onDestroy, skips the batch request.
            if (emitter.isDisposed) {
                return@create
            }
            DogUtil.httpMall()
                .evaluateBatchSave(commentAdapter?.data?.toTypedArray())
                .setRetrofitShowMessage(this)
                .addOnFinallyListener {
                    commentWaitPopupWindow?.dismiss()
                    // Completing ends the subscription, so commitDisposable reports disposed and
                    // the menu can submit again, for example after a failed request.
                    emitter.onComplete()
                }
                .addOnRetrofitResponseListener {
                    L.e("成功")
                    CommentSuccessFragment.skip(context, order)
                    // On success the activity closes after opening the success screen for the same
                    // order.
                    finish()
                }
                .start()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    override fun onDestroy() {
        // Disposing here makes a submission that is still waiting skip its request through the
        // check in commitData.
        commitDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Puts the order under "bean", the key init reads it back from.
         */
        fun skip(context: Context, order: OrderVO?) {
            context.startActivity(
                IntentHelper.get(context, LaunchCommentActivity::class.java)
                    .put("bean", order).intent()
            )
        }
    }
}
