package com.renretix.models;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.models";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.taltedex.io/image/renretix/";
}
