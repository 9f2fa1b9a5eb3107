package com.renretix.cart_client.utils

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the block with the receiver and wraps any thrown error as a failure result.
 */
internal suspend fun <T, R> T.runCatchingCancellableCoroutine(block: suspend T.() -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e // cancellation must keep propagating instead of becoming a failure result
    } catch (e: Throwable) {
        // Errors, not just exceptions, are caught here and returned as failures.
        Result.failure(e)
    }
}
