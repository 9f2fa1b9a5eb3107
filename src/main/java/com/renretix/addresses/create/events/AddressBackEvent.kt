/*
 * Holds three flags that all default to false and compare by value as a data class.
 */
package com.renretix.addresses.create.events

data class AddressBackEvent(
    val delivers: Boolean = false,
    val withMessage: Boolean = false,
    val success: Boolean = false
)
