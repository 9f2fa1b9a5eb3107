/*
 * Caches a PlayResult: add returns a Long key, which get later takes.
 */
package com.renretix.challenges.infrastructure.cache

import com.renretix.challenges.infrastructure.models.PlayResult

interface PlayInfoCache {
    fun get(id: Long): PlayResult?
    fun add(playResult: PlayResult): Long
}
