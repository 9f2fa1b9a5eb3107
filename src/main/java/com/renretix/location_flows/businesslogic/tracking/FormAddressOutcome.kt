/*
 * Lists how an address form ended, sent as the addressOutcome property.
 */
package com.renretix.location_flows.businesslogic.tracking

enum class FormAddressOutcome(val value: String) {
    SUCCESS("success"),
    CANCEL("cancel"),
    FAILED("failed"),
}
