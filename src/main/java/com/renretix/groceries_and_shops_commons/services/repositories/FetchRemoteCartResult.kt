/*
 * Outcome of fetching the remote cart; neither case carries any data.
 */
package com.renretix.groceries_and_shops_commons.services.repositories

sealed class FetchRemoteCartResult {
    object Success: FetchRemoteCartResult()
    object Failed: FetchRemoteCartResult()
}
