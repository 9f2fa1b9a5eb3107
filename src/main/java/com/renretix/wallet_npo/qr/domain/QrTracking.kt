/*
 * Sends analytics events for the QR scanner flow and its survey modal through TrackingManager,
 * with each event built and sent inside a launchTask block. The modal methods use getEvent with
 * Pair properties. The scanner methods use createEvent with single properties and attach location
 * data from the location repository. getAddress and getCurrencyIsoCode turn missing location data
 * into the "(not set)" marker, and the success event also adds order and user fields. The class
 * keeps no state of its own beyond the two repositories, so its methods may be called in any
 * order.
 */
package com.renretix.wallet_npo.qr.domain

import com.renretix.commons.util.functions.launchTask
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.tracking.TrackingManager

internal class QrTracking(
    private val locationDataRepository: LocationDataRepository,
    private val userDataRepository: UserDataRepository
) {

    /**
     * Records the survey modal closing; action and clickLocation are passed through as given, and
     * modalType is always set to MODAL_TYPE.
     */
    fun sendClosedQrModal(
        action: String,
        clickLocation: String,
    ) {
        launchTask {
            TrackingManager.getEvent(MODAL_CLOSED_EVENT)
                .addProperties(Pair(MODAL_TYPE_PROPERTY, MODAL_TYPE))
                .addProperties(Pair(ACTION, action))
                .addProperties(Pair(CLICK_LOCATION, clickLocation))
                .send()
        }
    }

    /**
     * Records the survey modal being shown, with only the modalType property.
     */
    fun sendLoadedQrModal() {
        launchTask {
            TrackingManager.getEvent(MODAL_LOADED_EVENT)
                .addProperties(Pair(MODAL_TYPE_PROPERTY, MODAL_TYPE))
                .send()
        }
    }

    /**
     * Falls back from the home address to the entered street, then to "(not set)"; for example, a
     * null home address with an entered street gives that street's string form.
     */
    private fun getAddress(): String =
        locationDataRepository.homeAddress?.toString()
            ?: locationDataRepository.enteredStreet?.toString()
            ?: NOT_SET

    /**
     * Gives "(not set)" when no country is selected or the selected country has no currency code.
     */
    private fun getCurrencyIsoCode(): String = locationDataRepository
        .selectedCountry
        ?.currencyIsoCode
        ?: NOT_SET

    /**
     * Public entry point that only delegates to the private trackQrInitialize.
     */
    fun trackQrInit(origin: String) {
        trackQrInitialize(origin)
    }

    private fun trackQrInitialize(origin: String) {
        // Repository values, including the address fallback, are read inside the launched block,
        // not before launchTask is called.
        launchTask {
            TrackingManager.createEvent(QR_INIT)
                .addProperty(LOCATION_ADDRESS, getAddress())
                .addProperty(LOCATION_LAT, locationDataRepository.latitude)
                .addProperty(LOCATION_LON, locationDataRepository.longitude)
                .addProperty(LOCATION_CITY, locationDataRepository.cityName)
                .addProperty(LOCATION_COUNTRY, locationDataRepository.countryName)
                .addProperty(SCREEN_TYPE, origin)
                .addProperty(SCREEN_NAME, SCREEN_NAME_QR)
                .send()
        }
    }

    /**
     * Sends the same location and screen properties as the init event, plus the caller's error
     * message.
     */
    fun trackQrInvalid(origin: String, errorMessage: String) {
        launchTask {
            TrackingManager.createEvent(QR_INVALID)
                .addProperty(LOCATION_ADDRESS, getAddress())
                .addProperty(LOCATION_LAT, locationDataRepository.latitude)
                .addProperty(LOCATION_LON, locationDataRepository.longitude)
                .addProperty(LOCATION_CITY, locationDataRepository.cityName)
                .addProperty(LOCATION_COUNTRY, locationDataRepository.countryName)
                .addProperty(SCREEN_TYPE, origin)
                .addProperty(SCREEN_NAME, SCREEN_NAME_QR)
                .addProperty(ERROR_MESSAGE, errorMessage)
                .send()
        }
    }

    /**
     * Only the address and currency fall back to "(not set)"; shop id, payment method, cart value
     * and the logged-in flag are passed as null when the order's vendor or payment, or the user
     * data, is missing.
     */
    fun trackQrSuccess(order: OrderResponse, origin: String) {
        launchTask {
            TrackingManager.createEvent(QR_SUCCESS)
                .addProperty(SHOP_ID, order.vendor?.id)
                .addProperty(ORDER_PAYMENT_METHOD, order.payment?.description)
                .addProperty(SCREEN_TYPE, origin)
                .addProperty(SCREEN_NAME, SCREEN_NAME_QR)
                .addProperty(BUSINESS_TYPE, order.business)
                .addProperty(LOCATION_ADDRESS, getAddress())
                .addProperty(LOCATION_LAT, locationDataRepository.latitude)
                .addProperty(LOCATION_LON, locationDataRepository.longitude)
                .addProperty(LOCATION_CITY, locationDataRepository.cityName)
                .addProperty(LOCATION_COUNTRY, locationDataRepository.countryName)
                .addProperty(CART_VALUE, order.payment?.amount)
                .addProperty(CURRENCY_CODE, getCurrencyIsoCode())
                .addProperty(USER_LOGGED_IN, userDataRepository.getUserData()?.isLogged())
                .addProperty(USER_ID, userDataRepository.getUserId())
                .send()
        }
    }

    companion object {
        /**
         * Public, and sent by both modal events under the modalType key.
         */
        const val MODAL_TYPE = "qr_code_survey"
        private const val MODAL_LOADED_EVENT = "modal_loaded"
        private const val MODAL_CLOSED_EVENT = "modal_closed"
        private const val MODAL_TYPE_PROPERTY = "modalType"
        private const val ACTION = "action"
        private const val CLICK_LOCATION = "clickLocation"

        private const val SCREEN_TYPE = "screenType"
        private const val SCREEN_NAME = "screenName"
        private const val BUSINESS_TYPE = "businessType"
        private const val USER_ID = "userId"
        private const val USER_LOGGED_IN = "userLoggedIn"
        private const val LOCATION_ADDRESS = "locationAddress"
        private const val LOCATION_LAT = "locationLat"
        private const val LOCATION_LON = "locationLon"
        private const val LOCATION_CITY = "locationCity"
        private const val LOCATION_COUNTRY = "locationCountry"
        private const val ERROR_MESSAGE = "errorMessage"
        private const val CART_VALUE = "cartValue"
        private const val CURRENCY_CODE = "currencyCode"
        private const val ORDER_PAYMENT_METHOD = "orderPaymentMethod"
        private const val SCREEN_NAME_QR = "QR"
        private const val NOT_SET = "(not set)"
        private const val QR_INIT = "wallet_qr_scanner_initiated"
        private const val QR_INVALID = "wallet_qr_scanner_invalid"
        private const val QR_SUCCESS = "wallet_qr_scanner_success"

        const val RELOADED_QR = "reloadedQR"
        private const val SHOP_ID = "shopId"
    }
}
