package com.renretix.shopdetailweb.businesslogic.viewmodels

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] and wraps its outcome in a [Result], rethrowing [CancellationException]
 * so that coroutine cancellation still propagates
 */
internal suspend fun <T, R> T.runCatchingCancellableCoroutine(block: suspend T.() -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Cancellation must escape, or a cancelled coroutine would carry on as if it had merely
        // failed.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
