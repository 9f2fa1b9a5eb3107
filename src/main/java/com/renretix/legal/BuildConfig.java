package com.renretix.legal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.legal";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_VARIANT = "production";
}
