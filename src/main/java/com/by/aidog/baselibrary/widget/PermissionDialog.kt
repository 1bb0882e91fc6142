/*
 * Shows a centered permission-rationale dialog for PermissionX, with an icon chosen by permission
 * type and a message from the caller. The secondary constructor stores the denied permissions and
 * builds the icon/text pair. onCreate then sets the inflated view, sizes the window and fills in
 * the icon and text. PermissionX reads the buttons and the permission list through the overrides.
 */
package com.by.aidog.baselibrary.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.by.aidog.baselibrary.DogUtil
import com.by.aidog.baselibrary.R
import com.by.aidog.baselibrary.databinding.DialogPermissionBinding
import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * @Description 权限dialog
 */

class PermissionDialog(context: Context, themeResId: Int) :
    RationaleDialog(context, themeResId) {
    private val mView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_permission, null)
    private var dataBean: PermissionBean? = null
    private var deniedList: List<String>? = null
    /**
     * Bound to mView when the dialog is constructed, so the visibility setters below can run
     * before show().
     */
    private val bind = DialogPermissionBinding.bind(mView)

    enum class PermissionType {
        LOCATION,
        CAMERA,
        STORAGE,
        DEVICE,
        AUDIO
    }

    /**
     * Only this constructor sets deniedList; with the primary constructor it stays null.
     */
    constructor(context: Context, type: PermissionType, msg: String, deniedList: List<String>?) :
            this(context, R.style.confirm_dialog) {
        this.deniedList = deniedList
        this.dataBean = createBean(type, msg)
    }

    /**
     * Takes the shorter screen side so portrait and landscape get the same width, then subtracts
     * 50 dp converted to pixels by DogUtil.dip2px.
     */
    private fun getWidth(): Int {
        val dm = DogUtil.getContext().resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels
        var w = if (screenWidth > screenHeight) {
            screenHeight
        } else {
            screenWidth
        }
        w = w - DogUtil.dip2px(50f)
        return w
    }

    private fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    data class PermissionBean(
        var permissionIcon: Int,
        val permissionConten: String
    )

    private fun createBean(type: PermissionType, msg: String) = when (type) {
        PermissionType.LOCATION -> PermissionBean(R.mipmap.permission_location, msg)
        PermissionType.CAMERA -> PermissionBean(R.mipmap.permission_camera, msg)
        PermissionType.STORAGE -> PermissionBean(R.mipmap.permission_storage, msg)
        PermissionType.DEVICE -> PermissionBean(R.mipmap.permission_device, msg)
        /**
         * AUDIO uses the same icon as DEVICE.
         */
        PermissionType.AUDIO -> PermissionBean(R.mipmap.permission_device, msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mView)
        configDialog()
        loadData()
    }

    private fun loadData() {
        // With no bean, the icon and text keep their layout defaults.
        dataBean?.let {
            bind.ivIcon.setImageResource(it.permissionIcon)
            bind.tvContent.text = it.permissionConten
        }

    }


    override fun getPositiveButton(): View = bind.ButtonOK
    override fun getNegativeButton(): View = bind.ButtonCancel
    /**
     * Throws if deniedList was never set.
     */
    override fun getPermissionsToRequest(): List<String> = deniedList!!

    fun setOkVisibity(visibility:Int):PermissionDialog{
        bind.ButtonOK.visibility = visibility
        return this
    }

    fun setcancelVisibity(visibility:Int):PermissionDialog{
        bind.ButtonCancel.visibility = visibility
        return this
    }

    /**
     * Runs in onCreate after setContentView, so the width and height apply to the dialog's window.
     * Touching outside does not dismiss it.
     */
    private fun configDialog() {
        setCanceledOnTouchOutside(false)
        window!!.setGravity(Gravity.CENTER)
        val attributes = window!!.attributes
        attributes.width = getWidth()
        attributes.height = getHeight()
        window!!.attributes = attributes
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
