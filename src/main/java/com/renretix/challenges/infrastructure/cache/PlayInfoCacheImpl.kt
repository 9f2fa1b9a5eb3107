package com.renretix.challenges.infrastructure.cache

import androidx.collection.LongSparseArray

import com.renretix.challenges.infrastructure.models.PlayResult

import kotlin.random.Random

class PlayInfoCacheImpl : PlayInfoCache {
    internal val cache = LongSparseArray<PlayResult>()

    override fun get(id: Long): PlayResult? {
        return cache[id]
    }

    // Keeps only the latest result, stored under a fresh random key
    override fun add(playResult: PlayResult): Long {
        // Clearing first means any key handed out earlier stops resolving to a result.
        cache.clear()
        // A random key lets get miss for ids that were never returned; zero or negative keys are
        // valid.
        val key = Random.nextLong()
        cache.put(key, playResult)
        return key
    }
}
