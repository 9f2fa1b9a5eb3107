/*
 * Builds a closure that postpones an action for each product id. The closure keeps one pending job
 * per product in a list it captures.
 */
package com.renretix.groceries_oneclick.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import models.QuantityChange

// Delays each call per product id; a newer call for the same product cancels the pending one.
fun debounceUntilLast(
    scope: CoroutineScope,
    delayMillis: Long = 500,
    action: (QuantityChange) -> Unit
): (QuantityChange) -> Unit {
    // Entries stay after their job finishes and are only replaced by the next call for the same
    // product id.
    val debounceJob = mutableListOf<Pair<Long, Job>>()
    return { param ->
        val job = debounceJob.find {
            it.first == param.productId
        }
        if (job == null) {
            debounceJob.add(Pair(param.productId, scope.launch {
                delay(delayMillis)
                action(param)
            }))
        } else {
            // Cancelling during the delay drops the earlier action. With 500 ms, calls at 0 ms and
            // 300 ms run only the second, at 800 ms.
            job.second.cancel()
            debounceJob.remove(job)
            debounceJob.add(Pair(param.productId, scope.launch {
                delay(delayMillis)
                action(param)
            }))
        }
    }
}
