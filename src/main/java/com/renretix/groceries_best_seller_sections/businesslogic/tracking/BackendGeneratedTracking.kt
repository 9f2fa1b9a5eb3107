/*
 * Couples a typed tracking event name with its raw key-value payload.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

data class BackendGeneratedTracking(
    val event: TrackingEventNames,
    val data: Map<String, Any>,
)
