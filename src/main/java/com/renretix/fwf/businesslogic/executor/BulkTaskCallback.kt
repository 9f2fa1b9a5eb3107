package com.renretix.fwf.businesslogic.executor

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges a boolean completion callback to a suspended task; it must be invoked at most once,
 * since a second resume on the same continuation throws.
 */
internal class BulkTaskCallback(
    private val continuation: CancellableContinuation<Unit>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // The result flag is ignored; the waiting task is always resumed
        continuation.resume(Unit)
    }
}
