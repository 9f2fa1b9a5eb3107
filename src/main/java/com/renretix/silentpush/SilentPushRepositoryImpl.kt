/*
 * Turns a silent-push payload into a typed object. A push name is mapped to one of the SilentPush
 * data classes, and the JSON value is parsed into that class with Gson through the New Relic
 * instrumentation wrapper. Parsing failures never propagate: callers get a plain Any() instead. So
 * they must check the returned object's type before using it.
 */
package com.renretix.silentpush

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.notifications.businesslogic.entities.SilentPushRepository
import javax.inject.Inject

@Instrumented
class SilentPushRepositoryImpl @Inject constructor() : SilentPushRepository {

    /**
     * Name-to-class lookup; any name not listed here yields null, which is handed straight to the
     * parser.
     */
    private fun getSilentPushClass(name: String): Class<*>? = when (name) {
        SILENT_CONFIRMATION                 -> SilentPushConfirmation::class.java
        SILENT_SUGGESTION_SEARCH            -> SilentPushSuggestionSearch::class.java
        SILENT_PROMOTIONS                   -> SilentPushPromotions::class.java
        SILENT_ORDER_STATUS_REFRESH         -> SilentPushOrderStatusRefresh::class.java
        SILENT_CHECKOUT_VOUCHER             -> SilentPushCheckoutVoucher::class.java
        else                                -> null
    }

    /**
     * The result is typed Any, so callers distinguish outcomes by type. For example,
     * getSilentObject("checkout_voucher", json) gives a SilentPushCheckoutVoucher.
     */
    override fun getSilentObject(name: String, value: String): Any {
        return try {
            // A new Gson instance is built on every call.
            GsonInstrumentation.fromJson(Gson(), value, getSilentPushClass(name))
        } catch (e: Exception) {
            // The caught exception is only printed, so malformed JSON and lookup failures leave no
            // other trace.
            e.printStackTrace()
            // Any exception becomes an empty Any(), which matches none of the SilentPush classes.
            Any()
        }
    }

    companion object {
        private const val SILENT_CONFIRMATION = "silent_push_confirm"
        private const val SILENT_CROSS_SELLING = "silent_push_cart_cross_selling"
        private const val SILENT_SUGGESTION_SEARCH = "silent_push_suggested_searches"
        private const val SILENT_PROMOTIONS = "silent_push_shop_details_promo"
        private const val SILENT_ORDER_STATUS_REFRESH = "orderstatus_refresh"
        private const val SILENT_CHECKOUT_VOUCHER = "checkout_voucher"
    }
}
