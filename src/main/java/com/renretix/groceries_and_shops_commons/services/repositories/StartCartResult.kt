/*
 * Outcome of starting a cart, with singleton Failed and Success cases carrying no data.
 */
package com.renretix.groceries_and_shops_commons.services.repositories

sealed class StartCartResult {
    object Failed: StartCartResult()
    object Success: StartCartResult()
}
