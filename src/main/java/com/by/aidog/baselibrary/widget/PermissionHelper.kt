/*
 * Wraps PermissionX runtime-permission requests for location, background location, camera,
 * storage, phone state, phone calls and audio, with one overload taking a Fragment and one taking
 * a FragmentActivity for each. Every method builds a fresh list of manifest permission names,
 * passes it to PermissionX.init(...).permissions(...) and turns on an explanation before the
 * system prompt. The explain callback shows a PermissionDialog when beforeRequest is true. When
 * beforeRequest is false, the callback reports false and the denied list to the caller, then shows
 * a toast. The final request lambda forwards allGranted and the denied list and drops the granted
 * list. No state is kept between calls.
 */
package com.by.aidog.baselibrary.widget

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.by.aidog.baselibrary.DogUtil
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam
import com.permissionx.guolindev.request.ExplainScope

/**
 * location 权限
 * camera 权限
 * device 权限
 * call 权限
 * audio 权限
 * storage 权限
 */
class PermissionHelper {

    /**
     * Every entry point lives here so callers write PermissionHelper.camera(...) without an
     * instance; the functions share no fields, and each call configures its own PermissionX
     * builder.
     */
    companion object {
        /**
         * Requests fine and coarse location from a Fragment and uses the caller's msg as the
         * dialog text; the callback receives (allGranted, deniedList), for example (true, empty
         * list) once both are granted.
         */
        fun location(
            fragments: Fragment,
            msg: String,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // A fresh mutable list per call, so nothing carries over from an earlier request.
            val list = mutableListOf<String>()
            // Fine and coarse travel in one request, so one dialog and one result cover both, and
            // deniedList may name either of them.
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            // init(fragments) scopes the request to this fragment; explainReasonBeforeRequest
            // makes onExplainReason run with beforeRequest true before the system prompt appears.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    // PermissionX calls this both before the request and after a denial; only the
                    // beforeRequest flag separates the two paths.
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // True only for the up-front explanation; false means the system prompt
                        // has already been answered with at least one denial.
                        if (beforeRequest) {
                            // The fragment must be attached to an activity at this moment, because
                            // activity!! throws if it is null; deniedList lets the dialog show
                            // which permissions are still outstanding.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.LOCATION,
                                    msg,
                                    deniedList
                                )
                            )
                        } else {
                            // The caller hears of the denial here, with false and the current
                            // denied list, without waiting for the request lambda.
                            callback(false, deniedList)
                            // On this branch no explanation dialog is shown again, so the toast is
                            // the only pointer toward system settings.
                            DogUtil.showDefaultToast("请到设置中开启犬易的定位权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the location request; the activity is handed straight to the dialog, so
         * the attachment precondition of the Fragment form does not arise.
         */
        fun location(
            activity: FragmentActivity,
            msg: String,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Same two location permissions as the Fragment overload, so both forms yield the same
            // deniedList for the same user answers.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            // init(activity) ties the request to this activity, and the same activity later builds
            // the explanation dialog.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    // Invoked once before the request and again after a denial; the branches below
                    // depend on beforeRequest alone.
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Before the prompt the user sees the explanation; after a denial the
                        // caller is told directly.
                        if (beforeRequest) {
                            // The LOCATION dialog type plus the caller's msg; deniedList here
                            // holds the permissions not yet granted.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.LOCATION,
                                    msg,
                                    deniedList
                                )
                            )
                        } else {
                            // Reports failure from the explain path; allGranted is hard-coded to
                            // false because the list is non-empty on this branch.
                            callback(false, deniedList)
                            // The toast text matches the Fragment overload, so both entry points
                            // tell the user the same thing.
                            DogUtil.showDefaultToast("请到设置中开启犬易的定位权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Location request with a fixed explanation text and, on Android 10 and later, background
         * location added to the same request.
         */
        fun locationBackground(
            fragments: Fragment,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Starts from the same fine and coarse pair as location, before the version check may
            // add a third entry.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            // ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q); on API 28 the list stays at
            // two entries, on API 30 it holds three.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                list.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            // All entries of the list, two or three, go through one PermissionX request and one
            // result callback.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    // Same two-phase callback as location; the dialog text here is fixed and does
                    // not come from the caller.
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // The explanation runs before the system prompt; the else path handles the
                        // answer after a denial.
                        if (beforeRequest) {
                            // activity!! needs the fragment to be attached; the LOCATION type is
                            // reused even though background access may be in the list.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.LOCATION,
                                    "查看宠物实时轨迹或紧急寻找宠物，需要您开启定位相关权限",
                                    deniedList
                                )
                            )
                        } else {
                            // deniedList may include ACCESS_BACKGROUND_LOCATION on Q and later
                            // while fine and coarse are granted, and allGranted is still false.
                            callback(false, deniedList)
                            // Uses the same settings toast as the foreground location requests.
                            DogUtil.showDefaultToast("请到设置中开启犬易的定位权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the background location request; the permission list and texts match
         * the Fragment form.
         */
        fun locationBackground(
            activity: FragmentActivity,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Fine and coarse first, then the version-dependent background entry below.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
            list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Guards the background permission by SDK level, so older devices are never asked for
            // a permission they do not define.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                list.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            // One request covers the full list, so a single allGranted reflects foreground and
            // background together.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // True before the prompt, false once the user has refused some of the
                        // list.
                        if (beforeRequest) {
                            // The activity is passed directly, so no null check on a host is
                            // involved.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.LOCATION,
                                    "查看宠物实时轨迹或紧急寻找宠物，需要您开启定位相关权限",
                                    deniedList
                                )
                            )
                        } else {
                            // The caller receives false together with whichever of the two or
                            // three permissions remain denied.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的定位权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Requests camera together with external storage read and write from a Fragment, using the
         * CAMERA dialog type and the caller's msg.
         */
        fun camera(
            fragments: Fragment,
            msg: String,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Three permissions share one request; refusing storage alone still makes allGranted
            // false.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.CAMERA)
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Fragment-scoped request; the explanation comes first because of
            // explainReasonBeforeRequest.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Chooses between the pre-request dialog and the post-denial report.
                        if (beforeRequest) {
                            // The fragment must be attached here; deniedList may hold any subset
                            // of the three permissions.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.CAMERA,
                                    msg,
                                    deniedList
                                )
                            )
                        } else {
                            // Failure is reported with the remaining subset, for example only the
                            // two storage entries if camera was granted.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的相机,存储权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the camera-plus-storage request with a caller-supplied message.
         */
        fun camera(
            activity: FragmentActivity,
            msg: String,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Same three entries in the same order as the Fragment overload.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.CAMERA)
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Ties the request to the activity, which also builds the dialog.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // beforeRequest true shows the dialog, false reports the denial to the
                        // caller.
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.CAMERA,
                                    msg,
                                    deniedList
                                )
                            )
                        } else {
                            // allGranted is fixed to false here, and the denied list passes
                            // through unchanged.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的相机,存储权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Requests external storage read and write from a Fragment, with the STORAGE dialog type
         * and the caller's msg.
         */
        fun storage(
            fragments: Fragment,
            msg: String,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Only the two storage permissions, so camera access is never requested by this
            // method.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Same builder chain as the other helpers; only the list, dialog type and texts
            // differ.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Pre-request explanation versus post-denial handling.
                        if (beforeRequest) {
                            // Requires an attached fragment because of activity!!; msg is shown
                            // exactly as the caller passed it.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.STORAGE,
                                    msg,
                                    deniedList
                                )
                            )
                        } else {
                            // The caller gets false and the storage entries that were refused.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的存储权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the storage request with a caller-supplied message.
         */
        fun storage(
            activity: FragmentActivity,
            msg: String,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Read and write storage again; the order matches the Fragment overload.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Request bound to the activity, which is reused for the dialog.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // The same branch rule as every other helper: explain first, report after
                        // a denial.
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.STORAGE,
                                    msg,
                                    deniedList
                                )
                            )
                        } else {
                            // Reports failure with the denied storage permissions before the toast
                            // is shown.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的存储权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Requests READ_PHONE_STATE from a Fragment with a fixed explanation and the DEVICE dialog
         * type; it takes no msg parameter.
         */
        fun device(
            fragments: Fragment,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // A single-entry list, so deniedList is either empty or holds just READ_PHONE_STATE.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.READ_PHONE_STATE)
            // Fragment-scoped request with the explanation before the prompt.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Splits the explanation phase from the denial phase.
                        if (beforeRequest) {
                            // The fragment must be attached; the explanation text is fixed inside
                            // this method.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.DEVICE,
                                    "访问您的设备信息，为了帮您快速定位问题提升使用体验",
                                    deniedList
                                )
                            )
                        } else {
                            // With one permission, this delivers (false, [READ_PHONE_STATE]) to
                            // the caller.
                            callback(false, deniedList)
                            // This toast asks the user to agree next time and does not point to
                            // settings, unlike most of the other helpers.
                            DogUtil.showDefaultToast("为更好提升您的使用体验，请下次同意设备请求权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the phone-state request, with the same fixed texts.
         */
        fun device(
            activity: FragmentActivity,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // A single permission, as in the Fragment overload.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.READ_PHONE_STATE)
            // Binds the request to the activity that also hosts the dialog.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // true before the prompt, false after a refusal.
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.DEVICE,
                                    "访问您的设备信息，为了帮您快速定位问题提升使用体验",
                                    deniedList
                                )
                            )
                        } else {
                            // Gives the caller false and the one-entry denied list.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("为更好提升您的使用体验，请下次同意设备请求权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Requests CALL_PHONE from a Fragment with a fixed explanation; the dialog uses
         * PermissionType.DEVICE.
         */
        fun call(
            fragments: Fragment,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Only CALL_PHONE is requested, so a grant here covers calling and nothing else.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.CALL_PHONE)
            // Fragment-scoped request with the explanation shown first.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Chooses between the explanation dialog and the denial report.
                        if (beforeRequest) {
                            // The fragment must be attached; the dialog type is DEVICE, as in the
                            // phone-state helper.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.DEVICE,
                                    "帮助您呼叫电话,请同意电话权限",
                                    deniedList
                                )
                            )
                        } else {
                            // The caller receives (false, [CALL_PHONE]) when the call permission
                            // is refused.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的电话权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the call-permission request.
         */
        fun call(
            activity: FragmentActivity,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Single CALL_PHONE entry, as in the Fragment overload.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.CALL_PHONE)
            // The activity both scopes the request and builds the dialog.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Same two-phase handling as the Fragment overload.
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.DEVICE,
                                    "帮助您呼叫电话,请同意电话权限",
                                    deniedList
                                )
                            )
                        } else {
                            // Reports the refused call permission to the caller.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的电话权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Requests RECORD_AUDIO from a Fragment with a fixed explanation and the AUDIO dialog
         * type.
         */
        fun audio(
            fragments: Fragment,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // One permission, so allGranted and an empty deniedList always come together.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.RECORD_AUDIO)
            // Fragment-scoped request, with the explanation before the prompt.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // The explanation dialog or the denial report, depending on the phase.
                        if (beforeRequest) {
                            // activity!! requires an attached fragment; the text is fixed here.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.AUDIO,
                                    "为了帮您发送语音内容,请同意录音权限",
                                    deniedList
                                )
                            )
                        } else {
                            // The caller gets false and [RECORD_AUDIO].
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的录音权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the audio request.
         */
        fun audio(
            activity: FragmentActivity,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Single RECORD_AUDIO entry.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.RECORD_AUDIO)
            // The request and the dialog both use this activity.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // true before the prompt, false after a refusal.
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.AUDIO,
                                    "为了帮您发送语音内容,请同意录音权限",
                                    deniedList
                                )
                            )
                        } else {
                            // Reports the refused recording permission.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的录音权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Overload of camera without msg: the same three permissions, with a fixed explanation
         * text in place of the caller's.
         */
        fun camera(
            fragments: Fragment,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Camera plus both storage entries, identical to the msg-taking Fragment overload.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.CAMERA)
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Fragment-scoped request with the explanation first.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Two-phase branch, as in the other camera helpers.
                        if (beforeRequest) {
                            // Needs an attached fragment; the fixed text replaces the msg that the
                            // other overload takes.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.CAMERA,
                                    "录制视频或拍照，需要使用到系统拍照，存储权限",
                                    deniedList
                                )
                            )
                        } else {
                            // Reports whichever of the three permissions remain denied.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的相机,存储权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the fixed-text camera request.
         */
        fun camera(
            activity: FragmentActivity,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // The same three entries as the other camera overloads.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.CAMERA)
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The activity scopes the request and builds the dialog.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Explain before the prompt, report after a denial.
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.CAMERA,
                                    "录制视频或拍照，需要使用到系统拍照，存储权限",
                                    deniedList
                                )
                            )
                        } else {
                            // allGranted is false and the denied subset is passed through.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的相机,存储权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Overload of storage without msg, using a fixed explanation text for the STORAGE dialog.
         */
        fun storage(
            fragments: Fragment,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // Read and write storage only, as in the msg-taking version.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Fragment-scoped request with the explanation first.
            PermissionX.init(fragments)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // Selects the explanation dialog or the denial report.
                        if (beforeRequest) {
                            // The fragment must be attached; the fixed text is used in place of a
                            // caller msg.
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    fragments.activity!!,
                                    PermissionDialog.PermissionType.STORAGE,
                                    "发表照片/视频，或保存图片到本地，需要访问您的相册并获得系统存储权限",
                                    deniedList
                                )
                            )
                        } else {
                            // The caller gets false and the refused storage entries.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的存储权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }

        /**
         * Activity form of the fixed-text storage request, the last overload in the helper.
         */
        fun storage(
            activity: FragmentActivity,
            callback: (AllGranted: Boolean, DeniedList: List<String>) -> Unit
        ) {
            // The same two storage permissions.
            val list = mutableListOf<String>()
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Binds the request to the activity, which also hosts the dialog.
            PermissionX.init(activity)
                .permissions(list)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(object : ExplainReasonCallbackWithBeforeParam {
                    override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean
                    ) {
                        // true before the prompt, false after the user refused.
                        if (beforeRequest) {
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    activity,
                                    PermissionDialog.PermissionType.STORAGE,
                                    "发表照片/视频，或保存图片到本地，需要访问您的相册并获得系统存储权限",
                                    deniedList
                                )
                            )
                        } else {
                            // Reports the denial and then shows the same settings toast as the
                            // other storage helpers.
                            callback(false, deniedList)
                            DogUtil.showDefaultToast("请到设置中开启犬易的存储权限")
                        }
                    }
                }).request { allGranted, _, deniedList ->
                    callback(allGranted, deniedList)
                }
        }
    }
}
