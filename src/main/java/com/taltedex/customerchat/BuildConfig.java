package com.taltedex.customerchat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.taltedex.customerchat";
  public static final String BUILD_TYPE = "release";
  public static final String IMAGE_FILE_PROVIDER_AUTHORITY = ".com.taltedex.customerchat.image.provider";
  public static final String VERSION_NAME = "1.3";
  public static final int VERSION_CODE = 3;
}
