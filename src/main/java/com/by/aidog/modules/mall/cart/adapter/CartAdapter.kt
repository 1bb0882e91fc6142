/*
 * Renders shopping-cart rows in a RecyclerView and sends row edits to the mall API. Each item
 * picks one of two holders by its cartSpuStatus: CartHolder for normal rows with price, quantity,
 * selection, spec change and delete, and CartLoseHolder for rows offering only delete. Both
 * holders change the adapter's shared datas list in place after a successful request. They report
 * changes outward through checkCallBack, numListener and a posted CartEvent.
 */
package com.by.aidog.modules.mall.cart.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.adapter.RecyclerAdapter
import com.by.aidog.baselibrary.adapter.RecyclerViewHolder
import com.by.aidog.baselibrary.http.mall.UserCartBean
import com.by.aidog.databinding.ItemCartBinding
import com.by.aidog.databinding.ItemCartLoseBinding
import com.by.aidog.modules.mall.spu.SkuSelectPopupWindow
import com.lanvidor.library.retrofit.OnRetrofitResponseListener
import com.hi.dhl.binding.viewbind.ViewHolderViewBinding
import com.dorsator.app.event.CartEvent
import org.greenrobot.eventbus.EventBus
import unnamed.clickDelay

class CartAdapter(data: MutableList<UserCartBean>?) :
    RecyclerAdapter<UserCartBean>(data) {

    /**
     * Called with the new checked state and the item when the select area is tapped, and with
     * false just before CartHolder removes a deleted item.
     */
    var checkCallBack: ((Boolean, UserCartBean) -> Unit)? = null

    /**
     * Receives a quantity and a cartId, first when the stepper changes and again after a spec
     * change replaces an item.
     */
    private var numListener: ((Int, Int) -> Unit)? = null
    fun setNumListener(numListener: ((Int, Int) -> Unit)?) {
        this.numListener = numListener
    }

    fun setCheckListener(check: ((Boolean, UserCartBean) -> Unit)?) {
        checkCallBack = check
    }

    /**
     * Returned by getAbsItemViewType for items whose cartSpuStatus equals "1", and checked in
     * onAbsCreateViewHolder to build CartLoseHolder instead of CartHolder.
     */
    private val lose = 101

    override fun getAbsItemViewType(position: Int): Int {
        // The status is compared as a string, so a null status falls through to the base view
        // type.
        return if (data[position].cartSpuStatus == "1") {
            lose
        } else {
            super.getAbsItemViewType(position)
        }
    }

    override fun onAbsCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<*> {
        return if (viewType == lose) {
            CartLoseHolder(parent)
        } else {
            CartHolder(parent)
        }
    }

    inner class CartHolder constructor(parent: ViewGroup) :
        RecyclerViewHolder<UserCartBean>(parent, R.layout.item_cart) {
        private val bind by ViewHolderViewBinding(ItemCartBinding::class.java)

        /**
         * A null item leaves the views showing whatever was bound before. Only one of tvMoney and
         * clVipPrice is visible, chosen by isVipFLag.
         */
        override fun bindData(data: UserCartBean?) {
            data?.let {
                DogUtil.image(bind.ivCover).load(it.img ?: it.spuImg).setDefaultBg(R.mipmap.ic_default_mall)
                    .into(bind.ivCover)
                bind.tvDescription.text = it.spuName
                bind.tvType.text = it.skuContent
                // Only a null skuContent hides the spec line; an empty string keeps it visible.
                bind.tvType.isVisible = it.skuContent != null
                bind.tvMoney.text = it.price
                bind.tvMoney.isVisible = it.isVipFLag.not()
                bind.clVipPrice.isVisible = it.isVipFLag
                bind.tvVipPrice.text = "${DogUtil.`format￥`()} ${it.vipPrice}"
                bind.cartNum.setNum(it.cartNum, it.stock)
                bind.cbSelect.run {
                    isChecked = it.isSelect
                }
                // Listeners are set again on every bind so their lambdas capture the item now
                // bound, not the one from an earlier position.
                click(it)
            }
        }

        init {
            // Registered once per holder, so the position is read from adapterPosition at click
            // time rather than captured.
            bind.constraintLayout.clickDelay {
                onItemClickListener?.onItemClick(itemView, adapterPosition, data)
            }
        }

        private fun click(bean: UserCartBean) {
            bind.cartNum.setCallBackListener {
                // The new count is written into the item before the listener fires, so the list
                // already holds it.
                bean.cartNum = it
                numListener?.invoke(it, mData.cartId)
            }
            bind.viewSelect.clickDelay {
                // The checkbox is flipped by hand from the viewSelect tap, then the item and the
                // callback both get the new state.
                bind.cbSelect.isChecked = !bind.cbSelect.isChecked
                bean.isSelect = bind.cbSelect.isChecked
                checkCallBack?.invoke(bind.cbSelect.isChecked, bean)
            }
            bind.tvType.clickDelay {
                changeType(bean)
            }

            bind.tvDelete.clickDelay {
                delete()
            }
        }

        /**
         * 修改商品类型
         */
        fun changeType(userCartBean: UserCartBean) {
            if ("0" == userCartBean.skuType) {
                //如果是非属性套，则没有修改
                return
            }
            // The first lambda gets the chosen spec, sending its skuId and spuCount to the server.
            // The second lambda does nothing.
            SkuSelectPopupWindow.create(
                itemView.context,
                itemView,
                userCartBean,
                {
                    DogUtil.httpMall()
                        .cartUpdateCartSpuSku(
                            DogUtil.sharedAccount().userId,
                            userCartBean.cartId,
                            it.skuId,
                            it.spuCount
                        )
                        .addOnErrorListener { e ->
                            DogUtil.showDefaultToast(e.message)
                        }.start {
                            it?.data?.let { data ->
                                val p = datas.indexOfFirst { item -> item === userCartBean }
                                if (p < 0) return@let
                                // The server returns a fresh item without the local selection, so
                                // copy isSelect from the edited item before swapping it in. Otherwise the
                                // checkbox resets after a spec change.
                                data.isSelect = userCartBean.isSelect
                                datas[p] = data
                                notifyItemChanged(p)
                                // Reports the server's count for the replacement item, which may
                                // differ from the local one.
                                numListener?.invoke(data.cartNum, data.cartId)
                            }
                        }
                }, {

                }
            )
        }

        fun delete() {
            // The item is captured before the request so a later rebind of this holder cannot
            // change which item is removed.
            val bean = mData
            DogUtil.httpMall()
                .cartRemoveSpu(bean.cartId)
                .addOnErrorListener {
                    DogUtil.showDefaultToast(it.message)
                }
                .start(OnRetrofitResponseListener {
                    checkCallBack?.invoke(false, bean)
                    val p = datas.indexOfFirst { item -> item === bean }
                    if (p >= 0) {
                        datas.removeAt(p)
                        notifyItemRemoved(p)
                        // Rows after the removed one shift up. For [A,B,C,D], deleting C gives
                        // p=2, and rows from index 2 rebind with their new positions.
                        notifyItemRangeChanged(p, dataSize)
                    }
                    // Posted after every successful delete, even when the item was no longer in
                    // the list.
                    EventBus.getDefault().post(CartEvent(true))
                })
        }

    }

    /**
     * Shows image, name and spec only, with no price, quantity or selection, so deleting never
     * calls checkCallBack.
     */
    inner class CartLoseHolder constructor(parent: ViewGroup) :
        RecyclerViewHolder<UserCartBean>(parent, R.layout.item_cart_lose) {
        private val bind by ViewHolderViewBinding(ItemCartLoseBinding::class.java)

        override fun bindData(data: UserCartBean?) {
            data?.let {
                DogUtil.image(bind.ivCover).load(it.img ?: it.spuImg).setDefaultBg(R.mipmap.ic_default_mall)
                    .into(bind.ivCover)
                bind.tvDescription.text = it.spuName
                bind.tvType.text = it.skuContent
                bind.tvType.isVisible = it.skuContent != null
                // Set on each bind so the handler belongs to the row now shown.
                bind.tvDelete.clickDelay {
                    delete()
                }
            }
        }

        fun delete() {
            val bean = mData
            DogUtil.httpMall()
                .cartRemoveSpu(bean.cartId)
                .addOnErrorListener {
                    DogUtil.showDefaultToast(it.message)
                }
                .start(OnRetrofitResponseListener {
                    // Same removal as CartHolder.delete, matched by identity so a shifted list
                    // still removes the right row.
                    val p = datas.indexOfFirst { item -> item === bean }
                    if (p >= 0) {
                        datas.removeAt(p)
                        notifyItemRemoved(p)
                        notifyItemRangeChanged(p, dataSize)
                    }
                    EventBus.getDefault().post(CartEvent(true))
                })
        }

    }
}
