package com.renretix.groceries_cart_client.services.repositories

/**
 * Runs cart tasks one after another, so two cart calls never interleave.
 */
interface SequentialTaskExecutor {
    suspend fun execute(task: suspend () -> CartResult): CartResult
}
