/*
 * Converts stored recent searches into suggestion models, collapsing repeated spaces and
 * lowercasing the text with the device's default locale.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.models.extensions.removeMultipleSpaces
import com.renretix.models.models.db.ShopRecentlySearch
import java.util.Locale

/**
 * A null list gives an empty result, and every item is marked as recently searched.
 */
fun List<ShopRecentlySearch>?.asUiModel(): List<LocalSuggestionUiModel> =
    (this ?: emptyList()).map { recentlySearch ->
        LocalSuggestionUiModel(
            text = recentlySearch.text.removeMultipleSpaces().lowercase(Locale.getDefault()),
            shopId = recentlySearch.shopId,
            isRecentlySearched = true
        ).apply {
            userId = recentlySearch.userId
        }
    }
