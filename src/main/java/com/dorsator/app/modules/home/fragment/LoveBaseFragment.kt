/*
 * Hosts a WebView page for the signed-in account and may show one promotional popup.
 * onActivityCreated registers a JavaScript bridge named "android", hides the loading animation
 * when the page finishes, writes token, userId and system cookies for the page URL, and loads it.
 * Each time the fragment becomes visible it requests the popup list for position "2". The first
 * non-empty response shows an ActionPopup with the first item's image, and tapping it opens that
 * item's URL in WebViewFragment. The `first` flag keeps this to one popup per fragment instance.
 */
package com.dorsator.app.modules.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.http.mall.POpSelectListBean
import com.by.aidog.databinding.FragmentLoveBaseBinding
import com.by.aidog.modules.WebViewFragment
import com.by.aidog.modules.government.comment.C
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.by.aidog.ui.fragment.base.DogBaseFragment
import com.by.aidog.webview.shopping.JavaScriptObject
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.dorsator.app.widget.dialog.ActionPopup
import java.util.Locale

class LoveBaseFragment : DogBaseFragment() {

    /**
     * Cleared when the popup is shown, so later visibility changes still send the request but show
     * nothing.
     */
    var first = true

    /**
     * Binding over the view that onCreateView inflates from fragment_love_base.
     */
    val bind: FragmentLoveBaseBinding by FragmentViewBinding(FragmentLoveBaseBinding::class.java, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_love_base, container, false)
    }

    /**
     * Runs on every visibility change, so a request goes out each time the fragment is shown to
     * the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val param = POpSelectListBean()
            param.position = "2"
            DogUtil.httpMall().popSelectList(param).addLifecycle(this).start {
                if (it != null) {
                    val data = it.data
                    // The flag is checked inside the response, so if several responses arrive,
                    // only the first one with data shows a popup.
                    if (data != null && data.isNotEmpty() && first) {
                        first = false
                        // The popup is anchored to the WebView.
                        ActionPopup(_context)
                                .setImage(data[0].img) { WebViewFragment.skip(_context, data[0].url) }
                                .build()
                                .show(bind.webView)
                    }
                }
            }
        }
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bind.webView.run {
            addJavascriptInterface(JavaScriptObject(activity as DogBaseActivity?, this, null), "android")
            setPageFinishListener {
                bind.ivAnim.visibility = View.GONE
            }
            // The cookies are written before loadUrl so the first page request already carries
            // them, and flush stores them.
            val cookieManager = CookieManager.getInstance()
            // The same URL, LOVE_BASE followed by the userId, is used for the cookies and for
            // loading.
            val url = C.WebUrl.LOVE_BASE + DogUtil.sharedAccount().userId
            cookieManager?.apply {
                setCookie(url, String.format(Locale.CHINA, "token=%s", DogUtil.sharedAccount().token))
                setCookie(url, String.format(Locale.CHINA, "userId=%s", DogUtil.sharedAccount().userId))
                setCookie(url, String.format(Locale.CHINA, "system=%s", "android"))

                // this@run is the WebView, so third-party cookies are allowed only for this view.
                setAcceptThirdPartyCookies(this@run, true)
                flush()
            }

            loadUrl(url)
        }

    }

    companion object {
        /**
         * Factory returning a fresh instance typed as DogBaseFragment.
         */
        fun newInitialize(): DogBaseFragment {
            return LoveBaseFragment()
        }
    }
}
