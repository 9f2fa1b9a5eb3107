/*
 * Holds the user's input and the result count for an autocomplete response; the count defaults to
 * zero.
 */
package com.renretix.location_flows.businesslogic.tracking

internal data class AutoCompleteResponseEvent(
    val userInput: String,
    val queryResultQuantity: Int = 0
)
