// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// the line indicator's width modes (the app draws its own line indicator with them).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

public class LinePagerIndicator {
    /** As wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** As wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** A fixed width (setLineWidth). */
    public static final int MODE_EXACTLY = 2;
}
