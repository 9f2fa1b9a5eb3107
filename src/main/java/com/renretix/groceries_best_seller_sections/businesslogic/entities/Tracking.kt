/*
 * Pairs an event name with its free-form key-value tracking payload.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.entities

data class Tracking(
    val event: String,
    val data: Map<String, Any>,
)
