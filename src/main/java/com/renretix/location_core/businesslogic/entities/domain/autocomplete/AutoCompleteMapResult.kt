package com.renretix.location_core.businesslogic.entities.domain.autocomplete

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.models.models.location.Coordinates
import kotlinx.parcelize.Parcelize

/**
 * Represents a result derived from a predictive search.
 */
@Parcelize
data class AutoCompleteMapResult(
    public val coordinates: Coordinates,
    public val reverseGeoCodedAddress: ReverseGeoCodedAddress?,
) : AutoCompleteResult()
