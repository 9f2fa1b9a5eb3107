/*
 * Builds the texts for a cancelled-subscription screen from session data and the current location.
 * The greeting is computed once, when the view model is created, and falls back to an empty name.
 * getCancelledMessage joins a country-dependent line that holds the currency and fee with a bold
 * line holding the first subscription's charge date.
 */
package com.renretix.plus.viewmodel

import android.text.SpannableString
import android.text.TextUtils
import com.renretix.R
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.customtypeface.setTypeface
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.plus.toCurrency
import com.renretix.repository.ResourceProvider
import org.koin.core.component.inject

@Suppress("WeakerAccess")
class StatusCancelledViewModel : BaseViewModel() {
    private val fontsUtil: FontsUtil by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    val helloUserText = ResourceProvider.getString(
        R.string.plus_cancelled_welcome_message, session.userName ?: String.empty()
    )

    fun getCancelledMessage(): CharSequence {
        val text = ResourceProvider.getString(
            R.string.plus_cancelled_info_2, session.plusSubscriptions?.firstOrNull()?.chargeDate ?: String.empty()
        )

        val infoMessage = SpannableString(text)

        // Country code "cl" selects its own string resource; every other code uses the default
        // one.
        val itemRes = if (locationDataRepository.getCountryCode() == "cl") R.string.plus_cancelled_info_chile_rebrand
        else R.string.plus_cancelled_info_rebrand

        val itemString = ResourceProvider.getString(
            itemRes, locationDataRepository.getCurrency() + (session.plusPlanConfig
                ?.benefits?.firstOrNull()?.mov ?: 0.0
                    ).toCurrency()
        )

        // The fee line comes first, and only the charge-date part is bold; concat keeps the span
        // that setTypeface applies.
        return TextUtils.concat(itemString, infoMessage.setTypeface(fontsUtil.bold))
    }
}
