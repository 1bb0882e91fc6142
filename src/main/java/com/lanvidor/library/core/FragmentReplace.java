/*
 * Declares fragment-replacement operations that take a core fragment, one returning a transaction,
 * plus a back-press hook.
 */
package com.lanvidor.library.core;

import androidx.fragment.app.FragmentTransaction;

/**
 * 起到一个替换 Fragment 功能的作用
 */
public interface FragmentReplace {
    FragmentTransaction replaceFragment(AbstractCoreFragment core);

    void replaceFragmentAddBack(AbstractCoreFragment core);

    void replaceFragmentNoBack(AbstractCoreFragment core);

    void onBackPressed();
}
