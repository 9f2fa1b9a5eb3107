/*
 * Turns an instruments-screen deep link into a launch of SelectInstrumentActivity. gotoActivity
 * reads the query parameters from the inherited queryParams, adds cart and location data from the
 * two repositories, and passes everything to SelectInstrumentActivity.navigate. buildDeeplink
 * writes links under the same companion keys that gotoActivity reads, so the two stay in step.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.deeplink

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.fintech_payments.selectinstruments.presentation.view.SelectInstrumentActivity
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Registers the same path for app, web and no-host links; the no-host form adds a leading "//".
 */
@AppDeepLink(["/fintech_payments/instruments_screen"])
@WebDeepLink(["/fintech_payments/instruments_screen"])
@NoHostDeepLink(["//fintech_payments/instruments_screen"])
class FintechInstrumentsScreenDeeplinkHandler (
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository
) : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing purchase id stays null, while the selected instruments and the origin fall
        // back to empty strings.
        val purchaseId = queryParams[PURCHASE_ID_QUERY_PARAM] as String?
        val instrumentsSelected: String = queryParams[INSTRUMENTS_SELECTED] as String? ?: ""
        val origin: String = queryParams[ORIGIN] as String? ?: ""
        // String?.toBoolean() is true only for a non-null, case-insensitive "true", so a missing
        // or malformed flag reads as false.
        val comeFromShopDetail = (queryParams[COME_FROM_SHOP_DETAIL] as String?).toBoolean()
        val shouldGoBack = (queryParams[SHOULD_GO_BACK] as String?).toBoolean()
        val cartGuid = checkoutStateRepository.cartGuid
        // A null country code becomes an empty string, but the currency is passed on as returned,
        // even if null.
        val countryCode = locationDataRepository.getCountryCode() ?: ""
        // Null when there is no cart result or subtotal; otherwise the subtotal minus the voucher
        // discount, e.g. 100 and 15 give 85.
        val totalAmount = checkoutStateRepository.cartResult?.orderSubtotal?.minus(checkoutStateRepository.voucherDiscount)
        val currency = locationDataRepository.getCurrency()

        SelectInstrumentActivity.navigate(source, purchaseId, instrumentsSelected, origin,
            comeFromShopDetail, shouldGoBack, cartGuid, countryCode, totalAmount, currency)
    }

    companion object {
        const val PURCHASE_ID_QUERY_PARAM = "purchase_id"
        const val INSTRUMENTS_SELECTED = "instruments_selected"
        const val COME_FROM_SHOP_DETAIL = "come_from_shop_detail"
        const val ORIGIN = "origin"
        const val SHOULD_GO_BACK = "should_go_back"
        const val DEEP_LINK_HOST = "fintech_payments"
        const val DEEP_LINK_PATH = "instruments_screen"

        const val START_INSTRUMENTS_SCREEN_FLAG_VARIATION = "Variation1"

        /**
         * Builds a link that gotoActivity can parse back.
         */
        fun buildDeeplink(
                           purchaseId: String,
                           instrumentsSelected: String?,
                           origin: String,
                           comeFromShopDetail: Boolean,
                           goBack: Boolean
        ): String {
            // Null instruments are written as "" to match the reader's default, and the booleans
            // are written as "true" or "false" so toBoolean restores them.
            return DeeplinkBuilder()
                .host(DEEP_LINK_HOST)
                .path(DEEP_LINK_PATH)
                .queryParam(PURCHASE_ID_QUERY_PARAM, purchaseId)
                .queryParam(INSTRUMENTS_SELECTED, instrumentsSelected ?: "")
                .queryParam(COME_FROM_SHOP_DETAIL, comeFromShopDetail.toString())
                .queryParam(SHOULD_GO_BACK, goBack.toString())
                .queryParam(ORIGIN, origin)
                .build(false)
        }

    }
}
