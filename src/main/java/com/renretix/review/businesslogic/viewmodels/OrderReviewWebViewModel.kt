/*
 * Builds the address of a web feedback page for one order from fields that a caller sets on this
 * view model before calling getReviewUrl. isNewVertical picks the vertical or rider page path, and
 * the demo flavor picks the staging or production host. The location repository supplies the
 * country code that follows the page path. Each text field is URL-encoded into a query parameter,
 * while the device id and API token from the property providers are appended as they are.
 */
package com.renretix.review.businesslogic.viewmodels

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ServiceProperties
import java.net.URLEncoder
import java.util.Locale

internal class OrderReviewWebViewModel(
    private val locationDataRepository: LocationDataRepository,
    private val appProperties: AppProperties,
    private val serviceProperties: ServiceProperties,
) : BaseViewModel() {

    var orderId: Long = DEFAULT_ORDER_ID
    /**
     * Sent as preselected only on the vertical page, where it is written even while it is still 0.
     */
    var initialStarRating: Int = DEFAULT_STAR_RATING
    /**
     * Read only for the rider page, where 0 means no preselected parameter is sent at all.
     */
    var initialPolarRating: Int = DEFAULT_POLAR_RATING
    var isNewVertical: Boolean = false
    /**
     * Nullable strings are URL-encoded into the URL, so a null shows up as the text "null" in
     * the query.
     */
    var orderDate: String? = String.empty()
    var orderType: String? = String.empty()
    var surveyId: String? = String.empty()
    var resourceId: String? = String.empty()
    var vendorName: String? = String.empty()
    var businessType: String? = String.empty()

    /**
     * The rider and vertical branches differ only in the preselected parameter. For example, a
     * rider review with initialPolarRating 0 omits preselected, while one equal to the positive
     * polar value adds preselected=up.
     */
    fun getReviewUrl(): String {
        val reviewType = getReviewType()
        return when (reviewType) {
            RIDER_REVIEW -> {

                // A polar rating that is neither 0 nor one of the two known values still adds the
                // parameter, but with an empty value, because initialPolarRatingValue falls back
                // to an empty string.
                if (initialPolarRating == 0) {

                    "${getBaseUrl()}${getReviewType()}${locationDataRepository.getCountryCode()}&survey=${encodeParam(surveyId)}&resource=${encodeParam(resourceId)}&vertical=${encodeParam(businessType?.lowercase(
                        Locale.getDefault()
                    ))}&device=${appProperties.appParamId()}&vendorName=${encodeParam(vendorName)}&orderDate=${encodeParam(orderDate)}&orderType=${encodeParam(orderType)}&language=es&token=${serviceProperties.apiToken}"
                } else {
                    "${getBaseUrl()}${getReviewType()}${locationDataRepository.getCountryCode()}&survey=${encodeParam(surveyId)}&resource=${encodeParam(resourceId)}&preselected=${initialPolarRatingValue()}&vertical=${encodeParam(businessType?.lowercase(
                        Locale.getDefault()
                    ))}&device=${appProperties.appParamId()}&vendorName=${encodeParam(vendorName)}&orderDate=${encodeParam(orderDate)}&orderType=${encodeParam(orderType)}&language=es&token=${serviceProperties.apiToken}"
                }
            }

            VERTICAL_REVIEW -> {

                "${getBaseUrl()}${getReviewType()}${locationDataRepository.getCountryCode()}&survey=${encodeParam(surveyId)}&resource=${encodeParam(resourceId)}&preselected=$initialStarRating&vertical=${encodeParam(businessType?.lowercase(
                    Locale.getDefault()
                ))}&device=${appProperties.appParamId()}&vendorName=${encodeParam(vendorName)}&orderDate=${encodeParam(orderDate)}&orderType=${encodeParam(orderType)}&language=es&token=${serviceProperties.apiToken}"
            }

            else -> String.empty()
        }
    }

    /**
     * Both hosts end in a slash, so the page path can be appended directly.
     */
    private fun getBaseUrl() =
        if (appProperties.isDemoFlavor()) {
            STG_FEEDBACK_URL
        } else {
            PROD_FEEDBACK_URL
        }

    private fun getReviewType() = if (isNewVertical) {
        VERTICAL_REVIEW
    } else {
        RIDER_REVIEW
    }

    /**
     * Maps the stored polar rating number to the up or down text the page expects.
     */
    private fun initialPolarRatingValue() = when (initialPolarRating) {
        ReviewFlows.PolarRating.POSITIVE.value -> THUMBS_UP

        ReviewFlows.PolarRating.NEGATIVE.value -> THUMBS_DOWN

        else -> String.empty()
    }

    /**
     * Uses form-style UTF-8 encoding, so a space becomes a plus sign and characters such as & or =
     * are percent-escaped, which stops a value from splitting the query.
     */
    private fun encodeParam(value: String?): String = URLEncoder.encode(value.toString(), "UTF-8")

    private companion object {
        const val STG_FEEDBACK_URL = "https://stg-web-apps.example/feedback/"
        const val PROD_FEEDBACK_URL = "https://web-apps.example/feedback/"
        // Each page path ends with the c= key and a dot, and the country code is appended right
        // after it.
        const val VERTICAL_REVIEW = "vertical?c=."
        const val RIDER_REVIEW = "rider?c=."
        const val DEFAULT_ORDER_ID = 0L
        const val DEFAULT_STAR_RATING = 0
        const val DEFAULT_POLAR_RATING = 0
        const val THUMBS_UP = "up"
        const val THUMBS_DOWN = "down"
    }
}
