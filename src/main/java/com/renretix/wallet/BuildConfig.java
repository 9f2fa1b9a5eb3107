package com.renretix.wallet;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.renretix.wallet";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String DH_IMAGES = "https://images.cdn.example/image/shop/";

    public BuildConfig() {
    }
}
