/*
 * Turns the callback-based FwfExecutor into suspend functions that each return whether one
 * best-seller flag is enabled. Each call requests features and resumes the waiting coroutine from
 * inside that flag's callback.
 */
package com.renretix.detail.views.viewmodel

import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BestSellerFwfManager(private val fwfExecutor: FwfExecutor) {

    suspend fun getBestSellerABFlag(): Boolean {
        return suspendCancellableCoroutine { deferred ->
            fwfExecutor.getFeatures(true) { featuresBuilder ->
                featuresBuilder.get("${ShopDetailFlags.BEST_SELLER_CAROUSEL_AB.flagName}", trackable = true) {
                    // The isActive guard skips resuming a coroutine that was cancelled or already
                    // resumed, since resuming twice throws.
                    if (deferred.isActive) deferred.resume(it.isEnabled)
                }
            }
        }
    }

    suspend fun getBestSellerFireWallFlag(): Boolean {
        return suspendCancellableCoroutine { deferred ->
            fwfExecutor.getFeatures(true) { featuresBuilder ->
                featuresBuilder.get("${ShopDetailFlags.BEST_SELLER_CAROUSEL_FIREWALL.flagName}", trackable = true) {
                    if (deferred.isActive) deferred.resume(it.isEnabled)
                }
            }
        }
    }
}
