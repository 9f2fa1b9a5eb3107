package com.renretix.food_cross_selling;

/** @noinspection all */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.renretix.food_cross_selling";
    public static final String BUILD_TYPE = "release";
    public static final String DH_IMAGES = "https://images.cdn.example/image/shop/";
}
