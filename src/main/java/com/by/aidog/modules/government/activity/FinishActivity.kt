/*
 * Confirmation screen shown after a dog-licence submission. pageType, read from the intent,
 * selects the toolbar, status and description texts. Ad records are fetched, the first record's
 * image is shown in the banner, and a tap on the banner passes the first record to
 * BannerConfig.onClick. initArg runs before loadData, so the banner can be tapped before datas has
 * been filled in.
 */
package com.by.aidog.modules.government.activity

import android.content.Context
import android.os.Bundle

import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.bean.AdvBean
import com.by.aidog.databinding.ActivityFinishBinding
import com.by.aidog.modules.BannerConfig
import com.by.aidog.modules.government.comment.C
import com.by.aidog.ui.activity.base.DogBaseActivity
import com.hi.dhl.binding.viewbind.ActivityViewBinding

import unnamed.clickDelay

class FinishActivity : DogBaseActivity() {
    val binding: ActivityFinishBinding by ActivityViewBinding(ActivityFinishBinding::class.java, this)

    var pageType = 0 //0 apply, otherwise annual inspection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finish)
        setSupportActionBar(binding.toolbar)
        initArg()
        loadData()
    }

    fun initArg() {
        // When the extra is missing the default is 0, which selects the apply texts.
        pageType = intent.getIntExtra(C.IKey.TYPE, 0)
        binding.toolbar.title = if (pageType == 0) "提交申办" else "提交申请"
        binding.tvState.text = if (pageType == 0) "申请成功" else "年检申请成功!"
        binding.tvDes.text = if (pageType == 0) "申办犬证成功后，公安机关会给您发放电子犬证，请注意查收！" else "年检通过后，公安机关会给您发放电子犬证，请注意查收！!"
        // The handler reads datas at the moment of the click. A tap before the response arrives,
        // or after an empty result, passes null.
        binding.banner.clickDelay {
            BannerConfig.onClick(datas?.firstOrNull(), self)
        }
    }

    /**
     * Written by the loadData callback and read by the banner click handler.
     */
    var datas: List<AdvBean>? = null
    private fun loadData() {
        DogUtil.httpDiscover().advertUnitSelectPageList(25, 1)
                .addLifecycle(this)
                .start {
                    val advlist = it.data.records
                    datas = advlist
                    // The `== true` check covers both null records and an empty list. In either
                    // case the banner image is left unset.
                    if (advlist?.isNotEmpty() == true) {
                        DogUtil.image(binding.banner).load(advlist[0].directImg)
                                .into(binding.banner)
                    }
                }
    }

    companion object {
        /**
         * pageType is stored under C.IKey.TYPE, which initArg reads back.
         */
        fun actionStart(context: Context, pageType: Int) {
            context.startActivity(IntentHelper.get(context, FinishActivity::class.java)
                    .put(C.IKey.TYPE, pageType)
                    .intent())
        }
    }
}
