/*
 * Keeps Terms in memory, keyed by id, for the lifetime of this instance.
 */
package com.renretix.challenges.infrastructure.cache

import androidx.collection.ArrayMap

import com.renretix.challenges.domain.entities.Terms

class ChallengeTermsCacheImpl : ChallengeTermsCache {
    internal val cache = ArrayMap<String, Terms>()

    override fun get(id: String): Terms? {
        return cache[id]
    }

    override fun add(id: String, terms: Terms) {
        // Adding an existing id replaces its earlier Terms; no entry is ever removed.
        cache[id] = terms
    }
}
