/*
 * Maps checkout send-order error codes to tracking values and reports a modal_loaded event for
 * them. trackEvent looks up the given error code in trackInfo and, only when it is found, calls
 * CheckoutTrackingManager.track with the event name and a map holding the value under modalType.
 * Codes that are not in the map, including any letter case other than the exact constant, produce
 * no event.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.sendorder.tracker

import com.renretix.fintech_checkout.summary.domain.tracking.CheckoutTrackingManager

class SendOrderErrorTracker {
    /**
     * Each key is a companion constant, and each value is that code lowercased with a chk_ prefix;
     * for example, RST_CLOSED becomes chk_rst_closed. INSUFICIENT_AMOUNT and INSUFFICIENT_FUNDS
     * are distinct keys, each with its own value.
     */
    private val trackInfo = mapOf(
        USR_INVALID_IDENTITYCARD to "chk_usr_invalid_identitycard",
        CONNECT_MILES_CHANNEL_ID to "chk_connect_miles_channel_id",
        ORDER_INVALID_DATA to "chk_order_invalid_data",
        RST_CLOSED to "chk_rst_closed",
        RST_NOT_ONLINE to "chk_rst_not_online",
        ORD_INVALID_DELIVERY_DATE to "chk_ord_invalid_delivery_date",
        RST_OPENS_LATER to "chk_rst_opens_later",
        RST_NO_PREORDER to "chk_rst_no_preorder",
        USR_INVALID_MOBILE to "chk_usr_invalid_mobile",
        NOT_AUTHORIZED to "chk_not_authorized",
        INSUFICIENT_AMOUNT to "chk_insuficient_amount",
        INSUFFICIENT_FUNDS to "chk_insufficient_funds",
        REQUIRES_CALL to "chk_requires_call",
        BAD_CARD_NUMBER to "chk_bad_card_number",
        BAD_DATE to "chk_bad_date",
        BAD_SECURITY_CODE to "chk_bad_security_code",
        BAD_OTHER to "chk_bad_other",
        INVALID_COUNTRY to "chk_invalid_country",
        STAMPS_FAIL to "chk_stamps_fail",
        MISSING_RESTAURANT_CONFIG to "chk_missing_restaurant_config",
        TRUST_SCORE_ERROR to "chk_trust_score_error",
        ERROR_ORDER_TIME_SLOT_FULL to "chk_error_order_time_slot_full",
        OTP_INSUFFICIENT_BALANCE to "chk_otp_insufficient_balance",
        OTP_INVALID to "chk_otp_invalid",
        OTP_EXPIRED to "chk_otp_expired",
        OTP_REQUIRED to "chk_otp_required",
    )

    /**
     * The trackEvent function of SendOrderErrorTracker takes in an errorType string as input.
     * It then retrieves the track info for the given error type from the trackInfo map,
     * and tracks the corresponding track event using the CheckoutTrackingManager.
     */
    fun trackEvent(errorType: String) {
        // The lookup is exact and case-sensitive. For example, "OTP_EXPIRED" sends modal_loaded
        // with modalType = chk_otp_expired, while "otp_expired" or any unknown code sends nothing.
        trackInfo[errorType]?.let {
            CheckoutTrackingManager.track(
                MODAL_EVENT_NAME,
                mapOf(KEY_MODAL_TYPE to it),
            )
        }
    }

    /**
     * The public error code constants match the strings that trackEvent accepts as keys of
     * trackInfo. MODAL_EVENT_NAME and KEY_MODAL_TYPE are the event name and parameter key used for
     * every tracked error.
     */
    companion object {
        const val USR_INVALID_IDENTITYCARD = "USR_INVALID_IDENTITYCARD"
        const val CONNECT_MILES_CHANNEL_ID = "CONNECT_MILES_CHANNEL_ID"
        const val ORDER_INVALID_DATA = "ORDER_INVALID_DATA"
        const val RST_CLOSED = "RST_CLOSED"
        const val RST_NOT_ONLINE = "RST_NOT_ONLINE"
        const val ORD_INVALID_DELIVERY_DATE = "ORD_INVALID_DELIVERY_DATE"
        const val RST_OPENS_LATER = "RST_OPENS_LATER"
        const val RST_NO_PREORDER = "RST_NO_PREORDER"
        const val USR_INVALID_MOBILE = "USR_INVALID_MOBILE"
        const val NOT_AUTHORIZED = "NOT_AUTHORIZED"
        const val INSUFICIENT_AMOUNT = "INSUFICIENT_AMOUNT"
        const val INSUFFICIENT_FUNDS = "INSUFFICIENT_FUNDS"
        const val REQUIRES_CALL = "REQUIRES_CALL"
        const val BAD_CARD_NUMBER = "BAD_CARD_NUMBER"
        const val BAD_DATE = "BAD_DATE"
        const val BAD_SECURITY_CODE = "BAD_SECURITY_CODE"
        const val BAD_OTHER = "BAD_OTHER"
        const val INVALID_COUNTRY = "INVALID_COUNTRY"
        const val STAMPS_FAIL = "STAMPS_FAIL"
        const val MISSING_RESTAURANT_CONFIG = "MISSING_RESTAURANT_CONFIG"
        const val TRUST_SCORE_ERROR = "TRUST_SCORE_ERROR"
        const val ERROR_ORDER_TIME_SLOT_FULL = "ERROR_ORDER_TIME_SLOT_FULL"
        const val OTP_INSUFFICIENT_BALANCE = "OTP_INSUFFICIENT_BALANCE"
        const val OTP_INVALID = "OTP_INVALID"
        const val OTP_EXPIRED = "OTP_EXPIRED"
        const val OTP_REQUIRED = "OTP_REQUIRED"
        const val MODAL_EVENT_NAME = "modal_loaded"
        const val KEY_MODAL_TYPE = "modalType"
    }
}
