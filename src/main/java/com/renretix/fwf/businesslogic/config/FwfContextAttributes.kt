package com.renretix.fwf.businesslogic.config

/**
 * The user and context attributes flags are evaluated against; value is the attribute's name.
 */
enum class FwfContextAttributes(val value: String) {
    ATTR_BUILD("build"),
    ATTR_BUSINESS_TYPE("businessType"),
    ATTR_CITY("city"),
    ATTR_COUNTRY("country"),
    ATTR_DEVICE("device"),
    ATTR_DEVICE_ID("deviceId"),
    ATTR_IS_NEW_USER("isNewUser"),
    ATTR_LOCAL_TIME("localTime"),
    ATTR_LOCATION_AREA_ADDRESS("locationAreaAddress"),
    ATTR_OS("os"),
    ATTR_OS_VERSION("osVersion"),
    ATTR_PLATFORM("platform"),
    ATTR_SHOP_HAS_VOUCHER("shopHasVoucher"),
    ATTR_SHOP_ID("shopId"),
    ATTR_USER_FIRST_NAME("userFirstName"),
    ATTR_USER_HAS_ORDERS("userHasOrders"),
    ATTR_USER_HAS_VOUCHER("userHasVoucher"),
    ATTR_USER_LAST_NAME("userLastName"),
    ATTR_USER_NAME("userName"),
    ATTR_VERSION("version")
}
