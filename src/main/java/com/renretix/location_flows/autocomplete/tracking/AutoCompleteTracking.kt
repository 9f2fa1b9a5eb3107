/*
 * Contract for recording autocomplete analytics: query counter, response size and chosen interest
 * point.
 */
package com.renretix.location_flows.autocomplete.tracking

interface AutoCompleteTracking {
    suspend fun incrementAutocompleteQuantityValue()
    fun trackResponse(userInput: String, queryResultQuantity: Int)
    fun trackSelectInterestPoint(interestPointName: String, position: Int)
}
