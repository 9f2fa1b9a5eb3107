/*
 * Turns each source of a chosen address into an OnBoardingSelection. Each one fills either the
 * place slot or the address slot, leaves the other null, and records its source as a
 * PredictionOrigin.
 */
package com.renretix.location_flows.address_search.delivery.extensions

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.address_search.domain.entities.OnBoardingSelection
import com.renretix.location_flows.core.delivery.extensions.toPlace
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.models.models.location.Address

/**
 * Recent entries pass through toPlace first, so they fill the place slot, just as autocomplete
 * results do.
 */
internal fun RecentlySearchedAddress.toOnBoardingSelection(): OnBoardingSelection = OnBoardingSelection(this.toPlace(), null, PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS)

internal fun Place.toOnBoardingSelection(): OnBoardingSelection = OnBoardingSelection(this, null, PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES)

internal fun Address.toOnBoardingSelection(): OnBoardingSelection = OnBoardingSelection(null, this, PredictionOrigin.FROM_MY_ADDRESSES)
