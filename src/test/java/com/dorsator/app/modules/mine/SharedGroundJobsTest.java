package com.dorsator.app.modules.mine;

import static com.dorsator.app.modules.mine.MineTabJobsTest.openTab;
import static com.dorsator.app.modules.mine.MineTabJobsTest.tap;
import static com.dorsator.app.modules.mine.MineTabJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.launcher.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** What every area rests on: a photo from the phone's gallery, and a screen that shows a change made above it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SharedGroundJobsTest {
    private Host host;

    @Before
    public void logIn() throws Exception {
        MineSession.login();
        host = new Host(new File("target/test-screens"));
        host.quiet = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsUploadedAsTheAvatar() throws Exception {
        openTab(host, 4);
        host.waitFor("profile", 30000, () -> DogUtil.sharedAccount().getMyUserinfoMessage() != null);
        String before = DogUtil.sharedAccount().getMyUserinfoMessage().getHeadImg();
        tap(host, "cl_tab");
        assertTrue(host.isTop("com.by.aidog.ui.activity.sub.dogFace.SettingPersonalActivity"));
        tap(host, "fl_update_header");
        host.tapText("从手机相册选择");
        host.idle(2000);
        host.top().onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.by.aidog.R.id.commit));
        host.waitFor("saved", 30000, () -> toasted("修改成功"));
        Userinfo stored = MineSession.call(DogUtil.httpUser().userinfoSelectById(DogUtil.sharedAccount().getMyUserinfoMessage().getUserinfoId())).getData();
        assertNotEquals(before, stored.getHeadImg());
        assertEquals(stored.getHeadImg(), DogUtil.sharedAccount().getMyUserinfoMessage().getHeadImg());
    }

    @Test
    public void aHealthRecordAddedAboveShowsInTheListOnComingBack() {
        openTab(host, 4);
        host.waitFor("pets", 30000, () -> ((androidx.recyclerview.widget.RecyclerView) MineTabJobsTest.onMine(host, "rv_pet")).getAdapter().getItemCount() > 1);
        tap(host, "tv_manage");
        tap(host, "cl3");
        assertTrue(host.isTop("com.dorsator.app.modules.group.HealthManagerActivity"));
        tap(host, "tvAdd");
        host.type("tvSymptom", "食欲不振");
        host.type("tvDiagnoses", "肠胃炎");
        host.type("tvIllness", "两天没吃东西");
        tap(host, "tvLogin");
        host.waitFor("the list again, with the record", 30000,
                () -> host.isTop("com.dorsator.app.modules.group.HealthManagerActivity") && host.texts().contains("食欲不振"));
    }
}
