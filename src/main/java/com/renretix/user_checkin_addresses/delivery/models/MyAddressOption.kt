/*
 * Declares three fixed choices, HOME, EDIT and DELETE, as enum constants.
 */
package com.renretix.user_checkin_addresses.delivery.models

enum class MyAddressOption {
    HOME, EDIT, DELETE
}
