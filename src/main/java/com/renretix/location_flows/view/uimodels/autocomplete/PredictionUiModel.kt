/*
 * Turns a place prediction into a display title and subtitle. A non-empty explicit title wins, and
 * the full description becomes the subtitle; otherwise the description is split at its first
 * comma.
 */
package com.renretix.location_flows.view.uimodels.autocomplete

import com.renretix.location_flows.core.domain.entities.PredictionOrigin

import com.renretix.models.extensions.empty

data class PredictionUiModel(var title: String? = null, val description: String, val predictionId: String, val origin : PredictionOrigin = PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES) {
    private val splitDescriptions: List<String>

    init {
        // With limit = 2, everything after the first comma stays together: "Main St, Springfield,
        // USA" gives the title "Main St" and the subtitle "Springfield, USA".
        this.splitDescriptions = description.split(",", ignoreCase = true, limit = 2)
    }

    val subtitle: String
        get() = if (hasTitle()) description else getSubtitleFromSplitDescription()

    val titleValue: String
        get() {
            if (hasTitle()) return title?.trim() ?: ""
            return splitDescriptions[0].trim()
        }

    private fun getSubtitleFromSplitDescription(): String {
        // Return the part after the first comma
        return if (splitDescriptions.size > 1) splitDescriptions[1].trim() else String.empty()
    }

    private fun hasTitle(): Boolean {
        return !title.isNullOrEmpty()
    }

    /**
     * A subtitle exists only when there is a title or the description contains a comma.
     */
    fun hasSubtitle(): Boolean {
        return hasTitle() || splitDescriptions.size > 1
    }
}
