package com.renretix.order_confirmation.services.repositories

/**
 * The confirmation screen's feature flags.
 */
interface FlagsRepository {
    suspend fun isPlayOffsEnabled(): Boolean
}
