package com.renretix.groceries_product_detail;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renretix.groceries_product_detail";
  public static final String BUILD_TYPE = "release";
  public static final String DH_IMAGES = "https://images.shop-cdn.example/image/shop/";
}
