/*
 * Tells apart adding an address from modifying one in address-form events.
 */
package com.renretix.location_flows.businesslogic.tracking

enum class FormAddressAction(val value: String) {
    ADD("add"),
    MODIFY("modify"),
}
