/*
 * Gates a caller-supplied action behind privacy-policy consent dialogs shown on the given
 * activity. show reads the "home_first" preference: if it is true (the default when unset), the
 * first dialog is shown, and accepting runs the callback while declining shows a second dialog.
 * Accepting that second dialog runs the callback, and declining it finishes the activity. When the
 * flag is false, the callback runs at once. setCallbacks must be called before show.
 */
package com.by.aidog

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.by.aidog.baselibrary.SPUtils
import com.dorsator.app.widget.dialog.PrivacyPolicyFirstDialog
import com.dorsator.app.widget.dialog.PrivacyPolicySencondDialog
import com.dorsator.app.widget.dialog.StarPermissionDialog
import com.permissionx.guolindev.PermissionX

class StarPermissionBefore(context: FragmentActivity){
    /**
     * Reading this before setCallbacks assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var callbacks: () -> Unit
    val context = context

    /**
     * Returns this so construction, setCallbacks and show can be chained.
     */
    fun setCallbacks(callbacks: () -> Unit): StarPermissionBefore {
        this.callbacks = callbacks
        return this
    }

    fun show() {
        // The flag is only read here, never written, so this branch repeats until something else
        // stores false.
        if (SPUtils.getBoolean(context, "home_first", true)) {
            PrivacyPolicyFirstDialog(context).setOnclick{ status ->
                if (status) {
                    callbacks()
                }else {
                    // Declining the first dialog leads to a second prompt rather than ending at
                    // once.
                    loadPrivacy()
                }
            }.show()
        }else {
            callbacks()
        }
    }
    private fun loadPrivacy() {
        PrivacyPolicySencondDialog(context).setOnclick{ status ->
            if (status) {
                callbacks()
            }else {
                // Declining twice closes the host activity, and callbacks never runs.
                context.finish()
            }
        }.show()
    }
    private fun loadPermission() {
        StarPermissionDialog(context).setOnclick {
            val list = ArrayList<String>()
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            list.add(Manifest.permission.CAMERA)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            // READ_PHONE_STATE is added only on Android versions below 10 (API 29).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                list.add(Manifest.permission.READ_PHONE_STATE)
            }
            // The result lambda ignores the granted and denied lists, so callbacks runs whatever
            // the user decides.
            PermissionX.init(context)
                .permissions(list)
                .request { _, _, _ ->
                    callbacks()
                }
        }.show()
    }
}
