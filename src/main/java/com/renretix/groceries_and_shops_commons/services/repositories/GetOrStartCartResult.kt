/*
 * Only Success carries the cart GUID and an optional JSON reply; Failed carries nothing.
 */
package com.renretix.groceries_and_shops_commons.services.repositories

sealed class GetOrStartCartResult {
    data class Success(val cartGuid: String, val jsonResponse: String? = null): GetOrStartCartResult()
    object Failed: GetOrStartCartResult()
}
