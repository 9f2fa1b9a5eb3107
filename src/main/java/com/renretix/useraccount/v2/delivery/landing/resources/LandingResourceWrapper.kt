/*
 * Supplies the landing screen's text from Android string resources, and two of the three getters
 * choose between a LATAM and a rioplatense variant by calling isLocationLatam() on the location
 * repository.
 */
package com.renretix.useraccount.v2.delivery.landing.resources

import android.content.Context
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.R
import com.renretix.useraccount.utils.isLocationLatam

class LandingResourceWrapper(private val context: Context, private val locationDataRepository: LocationDataRepository) {

    /**
     * The location check runs again on every call and nothing is cached, so a changed location
     * takes effect on the next call.
     */
    fun getExplanationMessage(): String {
        return context.getString(
            if (locationDataRepository.isLocationLatam()) R.string.irl_welcome_v2_subtitle_latam
            else R.string.irl_welcome_v2_subtitle_rioplatense
        )
    }

    fun getWelcomeMessage(): String {
        return context.getString(R.string.irl_welcome_title)
    }

    /**
     * Makes the same per-call LATAM or rioplatense choice, here between the two checkout title
     * strings.
     */
    fun getCheckoutWelcomeMessage(): String {
        return context.getString(
            if (locationDataRepository.isLocationLatam()) R.string.irl_checkout_welcome_title_latam
            else R.string.irl_checkout_welcome_title_rioplatense
        )
    }
}
