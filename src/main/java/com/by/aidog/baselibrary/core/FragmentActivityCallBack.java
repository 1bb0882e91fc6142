package com.by.aidog.baselibrary.core;

import androidx.fragment.app.FragmentTransaction;

/**
 * 父 activity 接口,任意fragment 都可以使用父 activity 方法
 */
public interface FragmentActivityCallBack {
    /**
     * 跳转 Fragment
     *
     * @param fragment Fragment
     * @return FragmentTransaction
     */
    FragmentTransaction skipFragment(BaseLibraryFragment fragment);

    /**
     * 代理子类返回事件
     *
     * @param onBack OnBack
     */
    void setOnBack(OnBack onBack);

    /**
     * Returns true when the fragment consumed the back press; BaseLibraryFragment returns false by
     * default.
     */
    interface OnBack {
        boolean onFragmentBack();
    }
}
