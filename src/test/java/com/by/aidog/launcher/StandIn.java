package com.by.aidog.launcher;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in (stubs/backend) for the launcher and the tests: started once per JVM on a
 * free port, the app pointed at it through the system property aidog.backend. The SMS codes it
 * "sends" are read from the line it prints for each.
 */
final class StandIn {
    private static final Pattern SMS = Pattern.compile("\\[backend] SMS to (\\d+): (\\d+)");
    private static final Map<String, String> codes = new HashMap<>();

    private StandIn() {
    }

    static synchronized void start() throws Exception {
        if (System.getProperty("aidog.backend") != null) return;
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) {
                out.write(b);
                if (b == '\n') {
                    Matcher m = SMS.matcher(line);
                    if (m.find()) {
                        synchronized (codes) {
                            codes.put(m.group(1), m.group(2));
                        }
                    }
                    line.setLength(0);
                } else {
                    line.append((char) b);
                }
            }
        }, true));
        System.setProperty("aidog.backend", (String) Class.forName("backend.Backend").getMethod("start", int.class).invoke(null, 0));
    }

    /** The last SMS code the stand-in sent to phone (waits up to 10 s for it). */
    static String smsCode(Host host, String phone) {
        host.waitFor("SMS code to " + phone, 10000, () -> {
            synchronized (codes) {
                return codes.containsKey(phone);
            }
        });
        synchronized (codes) {
            return codes.remove(phone);
        }
    }
}
