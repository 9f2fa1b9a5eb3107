/*
 * Handles checkout/main deep links by opening the native checkout screen, but only for logged-in
 * users. gotoActivity stores the link's origin in a field before calling goToCheckOutNative. That
 * method then uses the origin to decide whether the launching activity closes.
 */
package com.renretix.checkout.fintech.delivery.deeplink

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.models.extensions.empty
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/checkout/main"])
@NoHostDeepLink(["//checkout/main"])
@WebDeepLink(["/checkout/main"])
@StabilityInferred(parameters = 0)
class CheckoutDeeplinkHandler : BaseDeeplinkHandler() {

    /**
     * Overwritten on each logged-in navigation before use, so it always reflects the latest link.
     */
    private var origin: String = String.empty()

    private fun goToCheckOutNative(source: Activity, purchaseId: String?, instrumentsSelected: String?) {
        // The checkout screen the app builds (checkout's CheckOutActivity) takes no purchase id or preselected
        // instruments: it starts from the cart's state.
        val intent = Intent(source, CheckOutActivity::class.java)
        // 137 is the request code of the checkout screen
        source.startActivityForResult(intent, 137)
        // When the origin is "cart" or "courier_flow", the launching screen stays open and
        // checkout returns to it. Any other origin, including a missing one, closes the launching
        // screen.
        if (origin != "cart" && origin != "courier_flow") {
            source.finish()
        }
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (userIsLogged()) {
            // A link without "origin" stores an empty string, which counts as neither kept origin.
            origin = queryParams["origin"] as String? ?: String.empty()
            goToCheckOutNative(
                source, queryParams["purchase_id"] as String?, queryParams["instruments_selected"] as String?
            )
        } else {
            // Logged-out users get only the callback, and origin keeps its previous value.
            failedEvaluation?.invoke()
        }
    }

    override fun finishActivity(): Boolean = false
}
