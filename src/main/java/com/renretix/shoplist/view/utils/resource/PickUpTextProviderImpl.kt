/*
 * Resolves pick-up UI texts from Android string resources, choosing the resource set by platform
 * and country. Every public getter calls getPickUpResources again, which reads the current
 * platform and the repository's country code. It then turns the selected resource id into a String
 * through the Context, so a change of country shows up on the next call.
 */
package com.renretix.shoplist.view.utils.resource

import android.content.Context
import androidx.annotation.StringRes
import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.shoplist.R
import com.renretix.shoplist.view.uimodels.DeliveryPaymentMessageUiModel

class PickUpTextProviderImpl(
    private val context: Context,
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository
) : PickUpTextProvider {

    /**
     * Only the PEYA platform picks resources by country; any other platform always gets
     * PickUpResources.DEFAULT.
     */
    private fun getPickUpResources() = if (appProperties.isThisPlatform(AppPlatform.PEYA))
        /**
         * A null country code is replaced with an empty string so CountryEnum.getEnum always
         * receives a non-null argument.
         */
        PickUpResources.getResource(CountryEnum.getEnum(locationDataRepository.getCountryCode() ?: ""))
    else
        PickUpResources.DEFAULT

    private fun getString(@StringRes resources: Int): String = context.getString(resources)

    override fun getCoachmarkSubtitle() = getString(getPickUpResources().coachmarkSubtitle)

    override fun getCoachmarkTitle() = getString(getPickUpResources().coachmarkTitle)

    /**
     * Title and description come from the country-specific resource set, but the button text is
     * always the same shared resource, whatever the platform or country.
     */
    override fun getDeliveryPaymentMessage(): DeliveryPaymentMessageUiModel {
        return getPickUpResources().run {
            DeliveryPaymentMessageUiModel(
                title = getString(titleMessageDeliveryPayment),
                description = getString(descriptionMessageDeliveryPayment),
                button = getString(R.string.text_button_message_delivery_payment)
            )
        }
    }

    override fun getMessageOnlinePaymentMap() = getString(getPickUpResources().messageMapOnlinePayment)

    override fun getMessageSelectedOnlinePayment() = getString(getPickUpResources().messageCheckoutOnlinePayment)

    override fun getTextPickUpCard() = getString(getPickUpResources().cardText)

    override fun getTitleMap() = getString(getPickUpResources().title)
}
