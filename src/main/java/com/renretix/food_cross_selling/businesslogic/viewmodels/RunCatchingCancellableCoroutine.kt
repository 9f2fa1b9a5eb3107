package com.renretix.food_cross_selling.businesslogic.viewmodels

import kotlin.coroutines.cancellation.CancellationException

/**
 * Like runCatching, but coroutine cancellation is rethrown so structured cancellation still works.
 */
internal suspend inline fun <T, R> T.runCatchingCancellableCoroutine(
    block: suspend T.() -> R
): Result<R> = try {
    Result.success(block())
} catch (e: CancellationException) {
    // Cancellation must reach the caller instead of being wrapped as a failure
    throw e
} catch (e: Throwable) {
    // Every other throwable, errors included, is wrapped and returned.
    Result.failure(e)
}
