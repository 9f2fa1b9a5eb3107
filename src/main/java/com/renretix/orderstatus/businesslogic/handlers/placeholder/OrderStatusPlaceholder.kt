/*
 * Supplies the order status screen's display strings from Android resources. Plain texts come
 * straight from the context, while texts that vary by country go through the resource helper with
 * the current country code from the location repository. Every property is a getter, so each read
 * looks up the string and country code again rather than caching them.
 */
package com.renretix.orderstatus.businesslogic.handlers.placeholder

import android.content.Context
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.orderstatus.R

class OrderStatusPlaceholder(
    private val context: Context,
    private val resourceHelper: ResourceHelper,
    private val locationDataRepository: LocationDataRepository
) {

    val retirementAddress: String
        get() = context.getString(R.string.retirement_address)

    val shippingAddress: String
        get() = context.getString(R.string.shipping_address)

    val orderCancelledTittle: String
        get() = context.getString(R.string.str_cancel_title)

    val contactVendor: String
        get() = context.getString(R.string.order_status_vd_contact_vendor)

    /**
     * When the repository has no country code, an empty string is passed to the helper as the
     * country, and the same fallback appears in each localized getter below.
     */
    val shareOrderStatusTooltipMessage: String
        get() = resourceHelper.getLocalizedString(
            locationDataRepository.countryCode ?: "",
            R.string.order_status_share_location_tooltip
        )

    val canceledToolbarTitle: String
        get() = context.getString(R.string.order_status_order_canceled)


    val connectToInternetToolbarTitle: String
        get() = context.getString(R.string.order_status_connect_to_internet_toolbar_title)


    val deliveryBy: String
        get() = context.getString(R.string.order_status_delivery_by)


    /**
     * Formats the vendor name into the localized title template.
     */
    fun getToolbarTitle(vendorName: String): String =
        context.getString(R.string.order_status_your_order_to, vendorName)


    /**
     * An empty rider name picks the generic review title; any other name, even one of only spaces,
     * is formatted into the personalized title.
     */
    fun getRiderReviewTitle(riderName: String): String {
        return if (riderName.isNotEmpty()) {
            context.getString(R.string.order_status_how_was_your_order_with_rider, riderName)
        } else {
            context.getString(R.string.order_status_rider_review_title)
        }
    }


    val orderBy: String
        get() = context.getString(R.string.order_number)

    val connectToInternetTitle: String
        get() = resourceHelper.getLocalizedString(
            locationDataRepository.countryCode ?: "",
            R.string.order_status_connect_to_internet_title
        )


    val connectToInternetDescription: String
        get() = resourceHelper.getLocalizedString(
            locationDataRepository.countryCode ?: "",
            R.string.order_status_connect_to_internet_description
        )

    /**
     * Exposes the raw code, which may be null, unlike the localized getters that substitute an
     * empty string.
     */
    val countryCode: String?
        get() = locationDataRepository.countryCode


    val onlineHelpButtonTitle: String
        get() = resourceHelper.getLocalizedString(
            locationDataRepository.countryCode ?: "",
            R.string.order_status_need_help
        )

    val lookingForConnectionMessage: String
        get() = resourceHelper.getLocalizedString(
            locationDataRepository.countryCode ?: "",
            R.string.order_status_looking_for_network_connection
        )


    val noInternetConnectionMessage: String
        get() = resourceHelper.getLocalizedString(
            locationDataRepository.countryCode ?: "",
            R.string.order_status_you_do_not_have_internet_connection
        )

    val orderStatusServiceErrorDescription: String
        get() = context.getString(R.string.order_status_service_error_description)

    val orderStatusServiceErrorTitle: String
        get() = context.getString(R.string.order_status_service_error_title)

    /**
     * Read from the context rather than the resource helper, so it does not vary with the country
     * code.
     */
    val pickUpTypeText: String
        get() = context.getString(R.string.pick_up_type_text)

}
