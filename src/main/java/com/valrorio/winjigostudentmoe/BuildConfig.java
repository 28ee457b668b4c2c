package com.valrorio.winjigostudentmoe;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valrorio.winjigostudent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sk";
  public static final int VERSION_CODE = 68;
  public static final String VERSION_NAME = "2.20.0";
  public static final String TargetEnvironment = "production";
  public static final String APP_BUILD_NUM = "202108291627";
}
