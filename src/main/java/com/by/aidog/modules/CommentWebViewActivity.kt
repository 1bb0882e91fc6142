/*
 * Shows a web page in a WebView under a toolbar title, with both the address and the title taken
 * from the launching intent. The companion start method builds that intent, and initArg reads it
 * back using the same keys. An animated GIF plays over the page until the web view reports that
 * the page has finished loading.
 */
package com.by.aidog.modules

import android.content.Context
import android.os.Bundle
import android.view.View

import com.by.aidog.R
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.glide.GlideApp
import com.by.aidog.databinding.ActivityCommentWebviewBinding
import com.by.aidog.modules.government.comment.C
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class CommentWebViewActivity : DogBaseActivity() {
    private var url: String? = null
    private var title: String? = null
    private val bind: ActivityCommentWebviewBinding by ActivityViewBinding(ActivityCommentWebviewBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_webview)
        setSupportActionBar(bind.toolbar)
        GlideApp.with(this).asGif().load(R.raw.web_load_anim_new).into(bind.ivAnim)
        // The loading GIF stays visible until the page-finish callback fires, so this listener
        // must be set before loadUrl runs.
        bind.webView.setPageFinishListener { bind.ivAnim.visibility = View.GONE }
        // initArg is called last because it starts the page load, and the finish listener above
        // must already be registered by then.
        initArg()
    }


    private fun initArg() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra(C.IKey.TITLE)
        bind.toolbar.title = title
        bind.webView.loadUrl(url)
    }

    companion object {
        /**
         * The keys put here ("url" and C.IKey.TITLE) must match the ones initArg reads.
         */
        fun start(context: Context, url: String, title: String) {
            context.startActivity(IntentHelper.get(context, CommentWebViewActivity::class.java)
                    .put("url", url)
                    .put(C.IKey.TITLE, title)
                    .intent())
        }
    }

}
