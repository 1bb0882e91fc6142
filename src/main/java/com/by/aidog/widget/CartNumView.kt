/*
 * A quantity stepper for a cart item: it shows a number with subtract and add buttons, limited by
 * a stock value and capped at 99. Callers set the value and the stock through setNum. Each
 * accepted tap changes num by one through setNum, refreshes which buttons are enabled and the
 * background level, then reports the new value to the optional listener.
 */
package com.by.aidog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.databinding.ViewCartNumBinding
import com.lanvidor.library.core.CallbackListener
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import unnamed.clickDelay

class CartNumView : FrameLayout {

    /**
     * Lazy binding. On first access ViewGroupViewBinding inflates the layout and adds its root to
     * this view, because no viewGroup is passed.
     */
    private val bind: ViewCartNumBinding by ViewGroupViewBinding(ViewCartNumBinding::class.java, LayoutInflater.from(context))

    /**
     * Upper bound for add taps; it is replaced on every setNum call.
     */
    private var stock: Int = 1

    /**
     * The quantity shown in tvNum. The subtract guard stops taps at 1.
     */
    var `num`: Int = 1

    private var callbackListener: CallbackListener<Int>? = null

    // defStyle is accepted but the view is always created with style 0
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attributeSet,
        0
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_cart_num, this, true)
        initClick()
    }

    fun setCallBackListener(callbackListener: CallbackListener<Int>?) {
        this.callbackListener = callbackListener
    }

    private fun initClick() {
        bind.viewSubtract.clickDelay {
            // At 1 a tap does nothing, and the listener is told only when the value actually
            // changes.
            if (num != 1) {
                setNum(num - 1, stock)
                changeState()
                callbackListener?.let { it.callback(num) }
            }

        }
        bind.viewAdd.clickDelay {
            // Example: with stock 5 and num 5, a tap shows the toast and changes nothing; with num
            // 3 it goes to 4. The 99 check still applies when stock is larger, so stock 200 stops
            // at 99.
            if (num >= stock) {
                DogUtil.showDefaultToast("没有更多库存了")
            } else {
                if (num != 99) {
                    setNum(num + 1, stock)
                    changeState()
                    callbackListener?.let { it.callback(num) }
                }
            }
        }
    }

    /**
     * Stock is overwritten together with num, so callers must pass the current stock each time.
     */
    fun setNum(num: Int, stock: Int) {
        this.num = num
        this.stock = stock
        bind.tvNum.text = num.toString() + ""
        changeState()
    }

    private fun changeState() {
        bind.viewSubtract.isEnabled = num != 1
        bind.viewAdd.isEnabled = num != 99
        // Picks a state of the level-aware background: 0 at the minimum, 2 at 99, 1 in between.
        bind.ivBg.background.level = when (num) {
            1 -> 0 //最小值
            99 -> 2 //最大值 这里假设我们的最大值是99
            else -> 1 //中间水平
        }
    }
}
