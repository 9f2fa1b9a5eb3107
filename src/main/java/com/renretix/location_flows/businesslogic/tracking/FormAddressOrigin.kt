/*
 * Names the screen an address form was opened from, sent as origin.
 */
package com.renretix.location_flows.businesslogic.tracking

enum class FormAddressOrigin(val value: String) {
    CHECKOUT("checkout"),
    ADDRESSES("addresses"),
}
