package com.common.module;

/**
 * Written by hand in place of the BuildConfig the Android build would generate for this module.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.common.module";
  public static final String BUILD_TYPE = "release";
  public static final String WXAppId = "YOUR_WECHAT_APP_ID";
}
