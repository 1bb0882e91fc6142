/*
 * Declares the fragment-swapping operations a host activity offers: a replace transaction, a
 * replace with or without back-stack entry, and back handling.
 */
package com.by.aidog.modules.core;

import androidx.fragment.app.FragmentTransaction;

import com.by.aidog.ui.fragment.base.DogBaseFragment;

public interface FragmentReplace {

     FragmentTransaction replaceFragment(DogBaseFragment fragment);

     void replaceFragmentNoBack(DogBaseFragment fragment);

     void replaceFragmentAddBack(DogBaseFragment fragment);

     void onBackPressed();

}
