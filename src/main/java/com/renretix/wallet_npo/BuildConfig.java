package com.renretix.wallet_npo;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String DH_IMAGES = "https://images.foodgroup.example/image/foodorder/";
    public static final String LIBRARY_PACKAGE_NAME = "com.renretix.wallet_npo";
}
