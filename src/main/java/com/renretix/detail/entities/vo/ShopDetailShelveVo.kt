/*
 * Bundles the settings for a detail shelve: a menu section, a query, ids, sorting, a discount and
 * display flags, all with defaults so callers pass only what they need. The shelve type marks a
 * search, and a search with an empty query counts as the initial state.
 */
package com.renretix.detail.entities.vo

import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.models.extensions.empty

class ShopDetailShelveVo(
    var simpleMenuSection: SimpleMenuSection = SimpleMenuSection(),
    var query: String = String.empty(),
    var menuId: Long = 0L,
    val categoryId: Long = 0L,
    val shopId: Long = 0L,
    val sectionId: Long = 0L,
    var sortingData: String = String.empty(),
    val typeOfDetailShelve: TypeOfDetailShelve = TypeOfDetailShelve.NONE,
    var tolerant: Boolean = true,
    var discount: Double = 0.0,
    var showMoreProducts: Boolean = false,
    var hidePrice: Boolean = false,
) {
    var isAdultUser = false
    var loaded = false

    fun fromSearch() = typeOfDetailShelve == TypeOfDetailShelve.SEARCH

    fun isInit() = query.isEmpty() && fromSearch()

    /**
     * This block runs on every construction, so loaded starts true on each new instance.
     */
    init {
        loaded = true
    }
}
