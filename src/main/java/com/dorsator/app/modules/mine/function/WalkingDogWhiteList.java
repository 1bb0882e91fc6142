/*
 * Helps keep the app running in the background by checking and requesting exemption from battery
 * optimization, and by opening brand-specific auto-start or security settings screens. The
 * optimization request opens the system dialog through the hosting activity with REQUEST_CODE.
 * gotoWhiteListSetting maps Build.BRAND to a PhoneConstant tag, then starts a known settings
 * activity or the launch screen of a system app for that brand. It falls back to other packages
 * when starting one throws. Unrecognized brands get no screen.
 */
package com.dorsator.app.modules.mine.function;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.Locale;

import com.by.aidog.ui.activity.base.DogBaseActivity;

public class WalkingDogWhiteList {

    /**
     * 请求 RequestCode
     */
    public static final int REQUEST_CODE = 0x01;
    /**
     * Provides the PowerManager, package name and startActivityForResult for the optimization
     * calls; gotoWhiteListSetting uses the Context passed to it instead.
     */
    private DogBaseActivity activity;

    public WalkingDogWhiteList(DogBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false when no PowerManager is available, the same answer as when the app is not
     * exempt.
     */
    public boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        }
        return isIgnoring;
    }

    public void requestIgnoreBatteryOptimizations() {
        try {
            // The package: URI names this app so the system dialog asks about it; the answer
            // returns to the activity's onActivityResult with REQUEST_CODE, and a failure to start
            // is only printed.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void showActivity(String packageName, Context context) {
        // Opens the package's launcher entry; used where only an app, not a specific screen, is
        // targeted.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                packageName);
        context.startActivity(intent);
    }

    /**
     * Targets one named activity; FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is
     * not an activity.
     */
    private void showActivity(String packageName, String activityDir, Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 根据品牌判断手机厂商
     */
    private String checkPhoneFirm() {
        // Locale.ROOT keeps lowercasing independent of the device language; two brand names share
        // the IS_HUAWEI tag, and any other brand yields an empty string, which matches no branch
        // in gotoWhiteListSetting.
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        if (brand.equals("huawei") || brand.equals("honor")) {
            return PhoneConstant.IS_HUAWEI;
        } else if (brand.equals("xiaomi") && Build.BRAND != null) {
            return PhoneConstant.IS_XIAOMI;
        } else if (brand.equals("oppo") && Build.BRAND != null) {
            return PhoneConstant.IS_OPPO;
        } else if (brand.equals("vivo") && Build.BRAND != null) {
            return PhoneConstant.IS_VIVO;
        } else if (brand.equals("meizu") && Build.BRAND != null) {
            return PhoneConstant.IS_MEIZU;
        } else if (brand.equals("samsung") && Build.BRAND != null) {
            return PhoneConstant.IS_SAMSUNG;
        } else if (brand.equals("letv") && Build.BRAND != null) {
            return PhoneConstant.IS_LETV;
        } else if (brand.equals("smartisan") && Build.BRAND != null) {
            return PhoneConstant.IS_SMARTISAN;
        } else {
            return "";
        }
    }

    public void gotoWhiteListSetting(Context context) {
        // checkPhoneFirm is evaluated again in each branch; it gives the same answer every time
        // because it reads only Build.BRAND.
        if (checkPhoneFirm().equals(PhoneConstant.IS_HUAWEI)) {
            try {
                // If starting the first activity throws, a second activity in the same package is
                // tried; an exception from that fallback reaches the caller.
                showActivity("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity", context);
            } catch (Exception e) {
                showActivity("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity", context);
            }
        } else if (checkPhoneFirm().equals(PhoneConstant.IS_XIAOMI)) {
            showActivity("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity", context);
        } else if (checkPhoneFirm().equals(PhoneConstant.IS_OPPO)) {
            try {
                // Four packages are tried in order, each only when starting the previous one
                // threw; a failure of the last one reaches the caller.
                showActivity("com.coloros.phonemanager", context);
            } catch (Exception e1) {
                try {
                    showActivity("com.oppo.safe", context);
                } catch (Exception e2) {
                    try {
                        showActivity("com.coloros.oppoguardelf", context);
                    } catch (Exception e3) {
                        showActivity("com.coloros.safecenter", context);
                    }
                }
            }
        } else if (checkPhoneFirm().equals(PhoneConstant.IS_VIVO)) {
            showActivity("com.iqoo.secure", context);
        } else if (checkPhoneFirm().equals(PhoneConstant.IS_MEIZU)) {
            showActivity("com.meizu.safe", context);
        } else if (checkPhoneFirm().equals(PhoneConstant.IS_SAMSUNG)) {
            try {
                // A second package is tried only when the first cannot be started; its failure
                // reaches the caller.
                showActivity("com.samsung.android.sm_cn", context);
            } catch (Exception e) {
                showActivity("com.samsung.android.sm", context);
            }
        } else if (checkPhoneFirm().equals(PhoneConstant.IS_LETV)) {
            showActivity("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity", context);
        } else if (checkPhoneFirm().equals(PhoneConstant.IS_SMARTISAN)) {
            showActivity("com.smartisanos.security", context);
        }
    }
}
