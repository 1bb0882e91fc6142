package com.dorsator.app.modules.home;

import android.os.Looper;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.http.webbean.User;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in (one per JVM, as the launcher tests start it) and a signed-in session of
 * its seeded user, made through the app's own code login.
 */
public final class Session {
    public static final String PHONE = "13800000001";

    private Session() {
    }

    public static String backend() throws Exception {
        if (System.getProperty("aidog.backend") == null) System.setProperty("aidog.backend", backend.Backend.start(0));
        return System.getProperty("aidog.backend");
    }

    /** Logs the seeded user in with an SMS code and stores the session as the login page does. */
    public static User login() throws Exception {
        return login(PHONE);
    }

    /** The same for another seeded user (13800000002: 豆豆妈). */
    public static User login(String phone) throws Exception {
        backend();
        await(DogUtil.httpUser().commonSendCode(phone));
        String code;
        try (InputStream in = new URL(backend() + "sms/" + phone).openStream()) {
            code = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        User user = await(DogUtil.loginPhone(phone, code)).getData();
        DogUtil.saveUserInfo(user);
        return user;
    }

    /** Runs a request of the app's API and gives its answer (fails on an error). */
    public static <T> DogResp<T> await(Observable<DogResp<T>> request) throws Exception {
        Object[] out = new Object[2];
        request.addOnErrorListener(e -> out[1] = e).start(resp -> out[0] = resp);
        for (long end = System.currentTimeMillis() + 10000; out[0] == null && out[1] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (out[1] != null) throw new AssertionError("request failed: " + out[1]);
        if (out[0] == null) throw new AssertionError("no answer");
        @SuppressWarnings("unchecked") DogResp<T> resp = (DogResp<T>) out[0];
        return resp;
    }
}
