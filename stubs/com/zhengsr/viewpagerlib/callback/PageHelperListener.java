// Stand-in for ViewPagerHelper (com.zhengsr.viewpagerlib), not served by any registry:
// fills the view of one page with its item.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener<T> {
    void getItemView(View view, T data);
}
