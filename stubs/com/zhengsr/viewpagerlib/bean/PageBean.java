// Stand-in for ViewPagerHelper (com.zhengsr.viewpagerlib), not served by any registry:
// the items of a banner and the indicator that follows it.
package com.zhengsr.viewpagerlib.bean;

import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;

import java.util.ArrayList;
import java.util.List;

public class PageBean {
    public final List<?> datas;
    public final ZoomIndicator indicator;

    private PageBean(List<?> datas, ZoomIndicator indicator) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.indicator = indicator;
    }

    public static class Builder<T> {
        private List<? extends T> datas;
        private ZoomIndicator indicator;

        public Builder<T> setDataObjects(List<? extends T> datas) {
            this.datas = datas;
            return this;
        }

        public Builder<T> setIndicator(ZoomIndicator indicator) {
            this.indicator = indicator;
            return this;
        }

        public PageBean builder() {
            return new PageBean(datas, indicator);
        }
    }
}
