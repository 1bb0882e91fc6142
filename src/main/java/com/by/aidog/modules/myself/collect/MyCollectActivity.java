/*
 * Opens the user's collection screen: a FrameLayoutActivity whose default fragment is a new
 * MyCollectFragment, started through skip with no extras.
 */
package com.by.aidog.modules.myself.collect;

import android.content.Context;
import android.content.Intent;

import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;

public class MyCollectActivity extends FrameLayoutActivity {

    public static void skip(Context context) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected DogBaseFragment defaultFragment(Intent intent) {
        return MyCollectFragment.newInitialize();
    }
}
