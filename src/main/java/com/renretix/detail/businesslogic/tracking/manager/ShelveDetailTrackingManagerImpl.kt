package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.models.extensions.comma
import com.renretix.models.extensions.empty

/**
 * Null-safe on the receiver, so a missing suggestion and a suggestion without a query both yield
 * an empty string.
 */
internal fun LocalSuggestionUiModel?.getSuggestedQuery(): String =
    this?.searchQuery ?: String.empty()

/**
 * Null and empty lists both give "(not set)"; otherwise the count, a colon, then the names
 * comma-joined, e.g. two products "Milk" and "Eggs" give "2:Milk" + comma + "Eggs".
 */
internal fun List<ProductUiModel>?.getTrackFiledProductSuggestedSearch(): String =
    if (isNullOrEmpty()) "(not set)" else "${this.size}:${this.joinToString(String.comma()) { it.name }}"
