/*
 * Asks the validation coordinator whether the account is validated for the given origin, and
 * returns that answer as a Single of Boolean.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.useraccount.v1.domain.model.AccountValidationCoordinator
import io.reactivex.Single

class EnsureAccountIsValidated(private val coordinator: AccountValidationCoordinator) {

    operator fun invoke(origin: String): Single<Boolean> =
        coordinator.checkIfValidated(origin)
}
