/*
 * Holds the typed input and a result count that defaults to zero.
 */
package com.renretix.location_flows.tracking.domain.events

public data class AutoCompleteResponseEvent(
    val userInput: String,
    val queryResultQuantity: Int = 0
)
