/*
 * Supplies key strings for location, address, map, search and shop data, mostly in camelCase. Only
 * the value text counts, and it often differs from the name; KEY_OUR_RESULT, for example, gives
 * ourResults.
 */
package com.renretix.handlers.gtmtracking.location

enum class LocationTrackingKeyConstants(val value: String) {
    KEY_LOCATION_ADDRESS("locationAddress"),
    KEY_LOCATION_LAT("locationLat"),
    KEY_LOCATION_LON("locationLon"),
    KEY_LOCATION_CITY("locationCity"),
    KEY_LOCATION_AREA("locationArea"),
    KEY_LOCATION_AREA_NAME("locationAreaName"),
    KEY_LOCATION_COUNTRY("locationCountry"),
    KEY_LOCATION_METHOD("locationMethod"),
    KEY_LOCATION_AREA_ADDRESS("locationAreaAddress"),
    KEY_ADDRESS_ERROR("addressError"),
    KEY_ADDRESS_IS_ADDRESS_SUBMISSION("isAddressSubmission"),
    KEY_ADDRESS_VALIDATED("addressValidated"),
    KEY_ADDRESS_PREFERENCES("preferences"),
    KEY_ADDRESS_GPS("gps"),
    KEY_ADDRESS_ID("addressId"),
    KEY_GEO_CODING_RESULTS("geoCodingResults"),
    KEY_OUR_RESULT("ourResults"),
    KEY_ZIP("zip"),
    KEY_ZIP_FOUND("zipFound"),
    KEY_MY_ADDRESSES_QUANTITY("myAddressesQuantity"),
    KEY_ADDRESSES_QUANTITY("addressesQuantity"),
    /**
     * The errorsQuantity keys form one group: a total plus one key per field, where POINT maps to
     * ReferencePoint and NOTES to ReferenceDetails.
     */
    KEY_ADDRESS_ERROR_QTY_TOTAL("errorsQuantityTotal"),
    KEY_ADDRESS_ERROR_QTY_ZIP("errorsQuantityZIP"),
    KEY_ADDRESS_ERROR_QTY_STREET("errorsQuantityStreet"),
    KEY_ADDRESS_ERROR_QTY_NUMBER("errorsQuantityNumber"),
    KEY_ADDRESS_ERROR_QTY_POINT("errorsQuantityReferencePoint"),
    KEY_ADDRESS_ERROR_QTY_NOTES("errorsQuantityReferenceDetails"),
    KEY_ADDRESS_ERROR_QTY_AREA("errorsQuantityArea"),
    KEY_ADDRESS_ERROR_QTY_PHONE("errorsQuantityTelephone"),
    /**
     * BR_PHONE is a separate count from PHONE and has its own key.
     */
    KEY_ADDRESS_ERROR_QTY_BR_PHONE("errorsQuantityBrTelephone"),
    KEY_ADDRESS_MATCHED("addressMatched"),
    KEY_ADDRESS_POSITION("addressPosition"),
    KEY_ADDRESS_REMAINING_QTY("remainingAddressesQuantity"),
    KEY_ADDRESS_DELETED_QTY("deletedAddressesQuantity"),
    KEY_DELIVERY_NOTES_STATE("deliveryNotesState"),
    /**
     * The value spells OutCome with a capital C, so any match must use this exact text.
     */
    KEY_DELIVERY_NOTES_OUTCOME("deliveryNotesOutCome"),
    KEY_MAP_SHOWN("mapShown"),
    KEY_MAP_CLICK("mapClick"),
    KEY_MAP_TYPE("mapType"),
    KEY_MAP_ACTION("mapAction"),
    KEY_OPTION_CLICK("optionClick"),
    KEY_ZOOM("zoom"),
    /**
     * Yields the longer reverseGeocoding rather than reverse.
     */
    KEY_REVERSE("reverseGeocoding"),
    KEY_PIN_CHANGES("pinChanges"),
    KEY_NUMBER_EDITED("numberEdited"),
    KEY_SHOP_ID("shopId"),
    KEY_SHOP_NAME("shopName"),
    KEY_SCREEN_NAME("screenName"),
    KEY_SCREEN_TYPE("screenType"),
    KEY_FORM_TYPE("formType"),
    KEY_ORIGIN("origin"),
    KEY_TYPE("type"),
    KEY_ACTION("action"),
    KEY_SEARCH_ID("searchId"),
    KEY_DB_SEARCH_ID("dbSearchId"),
    KEY_DB_SEARCH_GUID("dbSearchGuid"),
    KEY_SEARCH_BAR_TYPE("searchBarType"),
    KEY_SEARCH_SUCCESS("searchSuccess"),
    KEY_SEARCH_ADDRESS_NOTIFICATION("addressNotification"),
    /**
     * Shares myAddressesQuantity with KEY_MY_ADDRESSES_QUANTITY, so both write the same key, and a
     * first-match search of entries by value returns KEY_MY_ADDRESSES_QUANTITY.
     */
    KEY_SEARCH_ADDRESSES_QTY("myAddressesQuantity"),
    KEY_SEARCH_ADDRESS_ORIGIN("addressOrigin"),
    KEY_LOCATION_ACTIVATION_RESULT("locationActivationResult"),
    KEY_SHOP_DELIVERS_TO_LOCATION("shopDeliversToLocation"),
    KEY_SHOP_DELIVERY_FEE("shopDeliveryFee"),
    KEY_SHOP_DELIVERY_FEE_IS_PERCENTAGE("shopDeliveryFeeIsPercentage"),
    KEY_SHOP_MINIMUM_ORDER_VALUE("shopMinimumOrderValue"),
    /**
     * The last two shop keys drop the shop prefix, giving deliveryTimeId and deliveryZoneId.
     */
    KEY_SHOP_DELIVERY_TIME_ID("deliveryTimeId"),
    KEY_SHOP_DELIVERY_ZONE_ID("deliveryZoneId"),
}
