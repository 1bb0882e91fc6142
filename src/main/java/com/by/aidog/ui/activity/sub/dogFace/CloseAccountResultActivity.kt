/*
 * Screen whose two exits, the toolbar navigation icon and back, both log out through DogUtil and
 * then start StarActivity with the argument 4.
 */
package com.by.aidog.ui.activity.sub.dogFace

import android.content.Context
import android.os.Bundle

import com.by.aidog.R
import com.by.aidog.StarActivity
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.databinding.ActivityCloseAccountResultBinding
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class CloseAccountResultActivity : DogBaseActivity() {

    private val bind: ActivityCloseAccountResultBinding by ActivityViewBinding(ActivityCloseAccountResultBinding::class.java, this)

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(
                IntentHelper.get(context, CloseAccountResultActivity::class.java).intent()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_close_account_result)
        bind.toolbar.setNavigationOnClickListener {
            // onBackPressed repeats these two calls in the same order, so a change to one exit
            // should be made in the other as well.
            DogUtil.logout()
            StarActivity.actionStart(context, 4)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed() is not called, so back does not run the default handling. Only the
        // logout and the StarActivity start happen.
        DogUtil.logout()
        StarActivity.actionStart(context, 4)
    }

}
