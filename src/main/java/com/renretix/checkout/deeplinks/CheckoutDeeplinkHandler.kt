/*
 * Routes a checkout deep link, for logged-in users only, either to the web checkout form or to the
 * native checkout. gotoActivity takes the cart id from the query parameters and asks the
 * feature-flag executor for the webview flag. It records that flag in the checkout state
 * repository, then opens the web form when the flag is on, a cart id exists and joker is
 * unavailable. Otherwise it loads the cart and its shop, asks a second flag whether to start
 * CheckOutActivity or hand off to the navigation helper, and logs a BEGIN_CHECKOUT event. Both
 * paths finish the source activity after starting the next screen.
 */
package com.renretix.checkout.deeplinks

import com.renretix.di.core.PeyaKoinComponent
import android.app.Activity
import android.content.Intent

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.cart.service.CartManager
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.checkout.view.activities.CheckoutWebFormActivity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.response.Response
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

import com.renretix.di.core.inject

/**
 * The same checkout/main path is registered for app, hostless and web link forms, so each of them
 * reaches this handler.
 */
@AppDeepLink(["/checkout/main"])
@NoHostDeepLink(["//checkout/main"])
@WebDeepLink(["/checkout/main"])
class CheckoutDeeplinkHandler(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val fwfExecutor: FwfExecutor,
    private val session: Session,
) : BaseDeeplinkHandler(), PeyaKoinComponent {

    /**
     * These collaborators are resolved lazily through inject on first access rather than passed in
     * the constructor.
     */
    private val navigationUtils: NavigationCommandI by inject()
    private val reportHandler: ReportHandlerInterface by inject()
    private val userDataRepository: UserDataRepository by inject()
    private val paymentStateRepository: PaymentStateRepository by inject()
    private val cartManager: CartManager by inject()
    private val shopDataRepository: ShopDataRepository by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing cartId becomes an empty string, which both rules out the web checkout and
        // makes loadCart skip loading.
        val cartId = queryParams["cartId"] ?: String.empty()
        when {
            // When the user is not logged in, no screen opens and only failedEvaluation runs, if
            // one was given.
            userIsLogged() -> {
                fwfExecutor.getFeature(CheckoutFwfFeatures.AND_CHECKOUT_WEBVIEW.feature) { result ->
                    val isEnabled = result.isEnabled
                    // The flag is stored before branching, so it is recorded whichever path is
                    // taken.
                    checkoutStateRepository.isFwfCheckoutWebView = isEnabled
                    // Example: flag on, cartId "42" and joker available fails the last test, so
                    // the native path runs.
                    if (isEnabled && cartId.isNotEmpty() && session.isJokerAvailable.not()) {
                        val origin = queryParams["origin"] ?: String.empty()

                        openCheckoutWeb(
                            source = source,
                            cartId = cartId,
                            origin = origin,
                        )
                    } else {
                        // A missing parameter, or any value other than a case-insensitive "true",
                        // yields false.
                        val comeFromShopShelveDetail = queryParams["comeFromShopDetail"]?.toBoolean() ?: false

                        loadCart(cartId) {
                            goToCheckOutNative(
                                source = source,
                                comeFromShopShelveDetail = comeFromShopShelveDetail,
                            )
                        }
                    }
                }
            }
            else -> {
                failedEvaluation?.invoke()
            }
        }
    }

    override fun finishActivity(): Boolean = false

    private fun openCheckoutWeb(source: Activity, cartId: String, origin: String) {
        val intent = CheckoutWebFormActivity.getIntent(source).apply {
            putExtra("checkoutCartId", cartId)
            putExtra("payment methods", origin)
        }

        // The source is finished right after the form starts, and the request code matches the one
        // used by the native path.
        source.startActivityForResult(intent, 137)
        source.finish()

    }

    /**
     * The link's cart (a basket's, by its id) and that cart's shop become the checkout's, as the cart and a shop
     * screen leave them; without a cart id, or when the cart can't be read, the checkout opens on the state it has.
     */
    private fun loadCart(cartId: String, open: () -> Unit) {
        // With no id, the cart manager is never called and checkout opens at once.
        if (cartId.isEmpty()) return open()
        // The success callback moves to the main dispatcher before the shop lookup. A failed shop
        // lookup leaves the selected shop unchanged, and a failed cart load still opens checkout.
        cartManager.loadCart(cartId, { cart ->
            launchTask(dispatcherType = DispatcherType.MAIN) {
                (shopDataRepository.get(cart.restaurant.toLong()) as? Response.Success)?.let { shopDataRepository.setSelectedShop(it.output) }
                open()
            }
        }, { open() })
    }

    private fun goToCheckOutNative(source: Activity, comeFromShopShelveDetail: Boolean) {
        fwfExecutor.getFeature(
            CheckoutFwfFeatures.AB_CHECKOUT_MODULE.feature,
            false,
            true,
            true
        ) { result ->
            val isEnabled = result.isEnabled
            // The log runs in its own task because logMap suspends, so navigation below does not
            // wait for it.
            launchTask {
                reportHandler.logCustomMessageHandler(
                    "BEGIN_CHECKOUT",
                    logMap(isEnabled),
                )
            }
            if (isEnabled) {
                val intent = Intent(source, CheckOutActivity::class.java).putExtra(
                    "comeFromShopShelveDetail",
                    comeFromShopShelveDetail
                )
                source.startActivityForResult(intent, 137)
                source.overridePendingTransition(R.anim.right_in, R.anim.left_out)
            } else {
                navigationUtils.gotoCheckOut(source, comeFromShopShelveDetail)
            }
            source.finish()
        }

    }

    /**
     * paymentMethodSelected reads the selected method twice and renders it as
     * "<method>-<provider>". With no method selected, the first part is the text "null".
     */
    private suspend fun logMap(feature: Boolean): MutableMap<String, Any> {
        return mutableMapOf(
            "userId" to userDataRepository.getUserId().toString(),
            "paymentMethodSelected" to "${selectedPaymentMethod()}-${selectedPaymentMethod()?.paymentProvider.toNotNullable()}",
            "abTest" to feature
        )
    }

    /**
     * This reads the current payment state on each call, so the two reads in logMap can differ if
     * the state changes between them.
     */
    private fun selectedPaymentMethod(): PaymentMethod? = paymentStateRepository.paymentState.selectedPaymentMethod

}
