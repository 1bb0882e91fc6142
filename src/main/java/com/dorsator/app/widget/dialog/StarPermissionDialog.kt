/*
 * Shows a full-screen dialog that the user cannot cancel. Its single ok button runs the callback
 * given to setOnclick and then dismisses, so that button is its only control that closes it.
 */
package com.dorsator.app.widget.dialog

import android.content.Context
import android.view.ViewGroup
import com.by.aidog.R
import com.by.aidog.databinding.DialogStarPermissionBinding
import com.hi.dhl.binding.viewbind.DialogViewBinding
import unnamed.clickDelay

class StarPermissionDialog constructor(context: Context) :
    BaseDialog(context) {

  private val bind by DialogViewBinding(DialogStarPermissionBinding::class.java)

  /**
   * Must be set with setOnclick before ok is tapped; because it is lateinit, it throws if unset.
   */
  private lateinit var onClick: () -> Unit

  override fun initView() {
    setCancelable(false)

    clickDelay(bind.tvOk) {
      onClick()
      dismiss()
    }
  }

  override fun setDialogLayout() = R.layout.dialog_star_permission

  override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

  fun setOnclick(onClick: () -> Unit): StarPermissionDialog {
    this.onClick = onClick
    return this
  }
}
