package com.renretix.raf;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.4.1";
  public static final String DH_IMAGES = "https://images.cdn.example/image/app/";
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.raf";
}
