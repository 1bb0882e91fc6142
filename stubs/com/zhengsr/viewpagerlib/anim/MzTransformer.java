// Stand-in for ViewPagerHelper (com.zhengsr.viewpagerlib), not served by any registry:
// the side pages shrink (down to 90 %) as they move away from the centre.
package com.zhengsr.viewpagerlib.anim;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class MzTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
