/*
 * Holds one place prediction and derives its display title and subtitle. A non-empty explicit
 * title wins and the whole description becomes the subtitle; otherwise the description is split at
 * its first comma into title and subtitle.
 */
package com.renretix.location_flows.core.delivery.models

import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Country

data class PredictionUiModel(
    var title: String? = null,
    val description: String,
    val predictionId: String,
    val origin: PredictionOrigin = PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES,
    val country: Country? = null
) {

    /**
     * Splits at the first comma only, so "A, B, C" gives "A" and " B, C". This is computed once
     * from the immutable description.
     */
    private val splitDescriptions = description.split(",", ignoreCase = true, limit = 2)

    val subtitle: String
        get() {
            return if (hasSubtitle()) {
                description
            } else {
                getSubtitleFromSplitDescription()
            }
        }

    val titleValue: String
        get() {
            return if (hasTitle()) {
                title.orEmpty().trim()
            } else {
                splitDescriptions[0].trim()
            }
        }

    fun hasSubtitle(): Boolean {
        return hasTitle()
    }

    private fun getSubtitleFromSplitDescription(): String {
        // A description with no comma leaves the subtitle empty.
        return if (splitDescriptions.size > 1) {
            splitDescriptions[1].trim()
        } else String.empty()
    }

    private fun hasTitle(): Boolean {
        return if (this.title != null && this.title?.isNotEmpty() == true) {
            true
        } else {
            false
        }
    }
}
