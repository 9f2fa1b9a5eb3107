package com.renretix.location_flows.address_search.domain.entities

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.models.models.location.Address

/**
 * What the user picked on the onboarding search: a [place] (from autocomplete or a recent search)
 * or a saved [address], with the [origin] that produced it.
 */
data class OnBoardingSelection(
    val place: Place?,
    val address: Address?,
    val origin: PredictionOrigin
)
