package com.renretix.delivery_expectations;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.delivery_expectations";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.shop-images.example/image/shop/";
}
