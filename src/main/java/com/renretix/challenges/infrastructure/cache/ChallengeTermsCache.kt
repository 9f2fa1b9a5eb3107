/*
 * Contract for storing and looking up Terms by string id.
 */
package com.renretix.challenges.infrastructure.cache

import com.renretix.challenges.domain.entities.Terms

interface ChallengeTermsCache {
    fun add(id: String, terms: Terms)
    fun get(id: String): Terms?
}
