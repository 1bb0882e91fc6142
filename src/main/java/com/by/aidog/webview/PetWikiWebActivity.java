/*
 * Shows the breed encyclopedia page in a dark-themed toolbar activity. Both launchers build the
 * same URL from the breed id and the flag, and both put the title, breedId and flag into a Bundle.
 * skipForResult starts the screen with startActivityForResult so the caller receives a result
 * under requestCode; skip goes through the toolbar fragment's launcher instead. The overrides
 * restyle the toolbar and reapply dark mode on each start.
 */
package com.by.aidog.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.aidog.R;
import com.by.aidog.baselibrary.SystemWindowManager;
import com.by.aidog.baselibrary.retrofit.Constants;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.ThemeType;
import com.by.aidog.modules.WebViewFragment;
import com.by.aidog.modules.WebViewToolbarFragment;

//宠物百科页面，breedId品种ID
public class PetWikiWebActivity extends WebViewToolbarFragment.Activity {

    public static void skipForResult(Activity context, String title, int breedId, int requestCode, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("breedId", breedId);
        bundle.putBoolean("flag", flag);
        // The flag becomes "1" or "0", so breedId 3 with flag true gives "entering_show/3&1".
        // setClass points the intent at this activity, and the title is also set as a plain extra.
        context.startActivityForResult(WebViewFragment.createIntent(context, Constants.WEB_VIEW_HOST + "entering_show/" + breedId + "&" + (flag ? "1" : "0"), bundle)
                .setClass(context, PetWikiWebActivity.class).putExtra("title", title), requestCode);
    }

    public static void skip(Context context, String title, int breedId, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("breedId", breedId);
        bundle.putBoolean("flag", flag);
        WebViewToolbarFragment.skip(context, PetWikiWebActivity.class, Constants.WEB_VIEW_HOST + "entering_show/" + breedId + "&" + (flag ? "1" : "0"), title, bundle);
    }

    /**
     * After the base setup, this paints the toolbar in the primary color, drops its top title
     * margin and all layout margins, and switches it to the dark theme. The cast requires the
     * toolbar to sit in a ConstraintLayout.
     */
    @Override
    public void editToolbar(DogToolbar toolbar, View root) {
        super.editToolbar(toolbar, root);
        toolbar.setBackgroundColor(getBaseContext().getResources().getColor(R.color.colorPrimary));
        toolbar.setTitleMarginTop(0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        toolbar.setThemeType(ThemeType.Dark);
    }

    /**
     * Runs on every start, so dark mode is restored after returning from another screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setUIMode(SystemWindowManager.UIMode.DARK);
    }
}
