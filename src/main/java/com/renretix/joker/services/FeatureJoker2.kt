/*
 * Feature switch offering a synchronous check plus a suspending state prefetch.
 */
package com.renretix.joker.services

interface FeatureJoker2 {

    fun isEnabled(): Boolean
    suspend fun prefetchState(): Boolean
}
