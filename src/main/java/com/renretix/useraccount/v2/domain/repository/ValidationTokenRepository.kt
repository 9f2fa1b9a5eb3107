/*
 * Synchronous read and write of one validation token; find may yield null.
 */
package com.renretix.useraccount.v2.domain.repository

import com.renretix.useraccount.v2.domain.model.ValidationToken

interface ValidationTokenRepository {
    fun find(): ValidationToken?
    fun put(token: ValidationToken)
}
