/*
 * Builds the text for an alternative Plus onboarding layout from the session's plan config and the
 * location repository's currency and country code. The button shows the promotional monthly fee
 * when the config flags one, and the regular fee otherwise. The header and the offer are
 * CharSequences joined with TextUtils.concat, so their typeface spans survive the join. Unlike the
 * rebrand screen, it has an extra-bold header word and uses two-line resources for the card
 * wording.
 */
package com.renretix.plus.viewmodel

import android.text.SpannableString
import android.text.TextUtils
import com.renretix.R
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.customtypeface.setTypeface
import com.renretix.models.extensions.newLine
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.plus.toCurrency
import com.renretix.repository.ResourceProvider
import org.koin.core.component.inject

class PlusOnboardingVariationViewModel : BaseViewModel() {

    private val fontsUtil by inject<FontsUtil>()

    private val locationDataRepository by inject<LocationDataRepository>()

    fun getButtonText(): String {
        // Only a flag that is exactly true uses the promotional fee, and a missing promotional
        // value formats 0.0.
        val price = if (session.plusPlanConfig?.hasPromotionalMonthlyFee == true) {
            (session.plusPlanConfig?.promotionalMonthlyFee ?: 0.0).toCurrency()
        } else {
            session.plusMonthlyFee.toCurrency()
        }
        // The currency and the formatted price are passed as format arguments, in the order the
        // resource's placeholders expect.
        return ResourceProvider.getString(R.string.plus_onboarding_button_variation, locationDataRepository.currency, price)
    }

    fun getHeaderText(): CharSequence {
        val more = SpannableString(ResourceProvider.getString(R.string.plus_more)).setTypeface(fontsUtil.extraBold)
        val enjoy = ResourceProvider.getString(R.string.plus_enjoy)
        val payLess = ResourceProvider.getString(R.string.plus_pay_less)
        // Only the "more" part is extra-bold, and the newline after it moves payLess onto a second
        // line.
        return TextUtils.concat(
            enjoy,
            more,
            String.newLine(),
            payLess
        )
    }

    fun getOfferText(): CharSequence {
        // Same "cl" rule as the rebrand screen, but it picks the two-line variants so the card
        // wording wraps inside the offer text.
        val paymentMethod = if (locationDataRepository.countryCode == "cl") R.string.plus_credit_card_two_lines else R.string.plus_credit_or_debit_card_two_lines
        // The amount comes from the first benefit's mov, or 0.0 if there is none, with the
        // currency put straight in front.
        val mov = SpannableString("${locationDataRepository.currency}${(session.plusPlanConfig?.benefits?.firstOrNull()?.mov ?: 0.0).toCurrency()}").setTypeface(fontsUtil.bold)
        val creditOrDebitCard = SpannableString(ResourceProvider.getString(paymentMethod)).setTypeface(fontsUtil.bold)
        val app = SpannableString(ResourceProvider.getString(R.string.plus_app_name)).setTypeface(fontsUtil.bold)
        // The sentence ends with the bold app name, and the plain strings between the spans carry
        // no styling.
        return TextUtils.concat(
            ResourceProvider.getString(R.string.plus_mov_message),
            mov,
            ResourceProvider.getString(R.string.plus_with),
            creditOrDebitCard,
            ResourceProvider.getString(R.string.plus_delivery_with_logistics),
            app
        )
    }
}
