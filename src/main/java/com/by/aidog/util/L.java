package com.by.aidog.util;

/**
 * The app's log calls, handed on to com.lanvidor.library.L; the one-argument e logs under the tag
 * "L".
 */
public class L {
    public static void e(String msg) {
        com.lanvidor.library.L.e("L", msg);
    }

    public static void e(String tag, String msg) {
        com.lanvidor.library.L.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        com.lanvidor.library.L.v(tag, msg);
    }
}
