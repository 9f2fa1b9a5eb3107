package com.renretix.my_account;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.my_account";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.example/image/app/";
}
