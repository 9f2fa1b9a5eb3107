package com.renretix.detail.businesslogic.filter

/**
 * Generic item interface of the Filter, so anyone who is going to be the Filter should extend of this interface
 */
internal interface Searched {
    /**
     * The text that the filter matches against and shows as the suggestion.
     */
    val query: String
}
