/*
 * Shows a dialog that passes the user's choice to a callback, false from cancel and true from ok,
 * and then dismisses itself. The user and privacy links open web pages and leave the dialog
 * showing.
 */
package com.dorsator.app.widget.dialog

import android.content.Context
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.databinding.DialogPrivacyFirstBinding
import com.by.aidog.webview.FullScreenWebViewActivity
import com.hi.dhl.binding.viewbind.DialogViewBinding
import unnamed.clickDelay

class PrivacyPolicyFirstDialog constructor(context: Context) :
    BaseDialog(context) {

  private val bind by DialogViewBinding(DialogPrivacyFirstBinding::class.java)

  /**
   * This is lateinit, so setOnclick must run before cancel or ok is tapped, or reading it throws.
   */
  private lateinit var onClick: (Boolean) -> Unit

  override fun initView() {
    setCancelable(false)

    clickDelay(bind.tvCancel) {
      onClick(false)
      dismiss()
    }

    clickDelay(bind.tvOk) {
      onClick(true)
      dismiss()
    }

    clickDelay(bind.tvUser) {
      FullScreenWebViewActivity.skipUser(context)
    }

    clickDelay(bind.tvPrivacy) {
      FullScreenWebViewActivity.skipPrivate(context)
    }
  }

  override fun setDialogLayout() = R.layout.dialog_privacy_first

  /**
   * Starts from the shorter screen side, so a 1080 by 1920 screen starts from 1080, then subtracts
   * a 50 dp margin.
   */
  override fun getWidth(): Int {
    return DogUtil.getContext().resources.displayMetrics.run {
      widthPixels.coerceAtMost(
        heightPixels
      )
    } - DogUtil.dip2px(50f)
  }

  fun setOnclick(onClick: (Boolean) -> Unit): PrivacyPolicyFirstDialog {
    this.onClick = onClick
    return this
  }
}
