/*
 * Fetches an account's validation status, either by default or for a given ValidationLevel.
 */
package com.renretix.useraccount.v1.domain.model

import io.reactivex.Single

interface AccountValidationService {

    fun validate(): Single<AccountValidationStatus>

    fun validate(level: ValidationLevel): Single<AccountValidationStatus>
}
