/*
 * Shows a paged list of article comments, each row with author, tag, text, time, like count and a
 * nested list of replies. The outer adapter builds one holder per row. Each holder binds its
 * comment, sends like and reply clicks to mall HTTP calls, and owns a nested HealthCommentAdapter
 * for the replies, plus an optional footer that pages in more replies. A posted reply is appended
 * to the nested list and its new comment count is broadcast over EventBus.
 */
package com.by.aidog.webview.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.LoadMoreRecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.adapter.listener.ILoadMoreListener
import com.by.aidog.baselibrary.http.mall.CommentHealthBean
import com.by.aidog.baselibrary.http.mall.HealthLikeBean
import com.by.aidog.baselibrary.http.webbean.CommentsPageByArticleIdBean
import com.by.aidog.baselibrary.http.webbean.Page
import com.by.aidog.baselibrary.http.webbean.SonsBean
import com.by.aidog.baselibrary.widget.comment.WritePopup
import com.by.aidog.databinding.FooterHealthCommentBinding
import com.by.aidog.databinding.ItemHealthWebBinding
import com.lanvidor.library.retrofit.DogResp
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding
import com.dorsator.app.event.HealthCommentEvent
import org.greenrobot.eventbus.EventBus
import unnamed.clickDelay

/**
 * articleId is handed to every nested reply adapter and sent with each reply request; the data
 * list and load-more listener go straight to the base adapter.
 */
