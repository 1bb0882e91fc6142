package com.by.aidog.baselibrary;

import com.lanvidor.library.core.AbstractCoreApplication;

/**
 * The application of the base library. Its getContext() (from AbstractCoreApplication) is the
 * application context that DogUtil, SPUtils and the shared preferences read.
 */
public class DogLibraryApplication extends AbstractCoreApplication {
}
