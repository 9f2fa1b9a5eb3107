package com.renretix.pharma_product_detail.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the tasks given to it one at a time, in the order they ask: a task waits until the one before has ended. */
class SingleTaskSynchronizer {
    private val mutex = Mutex()

    suspend fun execute(task: suspend () -> Unit) {
        mutex.withLock { task() }
    }
}
