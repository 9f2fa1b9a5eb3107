/*
 * Builds the text shown on one Plus onboarding screen from the session's Plus plan config and the
 * location repository's currency and country code. The button text chooses between the promotional
 * and the regular monthly fee. The offer text joins plain resource strings with bold spans for the
 * minimum order value, the card type and a closing phrase. Nothing is cached, so every call reads
 * whatever config the session holds at that moment.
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

class PlusOnboardingRebrandViewModel : BaseViewModel() {

    private val fontsUtil by inject<FontsUtil>()

    private val locationDataRepository by inject<LocationDataRepository>()

    fun getButtonText(): String {
        // Only an explicit true picks the promotional fee, so a null config or flag falls through
        // to the regular fee; a true flag with a null promotionalMonthlyFee formats 0.0.
        return if (session.plusPlanConfig?.hasPromotionalMonthlyFee == true) {
            ResourceProvider.getString(R.string.plus_onboarding_button_rebrand_promotional, locationDataRepository.currency, (session.plusPlanConfig?.promotionalMonthlyFee ?: 0.0).toCurrency())
        } else {
            ResourceProvider.getString(R.string.plus_onboarding_button_rebrand, locationDataRepository.currency, session.plusMonthlyFee.toCurrency())
        }
    }

    fun getOfferText(): CharSequence {
        // The currency is put straight before the amount with no separator, and a null config or
        // an empty benefits list formats 0.0.
        val mov = SpannableString("${locationDataRepository.currency}${(session.plusPlanConfig?.benefits?.firstOrNull()?.mov ?: 0.0).toCurrency()}").setTypeface(fontsUtil.bold)

        // Only an exact lowercase "cl" gets the credit-card-only wording; "CL" or any other code
        // gets credit-or-debit.
        val paymentMethod = if (locationDataRepository.countryCode == "cl") R.string.plus_credit_card else R.string.plus_credit_or_debit_card
        val creditOrDebitCard = SpannableString(ResourceProvider.getString(paymentMethod)).setTypeface(fontsUtil.bold)

        val fastDelivery = SpannableString(ResourceProvider.getString(R.string.plus_offer_text_rebrand_3)).setTypeface(fontsUtil.bold)

        // TextUtils.concat keeps the bold spans of the SpannableString parts, and the argument
        // order is the order the sentence reads.
        return TextUtils.concat(
            ResourceProvider.getString(R.string.plus_offer_text_rebrand_1),
            mov,
            ResourceProvider.getString(R.string.plus_with),
            creditOrDebitCard,
            ResourceProvider.getString(R.string.plus_offer_text_rebrand_2),
            fastDelivery
        )
    }

    fun getPromotionalText(): String {
        // With no config or no first benefit, this returns String.empty() instead of null.
        return session.plusPlanConfig?.benefits?.getOrNull(0)?.planInfo?.slide0 ?: String.empty()
    }
}
