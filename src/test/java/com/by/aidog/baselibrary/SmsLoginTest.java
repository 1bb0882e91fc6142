/*
 * Drives a full SMS login against a local HTTP backend started in the static block. An
 * unauthenticated call is refused as a token failure, then a code is requested and read back from
 * the backend's sms path. A wrong code fails without being a token failure, and the right one
 * yields a user whose saved token lets a later call fetch that same user.
 */
package com.by.aidog.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.by.aidog.baselibrary.http.webbean.User;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.lanvidor.library.retrofit.DogException;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;

/**
 * Login with an SMS code, end to end: DogUtil and the app's Retrofit code against the backend
 * stand-in (stubs/backend), which the system property aidog.backend points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    private static final String PHONE = "13900000002";

    static {
        try {
            // A value already set for aidog.backend, for example by the build, is kept, and no
            // backend is started.
            if (System.getProperty("aidog.backend") == null) System.setProperty("aidog.backend", Backend.start(0));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneGivesATokenThatLaterCallsCarry() throws Exception {
        Call<Userinfo> anonymous = call(DogUtil.httpUser().userinfoSelectById(1));
        assertTrue(anonymous.error.isLoginTokenFailure());

        assertNull(call(DogUtil.httpUser().commonSendCode(PHONE)).error);
        String code = inbox(PHONE);

        // Picks a code sure to differ from the real one: 111111 when the real code is 000000, and
        // 000000 otherwise.
        Call<User> wrong = call(DogUtil.loginPhone(PHONE, code.equals("000000") ? "111111" : "000000"));
        assertNotNull(wrong.error);
        assertFalse(wrong.error.isLoginTokenFailure());

        Call<User> right = call(DogUtil.loginPhone(PHONE, code));
        assertNull(right.error);
        User user = right.resp.getData();
        assertEquals(1, user.getIsNewUser().intValue());
        DogUtil.saveUserInfo(user);
        // The next request is expected to carry this saved token.
        assertFalse(DogUtil.sharedAccount().getToken().isEmpty());

        Call<Userinfo> mine = call(DogUtil.httpUser().userinfoSelectById(DogUtil.sharedAccount().getUserId()));
        assertNull(mine.error);
        assertEquals(DogUtil.sharedAccount().getUserId(), mine.resp.getData().getUserId().intValue());
    }

    /**
     * Holds whichever of the two callbacks fired; done ends the waiting loop in call.
     */
    private static final class Call<T> {
        DogResp<T> resp;
        DogException error;
        boolean done;
    }

    private static <T> Call<T> call(Observable<DogResp<T>> request) throws InterruptedException {
        Call<T> call = new Call<>();
        request.addOnErrorListener(e -> {
            call.error = e;
            call.done = true;
        }).start(resp -> {
            call.resp = resp;
            call.done = true;
        });
        // Idling the main looper lets callbacks posted to it run. The loop polls every 10 ms until
        // an answer arrives or 10 seconds pass.
        for (long end = System.currentTimeMillis() + 10000; !call.done && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", call.done);
        return call;
    }

    /** The code the stand-in "sent" to phone. */
    private static String inbox(String phone) throws Exception {
        // Reads the body of the backend's sms path for this phone as UTF-8 text, which is the code
        // to enter.
        try (InputStream in = new URL(System.getProperty("aidog.backend") + "sms/" + phone).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
