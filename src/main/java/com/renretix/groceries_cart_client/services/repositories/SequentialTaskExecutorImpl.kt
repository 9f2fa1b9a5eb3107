/*
 * Runs cart tasks one at a time: each execute call suspends until the shared mutex is free, then
 * runs its task and returns its result.
 */
package com.renretix.groceries_cart_client.services.repositories

import android.annotation.SuppressLint
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@SuppressLint("AnnotationSingleton")
class SequentialTaskExecutorImpl : SequentialTaskExecutor {
    private val mutex = Mutex()

    override suspend fun execute(task: suspend () -> CartResult): CartResult {
        // withLock frees the mutex even if the task throws. The mutex is not reentrant, so a task
        // that calls execute on this same instance suspends forever.
        return mutex.withLock {
            task()
        }
    }
}
