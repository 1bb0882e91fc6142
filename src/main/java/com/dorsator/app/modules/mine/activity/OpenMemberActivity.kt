/*
 * Runs a membership purchase screen: it loads the user's membership summary, shows the price plans
 * in a horizontal list, and lets the user pick a plan and one of two payment rows before starting
 * an order. onCreate calls init, initClick and loadData in that order, so the adapter and click
 * handlers exist before the server result fills the screen. loadData, onItemClick and openVip
 * share the selection through currentPosition and currentData, and plusStatus picks the button
 * wording. When the order call returns data, its payment payload goes to PayUtil; on success the
 * screen shows a toast and closes, and on failure it shows a toast and stays open.
 */
package com.dorsator.app.modules.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.adapter.listener.OnItemClickListener
import com.by.aidog.baselibrary.http.webbean.Ad
import com.by.aidog.baselibrary.http.webbean.OpenVipBean
import com.by.aidog.baselibrary.http.webbean.PlusPrice
import com.by.aidog.databinding.ActivityOpenMemberBinding
import com.by.aidog.modules.WebViewFragment
import com.by.aidog.modules.WebViewToolbarFragment
import com.by.aidog.modules.government.comment.C
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.dorsator.app.modules.mine.adapter.OpenMemberAdapter
import com.dorsator.app.util.PayUtil
import unnamed.clickDelay

class OpenMemberActivity : DogBaseActivity(), OnItemClickListener<PlusPrice> {


    companion object {
        fun start(context: Context) {
            IntentHelper.get(context, OpenMemberActivity::class.java).intent().run {
                context.startActivity(this)
            }
        }
    }

    private val bind: ActivityOpenMemberBinding by ActivityViewBinding(ActivityOpenMemberBinding::class.java, this)

