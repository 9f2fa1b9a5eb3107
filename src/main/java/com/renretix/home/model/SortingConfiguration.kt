/*
 * Carries sorting option labels, their keys, related label strings and a search-by-area flag.
 */
package com.renretix.home.model

class SortingConfiguration(
    val sortingOptionsArray: Array<String>,
    val sortingOptionsKeys: Array<String>,
    val recomendedString: String,
    val shippingAmountString: String,
    val orderClosetString: String,
    val isSearchByAreaEnabled: Boolean
)
