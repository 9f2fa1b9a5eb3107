package com.renretix.notifications;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.notifications";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.foodorder-cdn.example/image/foodorder/";
  public static final String FLAVOR = "google";
}
