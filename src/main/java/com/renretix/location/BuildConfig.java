package com.renretix.location;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.location";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.media-host.example/image/shop/";
  public static final boolean IS_GOOGLE = true;
  public static final String FLAVOR = "google";
}
