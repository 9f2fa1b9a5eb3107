package com.renretix.shoplist.view.uimodels

/**
 * Title is required; the search/filter bar defaults to null, meaning the app bar has no bar.
 */
data class ShopListAppBarUiModel(
    val title: String,
    val searchFiltersBarUiModel: SearchFiltersBarUiModel? = null
)
