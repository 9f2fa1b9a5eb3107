/*
 * Models the tracking events as a sealed hierarchy of immutable data payloads, so a `when` over
 * `TrackingData` can be exhaustive. Callers tell the event kinds apart by type, and `isSearch`
 * groups the two search outcomes.
 */
package com.renretix.detail.entities.tracking

import com.renretix.models.models.shopping.product.MenuProduct

sealed class TrackingData {

    /**
     * True only for `SearchSuccess` and `SearchFailed`, so any new search outcome type must be
     * added here to count.
     */
    fun isSearch() = this is SearchSuccess || this is SearchFailed

    data class SectionDetailLoaded(
        val showingTotalProducts: Int,
        val serverTotalProducts: Int,
        val productsLoaded: CampaignsProductsLoaded?
    ) : TrackingData()

    data class SearchLoaded(val shopId: Int, val suggestedSearchList: List<String>, val organic: Boolean) :
        TrackingData()

    data class SortingUpdated(
        val showingTotalProducts: Int,
        val serverTotalProducts: Int,
        val searchQuery: String,
        val selectedSort: String
    ) : TrackingData()

    data class Paging(
        val textSearched: String,
        val showingItems: Int,
        val serverCount: Int,
        val pageSize: Int,
        val currentPage: Int
    ) : TrackingData()

    /**
     * Besides being its own event, this is nested, nullable, in `SectionDetailLoaded` and
     * `SearchSuccess`.
     */
    data class CampaignsProductsLoaded(val menuProducts: List<MenuProduct>, val origin: String) : TrackingData()

    data class SearchSuccess(
        val shopItemsQuantity: Int,
        val productSearched: String,
        val searchIsSuggested: Boolean,
        val searchIsOrganic: Boolean,
        val selectedSorting: String,
        val productsLoaded: CampaignsProductsLoaded?,
        val productSku: String
    ) : TrackingData()

    /**
     * Unlike `SearchSuccess`, it carries no sorting, products or SKU.
     */
    data class SearchFailed(
        val shopItemsQuantity: Int,
        val productSearched: String,
        val searchIsSuggested: Boolean,
        val searchIsOrganic: Boolean
    ) : TrackingData()
}
