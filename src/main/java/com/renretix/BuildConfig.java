package com.renretix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renretix";
  public static final String BUILD_TYPE = "peyaRelease";
  public static final String FLAVOR = "peyaProductionGoogle";
  public static final int VERSION_CODE = 1173;
  public static final String VERSION_NAME = "6.9.9.0";
  public static final String APP_DOMAIN = "quickorder";
  public static final String BASE_WSGATEWAY = "https://client-api-gateway.quickorder.example/";
  public static final String DH_IMAGES = "https://images.foodgroup.example/image/quickorder/";
  public static final String DH_IMAGES_NOCACHE = "https://images.foodgroup.example/image-nocache/quickorder/";
  public static final String FLAVOR_app = "peya";
  public static final String FLAVOR_environment = "production";
  public static final String FLAVOR_solidity = "google";
  public static final String FWF_V2_ACCESS_TOKEN = "YOUR_FWF_ACCESS_TOKEN";
  public static final boolean IS_GOOGLE = true;
  public static final boolean IS_WHITE_LABEL = false;
  public static final boolean MIGRATION_HIDE_PASS = false;
  public static final int REGENERATE_TOKEN_TIMEOUT = 20;
  public static final String S3_IMAGES = "https://img.static-cdn.example/";
  public static final boolean SHOULD_CALL_CONFIG = false;
  public static final boolean SHOW_REQUEST = false;
  public static final String WEBPAY_CALLBACK_URL = "https://www.quickorder-cl.example/checkout/";
  public static final String WS1 = "https://mobile-api.quickorder.example/mobile/v1/";
  public static final String WS2 = "https://mobile-api.quickorder.example/mobile/v2/";
  public static final String WS3 = "https://mobile-api.quickorder.example/mobile/v3/";
  public static final String WS4 = "https://mobile-api.quickorder.example/mobile/v4/";
  public static final String WS5 = "https://mobile-api.quickorder.example/mobile/v5/";
  public static final String WSGATEWAY = "https://client-api-gateway.quickorder.example/v1/";
  public static final String WSGATEWAY2 = "https://client-api-gateway.quickorder.example/v2/";
  public static final String WSGATEWAY3 = "https://client-api-gateway.quickorder.example/v3/";
  public static final String WSTERMS_POLICY = "https://live.static-cdn.example/terms/";
}
