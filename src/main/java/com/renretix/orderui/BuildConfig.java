package com.renretix.orderui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.orderui";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String DH_IMAGES = "https://images.cdn.example/image/app/";
}
