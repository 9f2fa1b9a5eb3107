/*
 * Holds one event generated by the backend: its name and its property map.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

data class BackendGeneratedTracking(
    val event: String,
    val data: Map<String, Any?>
)
