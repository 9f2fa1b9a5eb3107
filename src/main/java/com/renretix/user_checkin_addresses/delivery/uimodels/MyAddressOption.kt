/*
 * Lists the three actions offered for a saved address.
 */
package com.renretix.user_checkin_addresses.delivery.uimodels

enum class MyAddressOption {
    HOME,
    EDIT,
    DELETE,
}
