/*
 * Pairs the two delivery-notes states, add and modify, with their lowercase text values.
 */
package com.renretix.handlers.gtmtracking.gtmconstants

enum class DeliveryNotesState(
    val value: String,
) {
    ADD("add"),
    MODIFY("modify"),
}
