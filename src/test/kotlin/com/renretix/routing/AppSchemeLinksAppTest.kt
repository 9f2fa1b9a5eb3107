package com.renretix.routing

import com.renretix.challenges.delivery.info.InformationActivity
import com.renretix.challenges.delivery.participation.ParticipationActivity
import com.renretix.fintech_payments.completechallenge.presentation.view.FintechPaymentsChallengesWebActivity
import com.renretix.fintech_payments.selectinstruments.presentation.deeplink.FintechInstrumentsScreenDeeplinkHandler
import com.renretix.fintech_payments.selectinstruments.presentation.view.SelectInstrumentActivity
import com.renretix.groceries_product_detail.view.activities.ComposeProductDetailActivity
import com.renretix.groceries_webview_common.view.activities.GroceriesWebviewActivity
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.shopdetailweb.view.activities.FoodShopDetailWebViewActivity
import com.renretix.wallet_npo.bills.delivery.pay.PayBillActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * The links the app builds under its own scheme (renretix://, DeeplinkBuilder's and the flows') for screens whose
 * feature loaders listed the host-less form under another scheme only: each link, resolved by the app's router over
 * the loaders the feature modules add, opens the screen it names.
 */
class AppSchemeLinksAppTest : AppLinksOnTheApp() {

    @Test
    fun `the cart's checkout start link starts the checkout, here on the payment method selection`() {
        assertOpens(PaymentMethodSelectionActivity::class.java, "renretix://checkout/start?origin=cart")
    }

    @Test
    fun `the instruments link opens the instruments screen`() {
        assertOpens(
            SelectInstrumentActivity::class.java,
            FintechInstrumentsScreenDeeplinkHandler.buildDeeplink("p-1", null, "checkout", false, false),
        )
    }

    @Test
    fun `the otp challenge link opens the challenge web screen`() {
        assertOpens(
            FintechPaymentsChallengesWebActivity::class.java,
            "renretix://fintech_payments/challenges_web?challengeType=OTP_CHALLENGE&purchaseId=p-1&requestCode=7",
        )
    }

    @Test
    fun `the web shop link opens the web shop detail`() {
        assertOpens(
            FoodShopDetailWebViewActivity::class.java,
            "renretix://shopDetailWeb?restaurantId=101&is_pickup=false&isReorder=false&business_type=restaurants",
        )
    }

    @Test
    fun `a groceries section link opens the groceries web screen`() {
        assertOpens(
            GroceriesWebviewActivity::class.java,
            "renretix://groceries-webview/groceries-section-detail?partner_id=201&section_id=2&show_navbar=true&origin=o&target=t",
        )
    }

    @Test
    fun `the product configuration link opens the groceries product detail`() {
        assertOpens(
            ComposeProductDetailActivity::class.java,
            "renretix://groceries/productConfiguration?cartId=c-1&productSku=7&vendorId=201&origin=o",
        )
    }

    @Test
    fun `the wallet's bills link opens the bill payment`() {
        assertOpens(PayBillActivity::class.java, "renretix://bills/home")
    }

    @Test
    fun `the challenges links open the challenges and a challenge's information`() {
        assertOpens(ParticipationActivity::class.java, "renretix://challenges/home?origin=wallet")
        assertOpens(InformationActivity::class.java, "renretix://challenges/info?challenge_id=1")
    }

    @Test
    fun `the partner detail link reaches the shop router, which says so when the server gives no link for the shop`() {
        val shown = resolve("renretix://partner_detail/102") { ShadowToast.getTextOfLatestToast() }

        assertEquals("Hubo un error, vuelva a intentarlo más tarde", shown)
    }
}
