/*
 * Wraps the callback-based offer loading of JokerHelper in a suspending call that returns the
 * success flag the callback reports.
 */
package com.renretix.joker.infrastructure.services

import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.models.models.joker.JokerOffersRequest

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class JokerCoroutineHelper(
    private val jokerHelper: JokerHelper,
) {

    suspend fun preloadOffers(jokerOffersRequest: JokerOffersRequest): Boolean {
        // Suspends until onOffersLoaded runs. If it never runs, the caller stays suspended,
        // because suspendCoroutine does not react to cancellation.
        return suspendCoroutine { continuation ->
            val jokerHelperCallback = object : JokerHelper.JokerHelperCallback {
                override fun onOffersLoaded(success: Boolean) {
                    continuation.resume(success)
                }
            }

            jokerHelper.loadOffers(jokerHelperCallback, jokerOffersRequest)
        }
    }

}
