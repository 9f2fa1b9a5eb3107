package com.renretix.servicecore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.servicecore";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String DH_IMAGES = "https://images.taltedex.io/image/renretix/";
  public static final int SERVICE_TIMEOUT = 20;
}
