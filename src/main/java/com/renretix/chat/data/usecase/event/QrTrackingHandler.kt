/*
 * Reports analytics for the QR payment modal and for the QR scanner tap through
 * TrackingManager.createEvent. The two modal methods send only fixed constant values.
 * trackQrClicked adds order data and reads location and user data from the two injected
 * repositories. All of its reads and the send happen inside the block passed to launchTask.
 */
package com.renretix.chat.data.usecase.event

import com.renretix.chat.extensions.orderInProgress
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.tracking.TrackingManager

internal class QrTrackingHandler(
    private val userDataRepository: UserDataRepository,
    private val locationDataRepository: LocationDataRepository
) {
    /**
     * Uses the home address if present, else the entered street, else "(not set)". Each repository
     * getter is called once for the null check and again for its text.
     */
    private fun getAddress(): String {
        return if (locationDataRepository.getHomeAddress() != null) {
            locationDataRepository.getHomeAddress().toString()
        } else if (locationDataRepository.getEnteredStreet() != null) {
            locationDataRepository.getEnteredStreet().toString()
        } else {
            NOT_SET
        }
    }

    /**
     * Closing always reports action "hide" with the qr_disable_payment modal type.
     */
    fun trackModalClosed() {
        TrackingManager.createEvent(QR_MODAL_CLOSED)
            .addProperty(MODAL_TYPE, MODAL_TYPE_VALUE)
            .addProperty(ACTION, ACTION_HIDE)
            .send()
    }

    /**
     * Uses the same modal type as the close event but adds no action property.
     */
    fun trackModalLoaded() {
        TrackingManager.createEvent(QR_MODAL_LOADED)
            .addProperty(MODAL_TYPE, MODAL_TYPE_VALUE)
            .send()
    }

    /**
     * order may be null; then shop, business type and order-in-progress are added as null through
     * the safe calls. Location and user fields are read either way.
     */
    fun trackQrClicked(order: OrderResponse?) {
        launchTask {
            TrackingManager.createEvent(QR_SCANNER_CLICK)
                .addProperty(SHOP_ID, order?.vendor?.id)
                .addProperty(SCREEN_TYPE, SCREEN_TYPE_VALUE)
                .addProperty(SCREEN_NAME, SCREEN_NAME_VALUE)
                .addProperty(BUSINESS_TYPE, order?.business)
                .addProperty(ORDER_IN_PROGRESS, order?.orderInProgress)
                .addProperty(LOCATION_ADDRESS, getAddress())
                .addProperty(LOCATION_LAT, locationDataRepository.getLatitude())
                .addProperty(LOCATION_LON, locationDataRepository.getLongitude())
                .addProperty(LOCATION_CITY, locationDataRepository.getCityName())
                .addProperty(LOCATION_COUNTRY, locationDataRepository.getCountryId())
                .addProperty(USER_LOGGED_IN, userDataRepository.getUserData()?.isLogged())
                .addProperty(USER_ID, userDataRepository.getUserId())
                .send()
        }
    }

    /**
     * Names ending in _VALUE, and NOT_SET, are sent as property values rather than keys. NOT_SET
     * is the fallback used by getAddress.
     */
    companion object {
        private const val QR_SCANNER_CLICK = "wallet_qr_scanner_clicked"
        private const val QR_MODAL_CLOSED = "modal_closed"
        private const val QR_MODAL_LOADED = "modal_loaded"
        private const val MODAL_TYPE = "modalType"
        private const val MODAL_TYPE_VALUE = "qr_disable_payment"
        private const val ACTION = "action"
        private const val ACTION_HIDE = "hide"
        private const val SHOP_ID = "shopId"
        private const val SCREEN_TYPE = "screenType"
        private const val SCREEN_TYPE_VALUE = "order_status"
        private const val SCREEN_NAME = "screenName"
        private const val SCREEN_NAME_VALUE = "QR"
        private const val BUSINESS_TYPE = "businessType"
        private const val ORDER_IN_PROGRESS = "orderInProgress"
        private const val LOCATION_ADDRESS = "locationAddress"
        private const val LOCATION_LAT = "locationLat"
        private const val LOCATION_LON = "locationLon"
        private const val LOCATION_CITY = "locationCity"
        private const val LOCATION_COUNTRY = "locationCountry"
        private const val USER_LOGGED_IN = "userLoggedIn"
        private const val USER_ID = "userId"
        private const val NOT_SET = "(not set)"
        private const val SHOP_PAYMENT_METHOD = "shopPaymentMethods"
        private const val ORDER_PAYMENT_METHOD = "orderPaymentMethod"
        private const val USER_ONLINE_PAYMENT_METHOD = "userOnlinePaymentMethods"
    }
}
