/*
 * Holds app-level flags; isDebug returns a constant false.
 */
package com.by.aidog.baselibrary.shared;

/**
 * desc 	app的基本信息
 */
public class APP {
    private boolean openDebug;

    public static boolean isDebug(){
        return false;
    }
}
