package com.by.aidog;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.by.aidog";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "4.2.6";
  public static final String SHANYAN_APP_ID = "YOUR_SHANYAN_APP_ID";
  public static final String SHANYAN_APP_KEY = "YOUR_SHANYAN_APP_KEY";
  public static final String UMENG_CHANNEL_VALUE = "vivo";
}
