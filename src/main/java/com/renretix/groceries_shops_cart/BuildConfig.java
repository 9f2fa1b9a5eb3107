package com.renretix.groceries_shops_cart;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.groceries_shops_cart";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.cdn.example/image/shop/";
}
