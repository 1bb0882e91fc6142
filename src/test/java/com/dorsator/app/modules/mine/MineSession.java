package com.dorsator.app.modules.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.User;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;

/** The backend stand-in for these tests (one per JVM) and a logged-in session of its seeded user. */
public final class MineSession {
    static final String PHONE = "13800000001";

    private MineSession() {
    }

    static synchronized void start() throws Exception {
        if (System.getProperty("aidog.backend") == null) System.setProperty("aidog.backend", Backend.start(0));
    }

    /** Logs the seeded user in with the stand-in's SMS code and stores the session, as the login page does. */
    static void login() throws Exception {
        login(PHONE);
    }

    static void login(String phone) throws Exception {
        start();
        call(DogUtil.httpUser().commonSendCode(phone));
        DogUtil.saveUserInfo(call(DogUtil.loginPhone(phone, inbox(phone))).getData());
    }

    /** Installs a platform's client app (e.g. WeChat's, com.tencent.mm) on the phone, so its sign-in can be tapped. */
    static void installClient(String pkg) {
        android.content.pm.PackageInfo client = new android.content.pm.PackageInfo();
        client.packageName = pkg;
        client.applicationInfo = new android.content.pm.ApplicationInfo();
        client.applicationInfo.packageName = pkg;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);
    }

    /** Opens the login page and taps WeChat's sign-in, the agreement ticked. */
    static void weChatSignIn(com.by.aidog.launcher.Host host) {
        installClient("com.tencent.mm");
        com.dorsator.app.modules.login.DogLoginRegisterActivity.skipLogin(host.start(MineTabJobsTest.MAIN), false);
        host.settle();
        host.<android.widget.CheckBox>find("ck_xieyi").setChecked(true);
        MineTabJobsTest.tap(host, "iv_weixin");
    }

    /** The last code the stand-in "sent" to phone. */
    static String inbox(String phone) throws Exception {
        try (InputStream in = new URL(System.getProperty("aidog.backend") + "sms/" + phone).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A one-colour photo in the app's cache, as the gallery holds it. */
    public static java.io.File photo(String name, int rgb) throws java.io.IOException {
        java.io.File photo = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(320, 320, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff000000 | rgb);
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Registers the dog's face in the photo, sent as the app sends a photo (read, then JPEG at 100). */
    static com.by.aidog.baselibrary.http.face.ResultDogFaceBean registerFace(java.io.File photo) {
        java.io.ByteArrayOutputStream sent = new java.io.ByteArrayOutputStream();
        DogUtil.bitmap().read(photo.getPath(), 500000L).compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, sent);
        return com.by.aidog.baselibrary.http.DogFaceAPI.create(3L).dogFaceRegisterNew(
                okhttp3.MultipartBody.Part.createFormData("img", "croppedImage", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), sent.toByteArray())),
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), String.valueOf(DogUtil.sharedAccount().getUserId())))
                .getObservable().blockingFirst().body().getData();
    }

    /** A 柯基犬 of the user's, named so, whose face was registered earlier with the photo; its face id. */
    static String petWithFace(String name, java.io.File photo) throws InterruptedException {
        String faceId = registerFace(photo).getFaceId();
        com.by.aidog.baselibrary.http.webbean.Pet pet = new com.by.aidog.baselibrary.http.webbean.Pet();
        pet.setPetName(name);
        pet.setPetBreed("柯基犬");
        pet.setFaceId(faceId);
        call(DogUtil.httpUser().petSave(pet));
        return faceId;
    }

    static <T> DogResp<T> call(Observable<DogResp<T>> request) throws InterruptedException {
        Object[] out = new Object[1];
        boolean[] done = new boolean[1];
        request.addOnErrorListener(e -> done[0] = true).start(resp -> {
            out[0] = resp;
            done[0] = true;
        });
        for (long end = System.currentTimeMillis() + 10000; !done[0] && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", out[0] != null);
        @SuppressWarnings("unchecked") DogResp<T> resp = (DogResp<T>) out[0];
        return resp;
    }
}
