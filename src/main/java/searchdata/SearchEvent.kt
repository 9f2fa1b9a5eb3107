package searchdata

import chips.ChipUiModel

/**
 * A search the results screen runs: the [query] (with its id and the text shown for it), the screen
 * it runs on ([flowOrigin], [section], [businessType], [origin], the null page's sections), its trace,
 * the filter [chips], and where the order goes (the point, the delivery type, pick-up, the place
 * chosen). A search with the same query, filters and [refreshId] as the last one is not run again.
 */
internal data class SearchEvent(
    val query: String,
    val queryId: String? = null,
    val displayQuery: String? = null,
    val flowOrigin: String,
    val section: String,
    val businessType: String,
    val origin: String,
    val nullSection: String,
    val traceName: String,
    val filtersNullSection: String? = null,
    val vendorId: String? = null,
    val isACloseRestaurant: Boolean = false,
    val chips: List<ChipUiModel> = emptyList(),
    val refreshId: Long = 0L,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val deliveryType: String? = null,
    val selectLocation: String? = null,
    val pickup: Boolean = false,
    val urlKeyword: String? = null,
    val queryInHeader: String? = null,
    val queryInHeaderWhenFiltering: String? = null,
)
