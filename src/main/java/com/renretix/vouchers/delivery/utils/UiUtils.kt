/*
 * Static helpers for the voucher screens, all held in the companion object. They format dates and
 * times in es-UY and build countdown strings. They join shop, business and vertical names into
 * short phrases, and pick a title or image when exactly one category exists.
 * resolveVoucherNavigation decides what a voucher's call to action does, in a fixed order: city
 * coverage, then fake channel, then shoplist deeplink type, then the courier or channel fallback.
 * Only that last fallback changes outside state, through analytics, courier flows, the session and
 * its deeplink.
 */
package com.renretix.vouchers.delivery.utils

import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.vouchers.domain.model.BusinessTypesDatum
import com.renretix.vouchers.domain.model.City
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.v2.CouponV2
import com.renretix.vouchers.domain.model.v2.SelectorItem
import com.renretix.vouchers.domain.model.v2.ShopModel
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.vouchers.domain.model.v2.CallToAction
import com.renretix.vouchers.domain.model.v2.CouponDetailsUIModel
import com.renretix.vouchers.domain.model.v2.Vertical
import com.renretix.vouchers.domain.tracking.VoucherDetailsTracking
import com.renretix.commons.flows.courier.CourierFlows

class UiUtils {
    companion object {
        private const val PATTERN_FULL_DATE = "EEE d 'de' MMM yyyy"
        private const val PATTERN_FULL_DATE_BARS = "dd/MM/yyyy"
        private const val PATTERN_SHORT_DATE = "d 'de' MMMM"
        private const val PATTERN_24_HOUR = "HH:mm'hs.'"
        private const val PATTERN_12_HOUR = "h:mm a"
        const val PRICE_DECIMAL_FORMAT = "###,##0.##"

        /**
         * Every pattern here is formatted with this locale, so month and day names come out in
         * Spanish whatever the device language.
         */
        private val defaultLocale = Locale("es", "UY")

        fun getDefaultLocale(): Locale = defaultLocale

        /**
         * Density-independent pixels to screen pixels, for sizing the images the screens ask for.
         */
        fun mapDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

        /**
         * Replaces the locale's own am/pm markers in 12-hour output.
         */
        private val amPmStrings = arrayOf("a.m.", "p.m.")

        /**
         * Both are milliseconds: 14,400,000 and 86,400,000, small enough for Int.
         */
        private const val FOUR_HOURS = 4 * 60 * 60 * 1000
        private const val TWENTY_FOUR_HOURS = 24 * 60 * 60 * 1000

        /**
         * Names at most two items once the list passes three, collapsing the rest to "y más". For
         * example, [A, B] gives "A y B" and [A, B, C] gives "A, B y C". [A, B, C, D] gives "A, B y
         * más", and an empty list gives null.
         */
        private fun joinNames(names: ArrayList<String>): String? {
            return when (names.size) {
                0 -> null
                1 -> names.first()
                2 -> names.first() + " y " + names.last()
                3 -> names.first() + ", " + names[1] + " y " + names.last()
                else -> names.first() + ", " + names[1] + " y más"
            }
        }

        /**
         * Returns the first action that applies, so order decides ties. A voucher that has both a
         * fake channel and a SIMPLE deeplink opens the fake channel. A city mismatch beats every
         * other case.
         */
        fun resolveVoucherNavigation(
            voucherDetails: CouponDetailsUIModel,
            locationDataRepository: LocationDataRepository,
            analyticsDataModel: VoucherDetailsTracking?,
            courierFlows: CourierFlows,
            session: Session
        ): CallToAction {
            val deeplinkData = voucherDetails.shoplistData
            val cities = voucherDetails.cities
            // A null or empty city list means no city restriction applies. Otherwise the current
            // city id must match one of the ids; with no current city nothing matches.
            if (!cities.isNullOrEmpty()) {
                val cityId = locationDataRepository.getSelectedCity()?.id
                if (cities.none { city -> city.id == cityId }) {
                    return CallToAction(
                        type = "OUT_OF_RANGE_ERROR"
                    )
                }
            }

            val fakeChannelUIModel = voucherDetails.legacyFakeChannel
            if (fakeChannelUIModel != null) {
                return CallToAction(
                    type = "GO_TO_FAKE_CHANNEL",
                    fakeChannelUIModel = fakeChannelUIModel
                )
            }

            // A SIMPLE type with a null deeplink still yields SIMPLE, carrying an empty string.
            if (deeplinkData?.type == "SIMPLE") {
                return CallToAction(
                    type = "SIMPLE",
                    deeplink = deeplinkData.deeplink ?: ""
                )
            }

            val deeplinkType = deeplinkData?.type
            if (deeplinkType == "MULTIPLE") {
                val selectors = voucherDetails.verticals
                val verticalsMap = deeplinkData?.verticalsMap

                // Keeps the verticals' order but drops any whose id, used as a string key, has no
                // entry in verticalsMap. If the verticals or the map are null, MULTIPLE is still
                // returned with an empty list.
                val selectorItems = arrayListOf<SelectorItem>()
                selectors?.forEach { selector ->
                    verticalsMap?.get(selector.id.toString())?.let { itemMapped ->
                        selectorItems.add(
                            SelectorItem(
                                selector.name,
                                itemMapped,
                                selector.image
                            )
                        )
                    }
                }
                return CallToAction(
                    type = "MULTIPLE",
                    selectorData = selectorItems
                )
            }

            // Reached when the shoplist data is null or its type is neither SIMPLE nor MULTIPLE.
            val couponChannel = voucherDetails.legacyVertical
            val isCourier = couponChannel == "COURIER"
            return if (isCourier) {
                analyticsDataModel?.sendEventCouponChannelClicked()
                courierFlows.setOpenOrigin(OpenOrigin.VOUCHER_DETAIL.origin)
                CallToAction(type = "GO_TO_COURIER")
            } else {
                // Marks the session to open the channel screen with the coupon slug. Any current
                // deeplink is rewritten into a filter-results link that carries the voucher's
                // delivery and payment flags and the legacy vertical as business type.
                session.channelFromMyData.setHasToGoToChannelActivity(true)
                session.channelFromMyData.channelSlugName = "cupon"
                session.deepLink?.let { deepLink ->
                    deepLink.channelSlugName = "cupon"
                    deepLink.type = DeepLinkType.DEEPLINK_FILTER_RESULTS
                    deepLink.isOwnDelivery = voucherDetails.isOwnDelivery
                    deepLink.isOnlinePayment = voucherDetails.isOnlinePayment
                    deepLink.businessType = couponChannel
                }

                analyticsDataModel?.sendEventCouponChannelClicked()
                CallToAction(
                    type = "GO_TO_CHANNEL"
                )
            }
        }

        /**
         * Only lists of one to three cities are named; an empty list or four or more gives "". For
         * [A, B, C], dropLast gives [A, B], which joins to "A, B y ". The last name is then
         * appended, giving "A, B y C".
         */
        fun formatCityNames(cities: List<City>): String {
            return when (cities.size) {
                1 -> cities.first().name

                2, 3 -> {
                    val separator = ", "
                    val lastSeparator = " y "

                    cities.dropLast(1)//Drop last city
                        .joinToString(separator, postfix = lastSeparator) { it.name } //Join dropped cities
                        .plus(cities.last().name) //Add last city
                }

                else -> ""
            }
        }

        /**
         * Unlike formatCityNames, any length is joined, with " o " before the last name, so [A, B,
         * C, D] gives "A, B, C o D".
         */
        fun formatCityNamesForDialog(cities: List<City>): String {
            return when (cities.size) {
                0 -> ""
                1 -> cities.first().name
                else -> {
                    val separator = ", "
                    val lastSeparator = " o "
                    cities.dropLast(1)//Drop last city
                        .joinToString(separator, postfix = lastSeparator) { it.name } //Join dropped cities
                        .plus(cities.last().name) //Add last city
                }
            }
        }

        /**
         * Gives the time until an epoch-millisecond instant as HH:mm:ss, with hours not wrapped at
         * 24. For example, 90,061 seconds gives 25:01:01. Past instants give null, but a gap under
         * one second truncates to 0 and shows 00:00:00.
         */
        fun formatCountdown(futureExpiration: Long): String? {
            val diff = ((futureExpiration - Calendar.getInstance().timeInMillis) / 1000).toInt()
            return if (diff < 0) {
                null
            } else {
                val seg: Int = diff % 60
                val u = diff / 60
                val min: Int = u % 60
                val hours: Int = u / 60
                String.format("%02d:%02d:%02d", hours, min, seg)
            }
        }

        /**
         * Follows the device's 12/24-hour setting but always formats in es-UY. The 24-hour form
         * appends "hs.", for example 21:05hs. The 12-hour form uses the custom markers, for
         * example 9:05 p.m.
         */
        fun formatTime(context: Context, unixTimestamp: Long): String {
            val date = Date(unixTimestamp)
            val show24Hour = DateFormat.is24HourFormat(context)

            return if (show24Hour) {
                val sdf = SimpleDateFormat(PATTERN_24_HOUR, defaultLocale)
                sdf.format(date)
            } else {
                val symbols = DateFormatSymbols(defaultLocale)
                symbols.amPmStrings = amPmStrings
                val sdf = SimpleDateFormat(PATTERN_12_HOUR, defaultLocale).apply {
                    dateFormatSymbols = symbols
                }
                sdf.format(date)
            }
        }

        fun formatShopNames(shops: List<ShopModel>): String? {
            val names = arrayListOf<String>()
            shops.forEach { shop ->
                names.add(shop.name)
            }
            return joinNames(names)
        }

        /**
         * Types with a null name are skipped before joining, so they do not count toward the
         * three-name limit.
         */
        fun formatBusinessNames(businessTypes: List<BusinessTypesDatum>): String? {
            val names = arrayListOf<String>()
            businessTypes.forEach { business ->
                business.name?.let {
                    names.add(it)
                }
            }
            return joinNames(names)
        }

        fun formatSelectorNames(selectors: List<Vertical>): String? {
            val selectorNames = arrayListOf<String>()
            selectors.forEach { selector ->
                selectorNames.add(selector.name)
            }
            return joinNames(selectorNames)
        }

        /**
         * Empty unless there is exactly one element. It is also empty when that element's
         * businessType is null.
         */
        fun getSingleBusinessType(businessTypes: List<BusinessTypesDatum>?): String {
            return if (businessTypes?.size == 1) {
                businessTypes.firstOrNull()?.businessType.orEmpty()
            } else ""
        }

        fun getSingleSelectorName(selectors: List<Vertical>?): String {
            return if (selectors?.size == 1) {
                selectors.firstOrNull()?.name.orEmpty()
            } else ""
        }

        /**
         * Gives the image only when there is exactly one business type; that image may itself be
         * null.
         */
        fun getSingleBusinessImage(coupon: Coupon): String? {
            if (coupon.businessTypesData?.size == 1) {
                return coupon.businessTypesData!!.first().image
            }
            return null
        }

        /**
         * Gives the image of the only vertical, or null when there are none or several.
         */
        fun getSingleSelectorValue(coupon: CouponV2): String? {
            val selectors = coupon.view.verticals
            return if (selectors.size == 1) {
                selectors.first().image
            } else null
        }

        /**
         * The header's vertical title: the single business type's name, empty unless there is
         * exactly one.
         */
        fun getHeaderDetailsTitle(coupon: Coupon): String =
            coupon.businessTypesData?.singleOrNull()?.name.orEmpty()

        /**
         * For CouponV2 the title comes from the single vertical's name rather than from business
         * types.
         */
        fun getHeaderDetailsTitle(coupon: CouponV2): String = getSingleSelectorName(coupon.view.verticals)

        fun getVerticalImage(coupon: Coupon): String? = getSingleBusinessImage(coupon)

        fun getVerticalImage(coupon: CouponV2): String? = getSingleSelectorValue(coupon)

        /**
         * True when the instant falls on today's date in the default time zone, comparing both day
         * of year and year. A null instant is never the same day.
         */
        fun isSameDay(availableAtMillis: Long?): Boolean {
            return availableAtMillis != null && Calendar.getInstance().run {
                get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().apply {
                    timeInMillis = availableAtMillis
                }
                    .get(Calendar.DAY_OF_YEAR) && get(Calendar.YEAR) == Calendar.getInstance().apply {
                    timeInMillis = availableAtMillis
                }.get(Calendar.YEAR)
            }
        }
    }
}
