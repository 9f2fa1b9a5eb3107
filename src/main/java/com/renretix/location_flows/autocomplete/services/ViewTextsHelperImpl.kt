/*
 * Resolves autocomplete screen texts to string resource IDs by delegating to shared utility
 * functions. For titles, it passes along the country code read from the location data repository.
 */
package com.renretix.location_flows.autocomplete.services

import com.renretix.location_flows.core.delivery.utils.getAutocompleteSearchHintChangeUx
import com.renretix.location_flows.core.delivery.utils.getBottomSheetTitle
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

class ViewTextsHelperImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
) : ViewTextsHelper {

    override fun getScreenTitleText(origins: Origins): Int {
        // A null country code is replaced with an empty string before the call. The two title
        // methods differ only in the isRedesign flag they pass.
        return getBottomSheetTitle(
            countryCode = locationDataRepository.getCountryCode().orEmpty(),
            origins = origins,
            isRedesign = false,
        )
    }

    override fun getScreenTitleTextRedesign(origins: Origins): Int {
        return getBottomSheetTitle(
            countryCode = locationDataRepository.getCountryCode().orEmpty(),
            origins = origins,
            isRedesign = true,
        )
    }

    override fun getSearchHintChangeUx(): Int {
        // The hint takes no country or origin, so it does not depend on repository state.
        return getAutocompleteSearchHintChangeUx()
    }
}
