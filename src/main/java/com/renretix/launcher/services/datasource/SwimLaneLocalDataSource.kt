/*
 * Declares suspending SwimLane storage: clear, bulk or single add with Boolean results, list all,
 * and nullable lookup by code.
 */
package com.renretix.launcher.services.datasource

import com.renretix.launcher.businesslogic.entities.SwimLane

interface SwimLaneLocalDataSource {
    suspend fun clean()
    suspend fun addAll(item: List<SwimLane>): Boolean
    suspend fun add(item: SwimLane): Boolean
    suspend fun getAll(): List<SwimLane>
    suspend fun find(code: String): SwimLane?
}
