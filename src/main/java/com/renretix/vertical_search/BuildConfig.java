package com.renretix.vertical_search;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.vertical_search";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.cdn.example/image/store/";
}
