package com.renretix.fwf;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.fwf";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.example/image/app/";
}
