package com.by.aidog.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.SPUtils;
import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.dorsator.app.modules.login.LoginGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** A new user's first pet: code login with a phone the backend has never seen, then the guide's form, then the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class FirstPetJobTest {
    private static final String PHONE = "13700000051";

    @Test
    public void aNewUserRecordsTheFirstPetAndGoesOnToTheMainScreen() throws Exception {
        StandIn.start();
        Host host = new Host(new File("target/test-screens"));
        host.quiet = true;
        // Granted up front, so the app's own permission checks already pass when the photo flow
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "home_first", false);
        host.start(AppLauncher.STAR);
        // The result is ignored: the test goes on whether or not a start page came.
        AppLauncher.startPage(host, false);
        host.waitFor("login page", 10000, () -> host.isTop(AppLauncher.LOGIN));
        host.type("editPhone", PHONE);
        host.tap("tvGetAuth");
        host.type("editAuth", StandIn.smsCode(host, PHONE));
        host.tap("ck_xieyi");
        host.tap("tvLogin");
        // This phone's login is expected to end on the guide rather than the main screen.
        host.waitFor("new-user guide", 15000, () -> host.isTop("com.dorsator.app.modules.login.LoginGuideActivity"));

        // a photo of a dog never seen, from the gallery, cropped, then recognised: the face gets its id, the breed is chosen by hand
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "first-pet.jpg");
        // A 320×320 solid-colour JPEG at quality 90; pickNext hands it to the next gallery pick
        // only, then Host falls back to placeholders.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(320, 320, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3e2723);
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.pickNext(photo);
        host.tap("ivCamera");
        // Host answers the gallery pick with the file above and the crop by copying it to the
        // crop's output.
        host.tapText("从手机相册选择");
        host.waitFor("face id", 30000, () -> ((TextView) host.find("tvFaceIdContent")).getText().toString().startsWith("F"));
        String faceId = ((TextView) host.find("tvFaceIdContent")).getText().toString();
        host.type("etName", "来福");
        host.tap("rlSex");
        host.tapText("GG");
        host.tap("rlBirthday");
        host.tapText("确定");
        // Save stays disabled until a breed is chosen, so this asserts the form's gating before
        // the breed step.
        assertFalse("no breed yet", host.find("tvSave").isEnabled());
        host.tap("rlVariety");
        // Both conditions are needed: the breed screen can be on top before its list has loaded.
        host.waitFor("breeds", 30000, () -> host.isTop("com.by.aidog.ui.activity.sub.dogFace.SelectPetKindActivity") && host.texts().contains("柯基犬"));
        tapRow(host, "柯基犬");
        host.waitFor("back on the guide", 10000, () -> host.isTop("com.dorsator.app.modules.login.LoginGuideActivity"));
        assertEquals("柯基犬", ((TextView) host.find("tvVarietyContent")).getText().toString());
        assertTrue(host.find("tvSave").isEnabled());
        host.tap("tvSave");
        host.waitFor("main screen", 30000, () -> host.isTop(AppLauncher.MAIN));
        List<PetVO> pets = AppLauncher.await(host, DogUtil.httpUser().petSelectUserIdFront(DogUtil.sharedAccount().getUserId(), 1)).getData();
        assertEquals(1, pets.size());
        PetVO pet = pets.get(0);
        assertEquals("来福", pet.getPetName());
        // The "GG" choice is expected to be stored as "0".
        assertEquals("0", pet.getSex());
        assertEquals(faceId, pet.getFaceId());
        assertEquals("柯基犬", pet.getPetBreed());
        // A value starting with "http" shows the local photo was uploaded and replaced by a URL.
        assertTrue(pet.getPetImg(), pet.getPetImg().startsWith("http"));
    }

    @Test
    public void aCropScreenThatAnswersWithNoIntentStillGivesThePhotoItWrote() throws Exception {
        Host host = new Host(new File("target/test-screens"));
        host.quiet = true;
        com.by.aidog.modules.government.GovSession.login("13700000052");
        LoginGuideActivity guide = (LoginGuideActivity) host.start(LoginGuideActivity.class.getName());
        File photo = com.dorsator.app.modules.mine.MineSession.photo("cropped-pet", 0x795548);
        // Called without settle, so the crop intent stays queued on the shadow for the next line
        // to read.
        guide.startPhotoZoom(android.net.Uri.fromFile(photo)); // as the gallery's pick leads on to the crop
        // the crop screen writes to the output it was given and finishes with RESULT_OK and no intent
        android.net.Uri output = shadowOf(guide).getNextStartedActivityForResult().intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.copy(photo.toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Request code 3 is taken as the guide's crop code; the null intent is the case checked,
        // so the face id can only come from the file written to the output.
        shadowOf(guide).callOnActivityResult(3, android.app.Activity.RESULT_OK, null);
        host.waitFor("face id", 30000, () -> ((TextView) host.find("tvFaceIdContent")).getText().toString().startsWith("F"));
    }

    /** Taps the list row showing that text on the top window (the row takes the tap, not its text). */
    private static void tapRow(Host host, String text) {
        View v = withText(host.root(), text);
        if (v == null) throw new AssertionError("no " + text + " on " + host.describeTop());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        host.settle();
    }

    /**
     * Depth-first in child order, exact untrimmed match on a shown TextView, unlike Host's own
     * trimmed match.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
