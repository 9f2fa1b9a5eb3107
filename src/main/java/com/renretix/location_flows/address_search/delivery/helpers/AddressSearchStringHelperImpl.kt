/*
 * Builds the onboarding search form's texts by asking ViewTextsHelper for a hint, a subtitle and a
 * title. Only the title depends on whether the user has saved addresses.
 */
package com.renretix.location_flows.address_search.delivery.helpers

import com.renretix.location_flows.address_search.delivery.models.UIOnBoardingSearchFormModel
import com.renretix.location_flows.address_search.services.ViewTextsHelper
import com.renretix.location_flows.core.domain.entities.Origins

import javax.inject.Inject

class AddressSearchStringHelperImpl @Inject constructor(
    private val textsHelper: ViewTextsHelper
) : AddressSearchStringHelper {

    private fun setTextsForChangesUx(withUserAddresses: Boolean): UIOnBoardingSearchFormModel {
        val searchHint = textsHelper.getOnBoardingBoxSearchHintChangesUx()
        val subtitle = textsHelper.getHeaderSubtitle()
        // The title is always requested with the ON_BOARDING origin, whichever screen makes the
        // call.
        val tittle = textsHelper.getHeaderTitle(Origins.ON_BOARDING, withUserAddresses)

        return UIOnBoardingSearchFormModel(
            searchHint = searchHint,
            title = tittle,
            subTitle = subtitle
        )
    }

    /**
     * Nothing here suspends, so the call returns straight away with the built model.
     */
    override suspend fun getStringsOnBoardingSearch(withUserAddresses: Boolean): UIOnBoardingSearchFormModel {
        return setTextsForChangesUx(withUserAddresses)
    }
}
