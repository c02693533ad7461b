package com.brilano.kupcakekid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brilano.kupcakekid";
  public static final String BUILD_TYPE = "release";
  public static final String DEVICE_TYPE = "android";
  public static final int VERSION_CODE = 24333304;
  public static final String VERSION_NAME = "3.3.4 release";
}