class HealthWebAdapter(private var articleId: String?, data: MutableList<CommentsPageByArticleIdBean>?, loadMoreListener: ILoadMoreListener<DogResp<Page<CommentsPageByArticleIdBean>>>) : LoadMoreRecyclerAdapter<CommentsPageByArticleIdBean, DogResp<Page<CommentsPageByArticleIdBean>>>(data, loadMoreListener) {

    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        // Every row uses the same layout whatever the viewType.
        return HealthWebHolder(parent, R.layout.item_health_web)
    }

    inner class HealthWebHolder(parent: ViewGroup?, layoutRes: Int) : RecyclerViewHolder<CommentsPageByArticleIdBean>(parent, layoutRes) {

        private val bind by ViewHolderViewBinding(ItemHealthWebBinding::class.java)
        /**
         * Replaced whenever the holder is bound to a different comment; reply() and the footer
         * always write into the current instance.
         */
        var commentAdapter: HealthCommentAdapter? = null
        private var footerHolder: FooterHolder? = null
        var writePopup: WritePopup? = null

        init {
            bind.rvNext.layoutManager = LinearLayoutManager(context)
            // One popup is created per holder and reused for every reply written on this row.
            writePopup = WritePopup(context)
            writePopup?.hideAt()
        }

        override fun bindData(data: CommentsPageByArticleIdBean?) {
            data?.let {
                DogUtil.image(bind.ivIcon).load(data.img).into(bind.ivIcon)
                bind.tvName.text = data.name
                bind.tvTag.text = data.label
                // Only a null label hides the tag; an empty label still leaves it visible.
                bind.tvTag.visibility = if (data.label == null) View.GONE else View.VISIBLE
                bind.tvContent.text = data.content
                bind.tvTime.text = data.createTime
                bind.tvLikeNum.text = data.likeStr
                // A like value of 0 shows the unliked icon; any other value shows the liked one.
                bind.ivLike.setImageResource(if (data.like == 0) R.mipmap.ic_health_item_like else R.mipmap.ic_health_item_liked)
                // The listener is set again on each bind, and like() reads the holder's current
                // item when clicked, so it follows recycling.
                bind.ivLike.clickDelay {
                    like()
                }
                bind.clReply.clickDelay {
                    writePopup?.dogCommentBox?.setHint(DogUtil.getResources().getString(R.string.ReplyWho).format(data.name))
                    writePopup?.showAtLocation(bind.root, Gravity.BOTTOM, 0, 0)
                    // The submit handler is registered again on each reply click, so it replies to
                    // whichever comment the holder shows at that moment.
                    writePopup?.submitComment { comment, _ ->
                        reply(comment)
                    }
                }

                // the reply list is rebuilt only when this holder shows a different comment
                if (bind.tvContent.tag != data.commentsId) {
                    commentAdapter = HealthCommentAdapter(articleId, null)
                    // Without remaining replies, clearFooter drops any footer left on the adapter.
                    if (data.hasRemaining == "1") {
                        footerHolder = FooterHolder()
                        commentAdapter?.addFooterView(footerHolder!!.view)
                        footerHolder?.bindData()
                    } else {
                        commentAdapter?.clearFooter()
                    }
                    commentAdapter?.setData(data.sons, true)
                    bind.rvNext.adapter = commentAdapter
                }
                // The tag is stored after the check, so the next bind of the same commentsId skips
                // the rebuild and keeps the replies already loaded.
                bind.tvContent.tag = data.commentsId
            }
        }

        fun reply(comment: String) {
            val bean = CommentHealthBean()
            bean.userId = DogUtil.sharedAccount().userId
            bean.replyCommentsId = mData?.commentsId?.toInt()
            bean.articleId = articleId?.toInt()
            bean.content = comment
            DogUtil.httpMall().saveComments(bean).start { d ->
                d?.data?.let { data ->
                    commentAdapter?.data?.apply {
                        // The reply is appended last, so size - 1 is its index: with 3 replies,
                        // the add makes size 4 and the insert is at position 3.
                        add(data)
                        commentAdapter?.notifyItemInserted(size - 1)
                        writePopup?.clearEditStatues()
                        // The count comes from the server response, so listeners get the updated
                        // total rather than a local guess.
                        EventBus.getDefault().post(HealthCommentEvent(data.commentsNumStr))
                    }
                }
            }
        }

        fun like() {
            DogUtil.httpMall().commentLike(mData?.commentsId?.toInt(), DogUtil.sharedAccount().userId).start { d ->
                d?.data?.let { data: HealthLikeBean? ->
                    if (data?.delFlag == "0") {
                        bind.ivLike.setImageResource(R.mipmap.ic_health_item_liked)
                        DogUtil.showDefaultToast("点赞成功")
                    } else {
                        bind.ivLike.setImageResource(R.mipmap.ic_health_item_like)
                        DogUtil.showDefaultToast("取消点赞")
                    }
                    // The like count is taken from the response rather than changed locally.
                    bind.tvLikeNum.text = data?.likeStr
                }
            }
        }

        /**
         * Footer under the reply list: it loads reply pages on each click until a short page
         * arrives, then collapses on the next click. page holds the next page to request.
         */
        inner class FooterHolder {
            var page = 1
            lateinit var footerBind: FooterHealthCommentBinding
            lateinit var view: View

            init {
                view = DogUtil.inflate(R.layout.footer_health_comment, bind.rvNext, false)
                footerBind = FooterHealthCommentBinding.bind(view)
                footerBind.clNum.clickDelay {
                    // The footer text doubles as state: when it equals the label set after a short
                    // page, a click collapses instead of loading.
                    if (footerBind.tvNum.text == "收起") {
                        val list = mutableListOf<SonsBean>()
                        // Collapsing keeps only the first reply, so 25 loaded replies shrink to 1,
                        // and page returns to 1 so the next expand starts over.
                        commentAdapter?.getData(0)?.let { list.add(it) }
                        commentAdapter?.setData(list, true)
                        footerBind.tvNum.text = "展开" + (mData?.remainingNum ?: 0) + "条回复"
                        footerBind.ivExpand.setImageResource(R.mipmap.ic_health_down)
                        page = 1
                    } else {
                        mData?.apply {
                            DogUtil.httpMall().commentsPageByCommentsId(commentsId.toInt(), DogUtil.sharedAccount().userId, page).start { d ->
                                d?.data?.let { data ->
                                    data.records?.apply {
                                        commentAdapter?.addData(this, page)
                                        footerBind.tvNum.text = "展开更多回复"
                                        // page grows only after a response: once page 1 loads, the
                                        // next click asks for page 2.
                                        page += 1
                                        // Fewer than 10 records counts as the last page; with 7
                                        // records the footer switches to the collapse label and up
                                        // arrow.
                                        if (isEmpty() || size < 10) {
                                            footerBind.tvNum.text = "收起"
                                            footerBind.ivExpand.setImageResource(R.mipmap.ic_health_up)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            fun bindData() {
                // A null remainingNum is shown as 0.
                footerBind.tvNum.text = "展开" + mData?.remainingNum.let { if (it == null) 0 else it } + "条回复"
            }
        }

    }
}
