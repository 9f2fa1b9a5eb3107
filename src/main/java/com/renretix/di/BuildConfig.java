package com.renretix.di;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.di";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String KOIN_DI_VERSION = "2.1.6";
}
