package com.by.aidog.modules.government;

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

/** The backend stand-in in-process and a code-login session of its seeded user (as SmsLoginTest logs in). */
public final class GovSession {
    public static final String PHONE = "13800000001";

    private GovSession() {
    }

    public static synchronized void start() throws Exception {
        if (System.getProperty("aidog.backend") == null) System.setProperty("aidog.backend", Backend.start(0));
    }

    /** Logs the user of phone in (the stand-in makes a new one for a phone it does not know) and stores the session. */
    public static void login(String phone) throws Exception {
        start();
        await(DogUtil.httpUser().commonSendCode(phone));
        DogUtil.saveUserInfo(await(DogUtil.loginPhone(phone, sms(phone))));
    }

    /** The last SMS code the stand-in sent to phone, or null. */
    public static String sms(String phone) {
        try {
            return get("sms/" + phone);
        } catch (Exception e) {
            return null;
        }
    }

    /** A GET to the stand-in with the session's token; the answer's text. */
    public static String get(String path) throws Exception {
        java.net.URLConnection c = new URL(System.getProperty("aidog.backend") + path).openConnection();
        c.setRequestProperty("Authorization", DogUtil.sharedAccount().getToken());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs one request of the app's API to its answer (the data), failing on an error. */
    public static <T> T await(Observable<DogResp<T>> request) throws InterruptedException {
        Object[] out = new Object[2];
        request.addOnErrorListener(e -> out[1] = e).start(resp -> out[0] = resp);
        for (long end = System.currentTimeMillis() + 10000; out[0] == null && out[1] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer: " + out[1], out[0] != null);
        @SuppressWarnings("unchecked") DogResp<T> resp = (DogResp<T>) out[0];
        return resp.getData();
    }
}
