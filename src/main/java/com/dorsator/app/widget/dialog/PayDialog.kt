/*
 * Runs checkout for an order in a bottom dialog that back presses and outside touches cannot
 * close. The pay button sends the order's number, subject and price to the mall API, and a
 * response with data goes to pay, which starts Alipay or WeChat through PayUtil. The callback set
 * by setCallBckListener receives the payment result, or false when the user confirms quitting. It
 * also receives the order id, or -1 when the order or its id is null.
 */
package com.dorsator.app.widget.dialog

import android.app.Activity
import com.by.aidog.R
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.http.mall.AppPayReq
import com.by.aidog.baselibrary.http.mall.AppPayResponse
import com.by.aidog.baselibrary.http.mall.CreateOrderBean
import com.by.aidog.databinding.DialogPayBinding
import com.lanvidor.library.retrofit.OnRetrofitResponseListener
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.dorsator.app.util.PayUtil
import unnamed.clickDelay

class PayDialog(val activity: Activity,var createOrderBean: CreateOrderBean?) : BaseDialog(activity) {
    override fun setDialogLayout(): Int {
        return R.layout.dialog_pay
    }
    private val bind: DialogPayBinding by DialogViewBinding(DialogPayBinding::class.java)

    /**
     * This stays null until setCallBckListener runs, and every invoke is null-safe, so no result
     * is reported without it.
     */
    private var callBack: (( result:Boolean,orderId:Int) -> Unit)? = null
    fun setCallBckListener(callbackListener: ((result:Boolean,orderId:Int) -> Unit)): PayDialog {
        this.callBack = callbackListener
        return this
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // With a null order the price label shows the text null, because toString is called on the
        // null result.
        bind.tvPrice.text=createOrderBean?.orderPrice.toString()
        bind.tv3.text= DogUtil.`format￥`()
        initClick()
    }
    private fun initClick() {
        bind.clAlipay.clickDelay{
            bind.ckAlipay.isChecked = true
            bind.ckWechat.isChecked = false
        }
        bind.clWechat.clickDelay{
            bind.ckAlipay.isChecked = false
            bind.ckWechat.isChecked = true
        }

        bind.tvPay.clickDelay{
            // Any state other than Alipay checked, including neither box checked, is sent as
            // wechat.
            val payType=if(bind.ckAlipay.isChecked)"alipay" else "wechat"
            val thirdOrderNo=createOrderBean?.thirdOrderNo
            val subject=createOrderBean?.subject
            val subject2=createOrderBean?.subject
            val amount=createOrderBean?.orderPrice
            val appPayReq=
                AppPayReq.createAli(thirdOrderNo,payType,subject,subject2,amount)
            DogUtil.httpMall().payAppPay(appPayReq)
                .addOnErrorListener {
                    DogUtil.showDefaultToast("支付失败")
                }
                .start(OnRetrofitResponseListener { response ->
                    response?.data?.let {
                        pay(payType,it as AppPayResponse)
                    }

                })
        }
        bind.ivClose.clickDelay{
            ConfirmDialog(mContext).setMessage("确定要退出吗").setButtonCancelVisibility(true).setOnConfirmListener{
                dismiss()
                callBack?.invoke(false,createOrderBean?.orderId?:-1)
            }.show()

        }
    }

    private fun pay(payType:String,response: AppPayResponse) {

        if(payType=="alipay"){
            PayUtil.aliPay(activity,response){
                DogUtil.showDefaultToast(if(it)"支付成功" else "支付失败")

                callBack?.invoke(it,createOrderBean?.orderId?:-1)
            }
        }else{
            PayUtil.wecatPay(activity,response){
                DogUtil.showDefaultToast(if(it)"支付成功" else "支付失败")
                callBack?.invoke(it,createOrderBean?.orderId?:-1)
            }
        }
        // The dialog closes right after the payment is handed to PayUtil, whatever the outcome.
        dismiss()
    }


    override fun dialogStyle(): Int {
        return BOTTOM
    }



}
