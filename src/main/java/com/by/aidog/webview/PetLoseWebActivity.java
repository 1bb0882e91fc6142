/*
 * Opens the lost-pet entry page in a toolbar web view. The pet's name, avatar and leave-word text
 * travel in a Bundle, and the pet id goes in the URL path.
 */
package com.by.aidog.webview;

import android.content.Context;
import android.os.Bundle;

import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.modules.WebViewToolbarFragment;

public class PetLoseWebActivity {

    public static final String LEAVEWORD_TAG = "leaveWord";

    //丢失宠物跳转方法，petName宠物名称、petImg宠物头像、petId宠物ID
    public static void skip(Context context, String title, String petName, String petImg, int petId, boolean flag, String leaveWord) {
        Bundle bundle = new Bundle();
        bundle.putString("petName", petName);
        bundle.putString("petImg", petImg);
        bundle.putString(LEAVEWORD_TAG, leaveWord);
        // For example, petId 42 gives "entering_loss/42?versionTag=1".
        String url = Constants.WEB_VIEW_HOST + "entering_loss/" + petId + "?versionTag=1";
        WebViewToolbarFragment.skip(context, url, title, bundle);
    }

}
