package com.renretix.groceries_common_components.businesslogic.tracking

/** A tracking event the service attaches to a card or button: its [eventName], when it fires ([trigger]) and its properties ([value]). */
data class SXTrackItem(
    val id: String,
    val eventName: String,
    val trigger: String,
    val value: Map<String, String>,
)
