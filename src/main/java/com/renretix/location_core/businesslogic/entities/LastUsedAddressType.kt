package com.renretix.location_core.businesslogic.entities

/**
 * How the last used address was obtained: searched by the user, matched against the saved
 * addresses, or not known.
 */
enum class LastUsedAddressType {
    NONE,
    ADDRESS_SEARCHED,
    ADDRESS_MATCHING,
}
