/*
 * Reuses the brand list from BrandActivity as a picker: a tapped brand is posted on the default
 * EventBus and the screen closes, instead of opening the brand detail.
 */
package com.by.aidog.modules.mall.brand.activity

import android.content.Context
import android.view.View

import com.by.aidog.baselibrary.IntentHelper
import com.by.aidog.baselibrary.http.mall.BrandListBean

import org.greenrobot.eventbus.EventBus

class BrandClickActivity : BrandActivity() {
    companion object {
        fun start(context: Context) {

            context.startActivity(IntentHelper.get(
                    context,
                    BrandClickActivity::class.java
            ).intent())
        }
    }

    override fun onItemClick(itemView: View?, position: Int, data: BrandListBean?) {
        EventBus.getDefault().post(data)
        finish()
    }

}
