/*
 * Keeps swim lanes in memory keyed by code, so a later lane with the same code replaces the
 * earlier one. addAll replaces the whole content instead of merging into it.
 */
package com.renretix.launcher.services.apiclient

import androidx.collection.ArrayMap
import com.renretix.launcher.businesslogic.entities.SwimLane
import com.renretix.launcher.services.datasource.SwimLaneLocalDataSource

internal class SwimLaneCacheDataSource: SwimLaneLocalDataSource {
    private val cache = ArrayMap<String, SwimLane>()

    override suspend fun add(item: SwimLane): Boolean {
        if (item.code.isBlank()) { return false }
        cache[item.code] = item
        return true
    }

    override suspend fun addAll(item: List<SwimLane>): Boolean {
        clean()
        // Unlike add, which rejects blank codes, this drops only empty ones, so a code made of
        // spaces is still stored.
        val mapList = item.filter { it.code.isNotEmpty() }.map { it.code to it }
        cache.putAll(mapList)
        return true
    }

    override suspend fun clean() {
        cache.clear()
    }

    override suspend fun find(code: String): SwimLane? {
        return cache[code]
    }

    override suspend fun getAll(): List<SwimLane> {
        return cache.values.toList()
    }
}
