package com.renretix.checkout;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.checkout";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.example/image/store/";
  public static final String WSTERMS_POLICY = "https://static.example/terms/";
}
