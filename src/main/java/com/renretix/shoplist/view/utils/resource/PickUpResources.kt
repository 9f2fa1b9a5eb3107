/*
 * Maps a country to the string resource ids used for its pick-up texts: card, map message and
 * title, payment messages and coachmark. Each entry ties one CountryEnum to a fixed set of ids.
 * getResource picks the entry whose countryCode matches, and any other country falls back to
 * DEFAULT.
 */
package com.renretix.shoplist.view.utils.resource

import com.renretix.R
import com.renretix.model.utils.CountryEnum

/**
 * Every Int is an R.string id, not text. The three internal ids are visible only inside this
 * module.
 */
enum class PickUpResources(
    val countryCode: CountryEnum?,
    val cardText: Int,
    val messageMapOnlinePayment: Int,
    val title: Int,
    internal val messageCheckoutOnlinePayment: Int,
    internal val titleMessageDeliveryPayment: Int,
    internal val descriptionMessageDeliveryPayment: Int,
    val coachmarkTitle: Int,
    val coachmarkSubtitle: Int
) {
    /**
     * ARG and UY share the same coachmark title and subtitle ids. Only their other texts carry a
     * country suffix.
     */
    ARG(
        countryCode = CountryEnum.ARGENTINA,
        cardText = R.string.text_pickup_card_ar,
        messageMapOnlinePayment = R.string.text_pickup_map_message_ar,
        title = R.string.text_pickup_map_title_ar,
        messageCheckoutOnlinePayment = R.string.text_message_select_payment_method_dialog_ar,
        titleMessageDeliveryPayment = R.string.title_message_delivery_payment_ar,
        descriptionMessageDeliveryPayment = R.string.description_message_delivery_payment_ar,
        coachmarkTitle = R.string.title_text_pickup_coachmark,
        coachmarkSubtitle = R.string.subtitle_text_pickup_coachmark
    ),

    /**
     * CL has its own card, map and payment texts but takes the default coachmark strings, the same
     * ones DEFAULT uses.
     */
    CL(
        countryCode = CountryEnum.CHILE,
        cardText = R.string.text_pickup_card_cl,
        messageMapOnlinePayment = R.string.text_pickup_map_message_cl,
        title = R.string.text_pickup_map_title_cl,
        messageCheckoutOnlinePayment = R.string.text_message_select_payment_method_dialog_cl,
        titleMessageDeliveryPayment = R.string.title_message_delivery_payment_cl,
        descriptionMessageDeliveryPayment = R.string.description_message_delivery_payment_cl,
        coachmarkTitle = R.string.title_text_pickup_coachmark_default,
        coachmarkSubtitle = R.string.subtitle_text_pickup_coachmark_default
    ),

    UY(
        countryCode = CountryEnum.URUGUAY,
        cardText = R.string.text_pickup_card_uy,
        messageMapOnlinePayment = R.string.text_pickup_map_message_uy,
        title = R.string.text_pickup_map_title_uy,
        messageCheckoutOnlinePayment = R.string.text_message_select_payment_method_dialog_uy,
        titleMessageDeliveryPayment = R.string.title_message_delivery_payment_uy,
        descriptionMessageDeliveryPayment = R.string.description_message_delivery_payment_uy,
        coachmarkTitle = R.string.title_text_pickup_coachmark,
        coachmarkSubtitle = R.string.subtitle_text_pickup_coachmark
    ),

    /**
     * DEFAULT has a null countryCode, so getResource(null) matches it in the search itself, before
     * the fallback is reached.
     */
    DEFAULT(
        countryCode = null,
        cardText = R.string.text_pickup_card_default,
        messageMapOnlinePayment = R.string.text_pickup_map_message_default,
        title = R.string.text_pickup_map_title_default,
        messageCheckoutOnlinePayment = R.string.text_message_select_payment_method_dialog_default,
        titleMessageDeliveryPayment = R.string.title_message_delivery_payment_default,
        descriptionMessageDeliveryPayment = R.string.description_message_delivery_payment_default,
        coachmarkTitle = R.string.title_text_pickup_coachmark_default,
        coachmarkSubtitle = R.string.subtitle_text_pickup_coachmark_default
    );

    /**
     * firstOrNull scans the entries in declaration order, so if two entries shared a country, the
     * earlier one would win. For example, getResource(CountryEnum.CHILE) returns CL, and a country
     * with no entry returns DEFAULT.
     */
    companion object {
        /** The texts of the given country; a country with none of its own gets [DEFAULT]. */
        fun getResource(countryCode: CountryEnum?): PickUpResources =
            values().firstOrNull { it.countryCode == countryCode } ?: DEFAULT
    }
}