    /**
     * Starts at 0 to match loadData, which preselects the first plan; onItemClick uses it to find
     * the row to deselect.
     */
    private var currentPosition = 0
    /**
     * Stays null until loadData succeeds; openVip does nothing while it is null.
     */
    private var currentData: PlusPrice? = null
    private var openMemberAdapter: OpenMemberAdapter? = null
    /**
     * With "0" the button reads "立即开通" until the server reports the real status.
     */
    private var plusStatus: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_member)
        init()
        initClick()
        loadData()
    }


    private fun init() {
        setSupportActionBar(bind.toolbar)
        bind.rvPrice.layoutManager = LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false)
        (bind.rvPrice.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // Created without data; loadData fills it later.
        openMemberAdapter = OpenMemberAdapter(null)
        openMemberAdapter?.setOnItemClickListener(this)
        bind.rvPrice.adapter = openMemberAdapter
    }

    private fun initClick() {

        // The two payment rows act as a radio pair: each click checks its own box and clears the
        // other.
        bind.clAlipay.clickDelay {
            bind.ckAlipay.isChecked = true
            bind.ckWechat.isChecked = false
        }
        bind.clWechat.clickDelay {
            bind.ckAlipay.isChecked = false
            bind.ckWechat.isChecked = true
        }
        bind.tvXieyi.clickDelay {

            WebViewToolbarFragment.skip(self, C.WebUrl.MEMBER_SHIPAGREEMENT, "V宠卡服务协议")
        }
        bind.tvOpen.clickDelay {
            // No order is requested until the agreement box is checked.
            if (!bind.ckXieyi.isChecked) {
                DogUtil.showDefaultToast("请勾选协议")
            } else {
                openVip()
            }
        }


    }

    private fun openVip() {
        // Any state other than the first box being checked gives 1, including when neither box is
        // checked.
        val payType = if (bind.ckAlipay.isChecked) {
            0
        } else {
            1
        }
        // If no plan has been chosen yet, the click does nothing and shows no message.
        currentData?.let {
            DogUtil.httpMall().openVip(DogUtil.sharedAccount().userId, it.plusPriceId, payType)
                .setRetrofitShowMessage(this)
                .start {
                    // Payment starts only when the response carries data.
                    it?.data?.let {
                        pay(payType, it)
                    }
                }
        }
    }


    private fun pay(payType: Int, it: OpenVipBean) {
        if (payType == 0) //支付宝
            // Both payment branches handle the result the same way: true shows a success toast and
            // finishes the activity, and false shows a retry toast and stays.
            PayUtil.aliPay(self, it.appPayResponse) {
                if (it) {
                    DogUtil.showDefaultToast("开通成功")
                    finish()
                } else {
                    DogUtil.showDefaultToast("开通失败,请重新尝试")

                }
            }
        else {
            PayUtil.wecatPay(self, it.appPayResponse) {
                if (it) {
                    DogUtil.showDefaultToast("开通成功")
                    finish()
                } else {
                    DogUtil.showDefaultToast("开通失败,请重新尝试")
                }
            }
        }
    }

    override fun onItemClick(itemView: View, position: Int, data: PlusPrice?) {
        // Tapping the row that is already selected returns early, so nothing is redrawn.
        if (currentPosition == position) return
        bind.tvOpen.text = "${if (plusStatus == "0") "立即开通" else "续费开通"}（ ${DogUtil.`format￥`()} ${data?.avgDayPrice}/天)"
        // For example, moving from 0 to 2 clears row 0's flag, sets row 2's flag, redraws both
        // rows, and then stores 2 and its plan.
        openMemberAdapter?.getData(currentPosition)?.selected = false
        data?.selected = true
        openMemberAdapter?.notifyItemChanged(currentPosition)
        openMemberAdapter?.notifyItemChanged(position)
        currentPosition = position
        currentData = data
    }


    fun loadData() {

        DogUtil.httpMall().getVipIndex(DogUtil.sharedAccount().userId).setRetrofitShowMessage(this).start {
            it?.data?.let { data ->
                bind.tvName.text = data.nickname
                // The first plan is preselected, which matches currentPosition = 0.
                data.plusPriceList[0].let {
                    currentData = it
                    currentData?.selected = true
                    // The when block below replaces this label for statuses "0", "1" and "2"; only
                    // any other status keeps it.
                    bind.tvOpen.text = "立即开通（${DogUtil.`format￥`()}${currentData?.avgDayPrice}/天)"
                }
                DogUtil.image(bind.ivIcon).load(data.headImg).into(bind.ivIcon)
                openMemberAdapter?.setData(data.plusPriceList, true)
                plusStatus = data.plusStatus
                // Status "0" shows the non-member banner and icon level 1. Status "1" shows the
                // first ad and level 2. Status "2" shows the first ad and level 1.
                when (data.plusStatus) {
                    "0" -> {//未开通
                        DogUtil.image(bind.banner).load(data.notVipBannerImg).into(bind.banner)
                        bind.ivMemberIcon.background.level = 1
                        bind.tvMemberDes.text = "您尚未开通V宠卡会员"
                        bind.tvOpen.text = "立即开通（ ${DogUtil.`format￥`()} ${currentData?.avgDayPrice}/天)"
                    }
                    "1" -> {//普通会员
                        // getOrNull passes null when adList is empty, so no index error is raised.
                        loadBanner(data.adList.getOrNull(0))
                        bind.ivMemberIcon.background.level = 2
                        bind.tvMemberDes.text = "剩余有效期${data.days}天"
                        bind.tvOpen.text = "续费开通（ ${DogUtil.`format￥`()} ${currentData?.avgDayPrice}/天)"
                    }
                    "2" -> {//普通会员过期
                        loadBanner(data.adList.getOrNull(0))
                        bind.ivMemberIcon.background.level = 1
                        bind.tvMemberDes.text = "V宠卡会员已过期${data.days}天"
                        bind.tvOpen.text = "续费开通（ ${DogUtil.`format￥`()} ${currentData?.avgDayPrice}/天)"
                    }
                }
            }
        }
    }

    /**
     * Loads the ad image into the banner and makes a banner click open the ad's url; with a null
     * ad, both calls receive null.
     */
    private fun loadBanner(ad: Ad?) {
        DogUtil.image(bind.banner).load(ad?.img).into(bind.banner)
        bind.banner.clickDelay {
            WebViewFragment.skip(self, ad?.url)
        }
    }

}
