package com.renretix.performance;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.performance";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final String DH_IMAGES = "https://images.foodorder-cdn.example/image/foodorder/";
}
