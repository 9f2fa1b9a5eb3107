/*
 * Holds one autocomplete row and derives its display text: a non-empty title is shown trimmed with
 * the whole description as subtitle, otherwise the description supplies both.
 */
package com.renretix.location_flows.autocomplete.delivery.models

import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Country

data class AutocompletePredictionUiModel(
    var title: String? = null,
    val description: String,
    val predictionId: String,
    val origin: PredictionOrigin = PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES,
    val country: Country? = null
) {
    // Splits the description at the first comma into a head and the remainder
    private val splitDescriptions = description.split(",", ignoreCase = true, limit = 2)

    val subtitle: String
        get() = if (hasTitle()) description else getSubtitleFromSplitDescription()

    val titleValue: String
        get() = if (hasTitle()) title?.trim().orEmpty() else splitDescriptions[0].trim()

    /**
     * For example, "Main St 5, Springfield" gives title "Main St 5" and subtitle "Springfield";
     * with no comma the subtitle is empty.
     */
    private fun getSubtitleFromSplitDescription(): String {
        return if (splitDescriptions.size > 1) {
            splitDescriptions[1].trim()
        } else {
            String.empty()
        }
    }

    /**
     * False whenever the title is null or empty, even if the description yields a subtitle.
     */
    fun hasSubtitle(): Boolean {
        return hasTitle()
    }

    private fun hasTitle(): Boolean {
        return !title.isNullOrEmpty()
    }
}
