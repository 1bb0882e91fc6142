// Stand-in for UMeng Share/Login (com.umeng.socialize), not served by any registry:
// the R of the UMeng share AAR, whose ids live in the app's R like every other library R of this build.
package com.umeng;

public final class R {
    public static final class string extends com.by.aidog.R.string {
    }
}
