/*
 * Opens the mall search screen as a frame-layout activity whose default content is a new
 * MallSearchFragment.
 */
package com.by.aidog.modules.mall.search;

import android.content.Context;
import android.content.Intent;

import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

/**
 * 搜索
 */
public class MallSearchActivity extends FrameLayoutActivity  {
    public static void skip(Context context) {
        context.startActivity(new Intent(context, MallSearchActivity.class));
    }

    @Override
    protected DogBaseFragment defaultFragment(Intent intent) {
        return MallSearchFragment.newInitialize();
    }

}
