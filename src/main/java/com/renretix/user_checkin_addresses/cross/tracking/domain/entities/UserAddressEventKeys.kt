/*
 * Defines the keys for tracking event parameters. Each constant maps to the camelCase text used as
 * the key.
 */
package com.renretix.user_checkin_addresses.cross.tracking.domain.entities

enum class UserAddressEventKeys(val value: String) {
    KEY_ORIGIN("origin"),
    KEY_ACTION("action"),
    KEY_POSITION("position"),
    KEY_ADDRESS_QUANTITY("addressQuantity"),
    KEY_ADDRESS_ID("addressId"),
    KEY_SCREEN_TYPE("screenType"),
    KEY_SUCCESS("isSuccessfull"),
    KEY_GATED_COMMUNITY_NAME("gatedCommunityName")
}
