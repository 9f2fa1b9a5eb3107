/*
 * Lists the address form actions used in tracking, each with a lowercase string value.
 */
package com.renretix.user_checkin_addresses.cross.tracking.domain.entities

enum class UserAddressFormAction(val value: String) {
    ADD("add"),
    MODIFY("modify"),
    BACK("back"),
    FIX_LOCATION("ajustar_ubicacion")
}
