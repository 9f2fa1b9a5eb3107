package com.renretix.productlist;

public final class BuildConfig {
    public static final String DH_IMAGES = "https://images.example/image/shop/";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.renretix.productlist";
}
