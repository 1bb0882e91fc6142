package com.by.aidog.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.by.aidog.baselibrary.PictureSelect;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.core.OnActivityResultListener;
import com.by.aidog.ui.activity.base.DogBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Picks pictures from the gallery for a web page's file input. The activity hands its results
 * here (register it with addOnActivityResultListener).
 */
public class SelectPictureManage implements OnActivityResultListener {
    private final DogBaseActivity activity;
    private CallBackListener<List<LocalMedia>> callBackListener;

    public SelectPictureManage(DogBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the gallery (the shared picker defaults); the pictures picked, or null when the user
     * backs out, go to callBackListener.
     */
    public void selectPicture(View view, CallBackListener<List<LocalMedia>> callBackListener) {
        this.callBackListener = callBackListener;
        new PictureSelect().create(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()))
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PictureConfig.CHOOSE_REQUEST && callBackListener != null) {
            callBackListener.callBack(resultCode == Activity.RESULT_OK ? PictureSelector.obtainMultipleResult(data) : null);
        }
    }
}
