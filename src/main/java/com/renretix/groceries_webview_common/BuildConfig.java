package com.renretix.groceries_webview_common;

public final class BuildConfig {

    public static final boolean DEBUG = Boolean.parseBoolean(null);

    public static final String LIBRARY_PACKAGE_NAME = "com.renretix.groceries_webview_common";

    public static final String BUILD_TYPE = "release";

    public static final String DH_IMAGES = "https://images.cdn.example/image/store/";
}
