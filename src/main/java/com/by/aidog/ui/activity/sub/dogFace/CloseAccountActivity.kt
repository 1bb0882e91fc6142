/*
 * Screen where the user can open the agreement page in a web view fragment and must tick the
 * agreement box before the next button goes on. With the box ticked, tvNext shows a
 * CloseBindDialog. Without it, the button only shows a toast.
 */
package com.by.aidog.ui.activity.sub.dogFace

import android.content.Context
import android.os.Bundle

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.databinding.ActivityCloseAccountBinding
import com.by.aidog.modules.WebViewToolbarFragment
import com.by.aidog.modules.government.comment.C
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.dorsator.app.widget.dialog.CloseBindDialog

import unnamed.clickDelay

class CloseAccountActivity : DogBaseActivity() {

    private val bind: ActivityCloseAccountBinding by ActivityViewBinding(ActivityCloseAccountBinding::class.java, this)

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(
                IntentHelper.get(context, CloseAccountActivity::class.java).intent()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_close_account)
        with(bind) {
            setSupportActionBar(toolbar)
            tvAgreement.clickDelay {
                WebViewToolbarFragment.skip(
                    self,
                    C.WebUrl.AGREEMENT,
                    "犬易账号注销须知"
                )
            }

            tvNext.clickDelay {
                // The checkbox is read at the moment of each tap, so ticking the box after a
                // refused tap lets the next tap through.
                if (!ckXieyi.isChecked) {
                    DogUtil.showDefaultToast("请勾选协议")
                } else {
                    sendCodeDialog()
                }
            }
        }
    }


    /**
     * 注销前解绑账号提示
     */
    private fun sendCodeDialog() {
        // No reference to the dialog is kept, so each accepted tap creates and shows a new
        // instance.
        val dialog = CloseBindDialog(this)
        dialog.show()
    }


}
