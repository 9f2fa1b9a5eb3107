/*
 * Records where a pick-up button click came from.
 */
package com.renretix.shoplist.businesslogic.tracking.events

data class PickUpButtonClickedEvent(
    val origin: String,
)
