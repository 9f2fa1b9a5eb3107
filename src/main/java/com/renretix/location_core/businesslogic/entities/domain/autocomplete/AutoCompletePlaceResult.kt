package com.renretix.location_core.businesslogic.entities.domain.autocomplete

import kotlinx.parcelize.Parcelize

/**
 * Represents a place derived from a predictive search.
 */
@Parcelize
data class AutoCompletePlaceResult(
    public val place: Place,
) : AutoCompleteResult()
