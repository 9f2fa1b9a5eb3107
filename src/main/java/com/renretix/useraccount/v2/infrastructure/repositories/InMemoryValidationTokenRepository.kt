/*
 * Holds one validation token in memory: put replaces any earlier token, and find returns a
 * data-class copy of it, or null if none has been set.
 */
package com.renretix.useraccount.v2.infrastructure.repositories

import com.renretix.useraccount.v2.domain.model.ValidationToken
import com.renretix.useraccount.v2.domain.repository.ValidationTokenRepository

internal class InMemoryValidationTokenRepository : ValidationTokenRepository {

    var token: ValidationToken? = null

    override fun find(): ValidationToken? = token?.copy()

    override fun put(token: ValidationToken) {
        this.token = token
    }
}
