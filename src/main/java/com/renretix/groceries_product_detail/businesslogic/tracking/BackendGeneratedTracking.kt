/*
 * Pairs an event name with the property map sent for that event.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking

data class BackendGeneratedTracking(
    val event: String,
    val data: Map<String, Any>
)
