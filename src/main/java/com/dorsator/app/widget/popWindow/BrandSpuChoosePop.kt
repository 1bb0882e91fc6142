/*
 * Shows a popup of wrap-content height with three sort choices; a tap on one passes its code and
 * label to the callback from setClickListener and then closes the popup. createView fills the
 * three view fields, and setContentView reads them, so it must run after createView.
 */
package com.dorsator.app.widget.popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.by.aidog.R
import com.by.aidog.baselibrary.widget.popup.BaseDogPopupWindow

import unnamed.clickDelay

class BrandSpuChoosePop(val context: FragmentActivity) : BaseDogPopupWindow(context) {

    private lateinit var tvComposite: TextView
    private lateinit var tvNew: TextView
    private lateinit var tvHot: TextView
    /**
     * A choice tapped before setClickListener has been called reads this unset lateinit and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var click: (String, String) -> Unit

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setClickListener(click: (value: String, text: String) -> Unit) {
        this.click = click
    }

    override fun createView(inflater: LayoutInflater, context: Context?): View {
        // The null parent with attachToRoot false leaves the view detached, so the root's layout_
        // attributes from the XML are not applied.
        val rootView = inflater.inflate(R.layout.pop_brand_spu, null,false)

        tvComposite = rootView.findViewById(R.id.tv_composite)
        tvNew = rootView.findViewById(R.id.tv_new)
        tvHot = rootView.findViewById(R.id.tv_hot)

        return rootView
    }

    override fun setContentView(contentView: View?) {
        super.setContentView(contentView)
        // super.setContentView runs first, and the tvComposite, tvNew and tvHot fields must
        // already have been set by createView. Otherwise this throws.
        tvComposite.clickDelay {
            // Each option passes a fixed code, "0", "1" or "2", together with the label text shown
            // for it.
            click("0", "综合")
            dismiss()
        }

        tvNew.clickDelay {
            click("1", "最新上架")
            dismiss()
        }

        tvHot.clickDelay {
            click("2", "按人气")
            dismiss()
        }
    }

    //改变背景透明度. 1.0为完全不透明. 0.0f为完全透明
    private fun darkenBackground(bgcolor: Float) {
        val lp: WindowManager.LayoutParams = context.window.attributes
        lp.alpha = bgcolor
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.attributes = lp
    }
}
