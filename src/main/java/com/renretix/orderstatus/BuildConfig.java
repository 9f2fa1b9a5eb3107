package com.renretix.orderstatus;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.orderstatus";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.example/image/app/";
}
