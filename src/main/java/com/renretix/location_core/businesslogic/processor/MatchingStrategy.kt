package com.renretix.location_core.businesslogic.processor

/**
 * A way of matching a point to the user's addresses: gives the processor that resolves it.
 */
interface MatchingStrategy {
    suspend fun getProcessor(): ResolveLocationFlowProcessor
}
