/*
 * Builds a greeting and a Plus status message from localized strings, with bold spans on the
 * minimum order value, payment method and offer text. Fonts and location data come through Koin,
 * and user name and plan config come from the inherited session.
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

class StatusSubscribedViewModel : BaseViewModel() {

    private val fontsUtil: FontsUtil by inject()
    private val locationDataRepository: LocationDataRepository by inject()

    /**
     * Evaluated once when the view model is built, so later session changes don't update it, and a
     * null user name falls back to String.empty().
     */
    val helloUserText = ResourceProvider.getString(R.string.login_welcome_message, session.userName ?: String.empty())

    fun getSubscribedMessage(): CharSequence {
        // The currency is prefixed to the first benefit's mov, and a missing config, benefit list
        // or mov formats 0.0.
        val mov =
            "${locationDataRepository.getCurrency()}${(session.plusPlanConfig?.benefits?.firstOrNull()?.mov ?: 0.0).toCurrency()}"
        val movSpannable = SpannableString(mov)

        // The match is exact and case-sensitive, so only "cl" gets the credit-card-only text and
        // every other code gets credit or debit.
        val paymentMethod = if (locationDataRepository.getCountryCode() == "cl")
            R.string.plus_credit_card
        else
            R.string.plus_credit_or_debit_card
        val paymentMethodSpannable = SpannableString(ResourceProvider.getString(paymentMethod))
        val bogoSpannable = SpannableString(ResourceProvider.getString(R.string.plus_offer_text_rebrand_3))

        // The argument order is the sentence order, and TextUtils.concat keeps the bold spans that
        // plain string joining would drop.
        return TextUtils.concat(
            ResourceProvider.getString(R.string.plus_status_message),
            movSpannable.setTypeface(fontsUtil.bold),
            ResourceProvider.getString(R.string.plus_made_with),
            paymentMethodSpannable.setTypeface(fontsUtil.bold),
            ResourceProvider.getString(R.string.plus_offer_text_rebrand_2),
            bogoSpannable.setTypeface(fontsUtil.bold)
        )
    }
}
