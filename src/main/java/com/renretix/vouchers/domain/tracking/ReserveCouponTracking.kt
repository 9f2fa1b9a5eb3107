/*
 * Sends reserve-coupon success and failure events, building each property map from the call
 * arguments and the shop selected in checkout state. Both maps hold the origin, user input,
 * reserve method and shop fields. Success adds the coupon value fields and currency, while failure
 * adds an encoded error message. An Exception thrown while building or sending is caught and
 * logged under the event name, so it does not reach the caller.
 */
package com.renretix.vouchers.domain.tracking

import androidx.collection.ArrayMap
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.tracking.TrackingManager
import com.renretix.vouchers.domain.model.ServerError
import com.renretix.vouchers.domain.model.v2.CouponUIModel

class ReserveCouponTracking(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository
) {

    fun sendReserveSuccess(origin: String, coupon: CouponUIModel, reserveMethod: String) {
        try {
            TrackingManager.createEvent(RESERVE_COUPON_SUCCESS)
                .addProperties(getSuccessInfo(origin, coupon, reserveMethod))
                .send()
        } catch (exception: Exception) {
            TrackingManager.logException(exception, RESERVE_COUPON_SUCCESS)
        }
    }

    fun sendReserveFailure(origin: String, couponText: String, error: ServerError?, reserveMethod: String) {
        try {
            TrackingManager.createEvent(RESERVE_COUPON_FAILED)
                .addProperties(getFailureInfo(origin, couponText, error, reserveMethod))
                .send()
        } catch (exception: Exception) {
            TrackingManager.logException(exception, RESERVE_COUPON_FAILED)
        }
    }

    internal fun getSuccessInfo(origin: String, coupon: CouponUIModel, reserveMethod: String): MutableMap<String, Any> {
        val map = ArrayMap<String, Any>()
        map[TAG_ORIGIN] = origin
        // The coupon's identifier value goes in here and again under the coupon key added by
        // addCouponProperties.
        map[TAG_USER_INPUT] = coupon.identifierData.value
        map[TAG_RESERVE_METHOD] = reserveMethod
        // The currency comes from the selected country in location state, not from the coupon.
        TrackingUtils.addCouponProperties(map, coupon, locationDataRepository.getSelectedCountry()?.currencyIsoCode.toNotNullable())
        TrackingUtils.addShopProperties(map, checkoutStateRepository)
        return map
    }

    internal fun getFailureInfo(origin: String, couponText: String, error: ServerError?, reserveMethod: String): MutableMap<String, Any> {
        val map = ArrayMap<String, Any>()
        // Only the first server message is kept; a null error or an empty message list leaves it
        // null.
        val cartNotEmptyErrorMessage: String? = error?.messages?.firstOrNull()
        // A null error, a null code and an empty code all become UNDEFINED.
        val errorCode = if (error?.code.isNullOrEmpty()) UNDEFINED else error?.code
        val errorMessage = cartNotEmptyErrorMessage ?: String.empty()

        map[TAG_ORIGIN] = origin
        map[TAG_USER_INPUT] = couponText
        // The message is encoded as numbered segments with an empty first slot. Code E42 with
        // message "Cart not empty" gives "0:;1:E42;2:Cart not empty", and with no error it gives
        // "0:;1:UNDEFINED;2:".
        map[TAG_ERROR_MESSAGE] = "0:;1:$errorCode;2:$errorMessage"
        map[TAG_RESERVE_METHOD] = reserveMethod
        TrackingUtils.addShopProperties(map, checkoutStateRepository)
        return map
    }

    companion object {
        private const val RESERVE_COUPON_SUCCESS = "reserve_coupon.succeeded"
        private const val RESERVE_COUPON_FAILED = "reserve_coupon.failed"

        private const val TAG_ORIGIN = "origin"
        private const val TAG_USER_INPUT = "userInput"
        private const val TAG_ERROR_MESSAGE = "errorMessage"
        private const val TAG_RESERVE_METHOD = "reserveMethod"

        const val MANUAL = "manual"
        const val DEEPLINK = "deeplink"

        private const val UNDEFINED = "UNDEFINED"
    }
}
