/*
 * Inflates a base-library binding inside the app's Robolectric runtime. It then checks that ids
 * and attrs resolve to one value through the app's, the library's and AndroidX's R classes, and
 * that the manifest's version name matches BuildConfig.
 */
package com.by.aidog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import com.by.aidog.baselibrary.databinding.CustomProgressDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The joints the app relies on: res linked by aapt, one id space for all R classes, checked-in bindings. */
@RunWith(RobolectricTestRunner.class)
public class BuildJointsTest {

    @Test
    public void checkedInBindingInflatesLayoutWithSharedIds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CustomProgressDialogBinding binding = CustomProgressDialogBinding.inflate(LayoutInflater.from(app));

        // Equal values from both R classes mean either one finds the same view.
        assertEquals(com.by.aidog.R.id.id_tv_loadingmsg, com.by.aidog.baselibrary.R.id.id_tv_loadingmsg);
        assertEquals(com.by.aidog.R.id.id_tv_loadingmsg, binding.idTvLoadingmsg.getId());
        // assertSame shows that the binding's field is the very view found under the app's id in
        // the inflated tree.
        assertSame(binding.idTvLoadingmsg, binding.getRoot().findViewById(com.by.aidog.R.id.id_tv_loadingmsg));
        assertEquals(androidx.appcompat.R.attr.colorPrimary, com.lanvidor.library.R.attr.colorPrimary);
        // the manifest Robolectric reads carries BuildConfig's version
        assertEquals(BuildConfig.VERSION_NAME,
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
    }
}
