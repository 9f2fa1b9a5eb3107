/*
 * Shop identity plus a suggestion list that the suggestions view replaces in place.
 */
package com.renretix.detail.views.component.suggestion

import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel

data class SuggestionsUiModel(
    val shopId: Long,
    val shopName: String,
    var values: List<LocalSuggestionUiModel> = emptyList(),
)
