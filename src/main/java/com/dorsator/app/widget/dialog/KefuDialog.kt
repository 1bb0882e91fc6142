/*
 * Shows a bottom dialog holding an image. The save button renders the ivKefu view to a bitmap,
 * stores it through DogUtil.saveImgToPictures and shows a toast once that reports back, and the
 * close button dismisses the dialog.
 */
package com.dorsator.app.widget.dialog

import androidx.fragment.app.FragmentActivity
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.databinding.DialogKefuBinding
import com.hi.dhl.binding.viewbind.DialogViewBinding
import unnamed.clickDelay

/*客服*/
class KefuDialog(context: FragmentActivity) : BaseDialog(context) {
    /**
     * Keeps the FragmentActivity that saveImgToPictures is given.
     */
    var fragmentActivity:FragmentActivity=context
    override fun setDialogLayout(): Int {
        return R.layout.dialog_kefu
    }

    val binding: DialogKefuBinding by DialogViewBinding(DialogKefuBinding::class.java)
    override fun initView() {
        binding.ivClose.clickDelay{
            dismiss()
        }
        binding.tvSave.clickDelay{
            DogUtil.saveImgToPictures(fragmentActivity,DogUtil.convertViewToBitmap(binding.ivKefu)){
                DogUtil.showDefaultToast("保存成功")
            }
        }
    }

    override fun dialogStyle(): Int {
        return BOTTOM
    }

}
