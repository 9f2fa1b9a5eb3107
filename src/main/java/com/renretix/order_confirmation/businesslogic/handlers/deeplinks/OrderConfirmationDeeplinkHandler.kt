/*
 * Routes an order-confirmation deeplink by reading the orderId query parameter. A positive id
 * starts a coroutine on the IO dispatcher. That coroutine first updates UserLocationHolder,
 * fetching the location when the play-offs flag is on and clearing it when it is off. It then
 * opens OrderConfirmationActivity with the id as a Long extra. Any other id goes to the fallback
 * handler.
 */
package com.renretix.order_confirmation.businesslogic.handlers.deeplinks

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.order_confirmation.businesslogic.usecases.GetUserLocationUseCase
import com.renretix.order_confirmation.businesslogic.usecases.PlayOffsFlagUseCase
import com.renretix.order_confirmation.view.activities.OrderConfirmationActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

import userlocation.UserLocationHolder

internal class OrderConfirmationDeeplinkHandler(
    private val getPlayOffsFlagUseCase: PlayOffsFlagUseCase,
    private val getUserLocationUseCase: GetUserLocationUseCase
) : BaseDeeplinkHandler(false) {

    override fun gotoActivity(source: Activity, callback: () -> Unit) {
        // A missing or non-numeric orderId becomes 0 and so reaches the fallback.
        val orderId: Long = getQueryParams()["orderId"]?.toLongOrNull() ?: 0
        // Only ids above zero open the activity, so orderId=-5 goes to the fallback just as a
        // missing id does.
        if (orderId > 0) {
            // The flag check and the location fetch are suspend calls, so they have to run inside
            // this coroutine.
            launchCoroutine(0, DispatcherType.IO, null) {
                if (getPlayOffsFlagUseCase.isPlayOffsEnabled()) {
                    getUserLocationUseCase.fetchUserLocation()
                } else {
                    // Clears any stored location while the play-offs flag is off
                    UserLocationHolder.setUserLocation(null)
                }

                // The activity starts only after the location step has finished, so
                // UserLocationHolder already holds the fetched value or null when it opens.
                val intent = Intent(source, OrderConfirmationActivity::class.java)
                val extras = Bundle()
                extras.putLong("orderId",
                               orderId)
                intent.putExtras(extras)
                source.startActivity(intent)
            }
        } else {
            getFallbackHandler().handle(source)
        }
    }
}
