/*
 * Shows a list of health-article comments, one holder per row, each bound from a SonsBean with
 * avatar, name, labels, reply target, content, time and like count. Each holder owns a WritePopup
 * for writing a reply. A submitted reply goes to saveComments, and the returned comment is
 * appended to the adapter's list, after which a HealthCommentEvent carrying the response's
 * comment-count string is posted. Tapping the like icon calls commentLike and sets the icon and
 * count from the response.
 */
package com.by.aidog.webview.adapter

import android.view.Gravity
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.mall.CommentHealthBean
import com.by.aidog.baselibrary.http.webbean.SonsBean
import com.by.aidog.baselibrary.widget.comment.WritePopup
import com.by.aidog.databinding.ItemHealthCommentBinding
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding
import com.dorsator.app.event.HealthCommentEvent

import unnamed.clickDelay

import org.greenrobot.eventbus.EventBus

class HealthCommentAdapter(
    private val articleId: String?,
    data: MutableList<SonsBean>?
) : RecyclerAdapter<SonsBean>(data) {

    // Every position gets its own view type, so holders are never shared between items.
    override fun getAbsItemViewType(position: Int): Int {
        return position
    }

    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return HealthCommentHolder(parent, R.layout.item_health_comment)
    }

    inner class HealthCommentHolder(parent: ViewGroup, layout: Int) : RecyclerViewHolder<SonsBean>(
        parent,
        layout
    ) {

        private val bind: ItemHealthCommentBinding by ViewHolderViewBinding(ItemHealthCommentBinding::class.java)

        /**
         * The popup is created once per holder and hidden in init, so it only appears when the
         * reply area is tapped.
         */
        private var writePopup = WritePopup(context)

        init {
            writePopup.hideAt()
        }

        override fun bindData(data: SonsBean?) {
            data?.run {
                bind.run {
                    DogUtil.image(ivIcon).load(img).into(ivIcon)
                    tvName.text = name
                    tvTag.text = label
                    // Only a null label hides the tag; an empty string still leaves it visible.
                    tvTag.isGone = label == null
                    tvReplyName.text = replyName
                    tvReplyTag.text = replyLabel
                    tvReplyTag.isVisible = replyLabel != null
                    tvContent.text = content
                    tvTime.text = createTime
                    tvLikeNum.text = likeStr
                    // Both click handlers are set again on every bind, replacing the previous
                    // ones.
                    ivLike.clickDelay { like() }
                    clReply.clickDelay {
                        writePopup.dogCommentBox?.run {
                            setHint(String.format(DogUtil.getResources().getString(R.string.ReplyWho), data.name))
                        }
                        writePopup.showAtLocation(root, Gravity.BOTTOM, 0, 0)
                        // The submit callback is registered on every tap, and its second argument
                        // is ignored.
                        writePopup.submitComment { commentStr, _ ->
                            reply(commentStr)
                        }
                    }
                }

                bind.ivLike.setImageResource(
                    if (data.like == 0) {
                        R.mipmap.ic_health_item_like
                    } else {
                        R.mipmap.ic_health_item_liked
                    }
                )
            }
        }

        private fun reply(comment: String) {
            val bean = CommentHealthBean()
            bean.userId = DogUtil.sharedAccount().userId
            // A null commentsId or articleId is sent as null, because the safe calls skip toInt.
            bean.replyCommentsId = mData?.commentsId?.toInt()
            bean.articleId = articleId?.toInt()
            bean.content = comment
            DogUtil.httpMall().saveComments(bean)
                .start {
                    it?.run {
                        data?.run {
                            // The new comment is appended at the end, so a list of 3 becomes 4 and
                            // position 3 is reported as inserted.
                            datas.add(this)
                            notifyItemInserted(datas.size - 1)
                            // The editor is cleared only after a non-null response, so text stays
                            // in place if the request returns nothing.
                            writePopup.clearEditStatues()
                            EventBus.getDefault().post(HealthCommentEvent(commentsNumStr))
                        }
                    }
                }
        }

        private fun like() {
            DogUtil.httpMall().commentLike(mData?.commentsId?.toInt(), DogUtil.sharedAccount().userId)
                .start {
                    it?.run {
                        data?.run {
                            // A delFlag of "0" is taken as the like now being active; any other
                            // value, including null, is treated as removed.
                            if (delFlag == "0") {
                                bind.ivLike.setImageResource(R.mipmap.ic_health_item_liked)
                                DogUtil.showDefaultToast("点赞成功")
                            } else {
                                bind.ivLike.setImageResource(R.mipmap.ic_health_item_like)
                                DogUtil.showDefaultToast("取消点赞")
                            }
                            // The count text comes from the response, not from a local increment.
                            bind.tvLikeNum.text = likeStr
                        }
                    }
                }
        }
    }
}
