/*
 * Decides whether the gated-community flow should be offered for three kinds of location input.
 * Each check requires the isEnabledFwFGatedCommunity flag, a GATED_COMMUNITY location type and a
 * non-null gatedCommunity. Only the reverse-geocoded address path also checks GPS availability and
 * the repository's shown state, and records the flow as shown.
 */
package com.renretix.location_flows.gated_communities.domain.usecases

import com.renretix.location_flows.address_search.domain.entities.AddressDetail
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.gated_communities.domain.featureflags.IsEnabledFwFGatedCommunity
import com.renretix.location_flows.gated_communities.domain.repositories.GatedCommunityRepository

class ShouldShowGatedCommunityFlow(
    private val gatedCommunityRepository: GatedCommunityRepository,
    private val isEnabledFwFGatedCommunity: IsEnabledFwFGatedCommunity,
    private val locationProviderState: LocationProviderState,
) {
    suspend fun shouldShowForPlace(place: Place?): Boolean {
        val isEnabledFwFGatedCommunity = isEnabledFwFGatedCommunity()
        // A null place fails the type comparison, so it yields false without reaching the
        // gatedCommunity check.
        return isEnabledFwFGatedCommunity && place?.locationType == LocationType.GATED_COMMUNITY && place?.gatedCommunity != null
    }

    /**
     * markFlowShown runs only when this returns true, so after the flow is shown any later call
     * returns false while isFlowShown stays set.
     */
    suspend fun shouldShowForAddress(address: ReverseGeoCodedAddress): Boolean {
        val isEnabledFwFGatedCommunity = isEnabledFwFGatedCommunity()
        // The disjunction is true when the flow must be skipped and is negated at the end; it
        // short-circuits, so GPS and the repository are consulted only while the flag is on.
        return (
            !isEnabledFwFGatedCommunity ||
                !locationProviderState.canObtainGPSCoordinates() ||
                gatedCommunityRepository.isFlowShown() ||
                address.locationType != LocationType.GATED_COMMUNITY ||
                address.gatedCommunity == null
            ).also {
            // it is false exactly when this call will return true, so marking happens in the same
            // call that approves the flow.
            if (!it) gatedCommunityRepository.markFlowShown()
        }.not()
    }

    suspend fun shouldShowForLocation(detail: AddressDetail): Boolean {
        val isEnabledFwFGatedCommunity = isEnabledFwFGatedCommunity()
        return isEnabledFwFGatedCommunity && detail.locationType == LocationType.GATED_COMMUNITY && detail.gatedCommunity != null
    }
}
