/*
 * Picks the onboarding loader description by country: the stored country code is checked against
 * three codes, and the chosen string resource is read through the given Context.
 */
package com.renretix.onboarding.commons.resources

import android.content.Context
import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.onboarding.R as onboardingR

internal class ResourceWrapperImpl(
    private val context: Context,
    private val locationDataRepository: LocationDataRepository) : ResourceWrapper {

    /**
     * Returns false for the Argentina, Paraguay or Uruguay codes and true for any other value.
     */
    private fun isLocationLatam(): Boolean =
        when (locationDataRepository.getCountryCode()) {
            ARGENTINA_CODE, PARAGUAY_CODE, URUGUAY_CODE -> false
            else -> true
        }

    /**
     * The latam text is used when isLocationLatam is true, and the rioplatense text otherwise.
     */
    override fun getSurveyResultDescription(): String = context.getString(
        when (isLocationLatam()) {
            true -> onboardingR.string.onboarding_interstitial_loader_description_latam
            false -> onboardingR.string.onboarding_interstitial_loader_description_rioplatense
        }
    )
}
