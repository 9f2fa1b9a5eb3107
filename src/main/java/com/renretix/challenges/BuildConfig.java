package com.renretix.challenges;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.challenges";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.media.example/image/shop/";
}
