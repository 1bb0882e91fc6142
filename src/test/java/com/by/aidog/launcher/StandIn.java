package com.by.aidog.launcher;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The backend stand-in (stubs/backend) for the launcher and the tests: started once per JVM on a
 * free port, the app pointed at it through the system property aidog.backend. As a Robolectric
 * plugin (META-INF/services) it is started before every test's application, so that no test
 * loads com.by.aidog.baselibrary.retrofit.Constants, which reads the property once per sandbox,
 * before the property is set.
 */
public final class StandIn implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            start();
            // the app's double-tap guard keeps the last tap in a static field across tests, whose
            // clocks start again: each test begins with taps allowed
            java.lang.reflect.Field last = com.by.aidog.baselibrary.ClickTracker.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void start() throws Exception {
        synchronized (System.class) {
            if (System.getProperty("aidog.backend") != null) return;
            System.setProperty("aidog.backend", (String) Class.forName("backend.Backend").getMethod("start", int.class).invoke(null, 0));
        }
    }

    /** The code the stand-in "sent" to phone, from its inbox (waits up to 10 s for it). */
    static String smsCode(Host host, String phone) {
        String[] code = new String[1];
        host.waitFor("SMS code to " + phone, 10000, () -> (code[0] = inbox(phone)) != null);
        return code[0];
    }

    private static String inbox(String phone) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("aidog.backend") + "sms/" + phone).openConnection();
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
