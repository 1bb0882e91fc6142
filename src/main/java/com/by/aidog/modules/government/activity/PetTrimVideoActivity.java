package com.by.aidog.modules.government.activity;

import android.app.Activity;
import android.content.Intent;

import com.by.aidog.ui.activity.sub.edit.TrimVideoActivity;

/**
 * The video cutter for the dog's recognition video of a licence application: the part kept is at
 * most maxSecond seconds long; its path comes back under "videoPath".
 */
public class PetTrimVideoActivity extends TrimVideoActivity {

    public static void startActivityForReslut(Activity activity, String videoPath, int maxSecond, int requestCode) {
        Intent intent = new Intent(activity, PetTrimVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("maxTime", maxSecond * 1000L);
        activity.startActivityForResult(intent, requestCode);
    }
}
