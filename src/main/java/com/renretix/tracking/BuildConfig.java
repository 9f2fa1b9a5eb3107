package com.renretix.tracking;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.renretix.tracking";
    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "google";
    public static final String DH_IMAGES = "https://images.cdn.example/image/store/";
}
