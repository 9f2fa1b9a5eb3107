package com.renretix.food_discovery.view.uimodels

import chips.ChipUiModel
import com.renretix.food_discovery.businesslogic.entities.BusinessType

/**
 * What the search screen searches: the [query] typed or chosen, where it came from ([actionOrigin]),
 * whether the user asked for its results ([searchIntention]: a query searched, not one being typed),
 * the filter [chips], the [businessType] searched in and how many times the same query was searched
 * again ([searchCount]).
 */
internal data class SearchDataUiModel(
    val query: String = "",
    val actionOrigin: String? = null,
    val searchIntention: Boolean = false,
    val chips: List<ChipUiModel> = emptyList(),
    val businessType: BusinessType = BusinessType.RESTAURANT,
    val searchCount: Long = 0L,
    val queryId: String? = null,
    val displayQuery: String? = null,
    val isACloseRestaurant: Boolean = false,
) {
    fun getText(): String = query

    /** Whether the results of [query] are asked for (else the screen suggests while the user types). */
    fun hasResults(): Boolean = searchIntention && query.isNotEmpty()
}
