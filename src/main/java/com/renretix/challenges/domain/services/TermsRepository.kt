/*
 * Public, unlike the internal contracts beside it; fetches Terms by string id while suspending.
 */
package com.renretix.challenges.domain.services

import com.renretix.challenges.domain.entities.Terms

interface TermsRepository {
    suspend fun getTerms(id: String): Terms
}
