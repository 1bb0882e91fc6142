/*
 * Shows a hint dialog with a checkbox. Tapping open passes the current checkbox state to the
 * callback set by clickOpen and then closes the dialog, while cancel only closes it.
 */
package com.dorsator.app.widget.dialog

import android.content.Context
import com.by.aidog.R
import com.by.aidog.databinding.DialogFindDogHintBinding
import com.hi.dhl.binding.viewbind.DialogViewBinding
import unnamed.clickDelay

/*找狗提示弹框*/
class FindDogDialog(context: Context) : BaseDialog(context) {
    private val binding: DialogFindDogHintBinding by DialogViewBinding(DialogFindDogHintBinding::class.java)
    private var isCheck=false
    /**
     * This is set only by clickOpen, which must run before the open button is tapped, because
     * reading an unset lateinit throws.
     */
    private lateinit var click:(isCheck:Boolean)->Unit
    override fun setDialogLayout(): Int {
        return R.layout.dialog_find_dog_hint
    }

    override fun initView() {
        binding.tvOpen.clickDelay{
            click.invoke(isCheck)
            dismiss()
        }
        binding.tvCancel.clickDelay {
            dismiss()
        }
        binding.ckHint.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheck=isChecked
        }
    }
    fun clickOpen(click:(isCheck:Boolean)->Unit):FindDogDialog{
        this.click=click
        return this
    }
}
