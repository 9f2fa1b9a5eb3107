/*
 * Picks the latam or the rioplatense wording of the IRL welcome subtitle from the location
 * repository's current data.
 */
package com.renretix.useraccount.common.resources

import android.content.Context
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.R
import com.renretix.useraccount.utils.isLocationLatam

class PhoneLoginResourceWrapper(
    private val context: Context,
    private val locationDataRepository: LocationDataRepository
) {
    val getIrlWelcomeSubTitle: String
        get() = if (locationDataRepository.isLocationLatam())
            context.getString(R.string.irl_welcome_subtitle_latam)
        else
            context.getString(R.string.irl_welcome_subtitle_rioplatense)
}
