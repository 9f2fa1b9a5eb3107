/*
 * Runs a block through runCatchingCancellableCoroutine and drops the Result, so only cancellation
 * escapes invoke.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.food_cross_selling.businesslogic.viewmodels.runCatchingCancellableCoroutine

internal class InitCartUseCaseImpl() {

    suspend fun invoke(shopId: Long, shopName: String?, origin: String?) {
        Unit.runCatchingCancellableCoroutine {

        }
    }
}
