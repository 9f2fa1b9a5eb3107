/*
 * Fetches the account validation status, either with no level or for a given validation level. The
 * request runs on the IO scheduler and the result arrives on the Android main thread. Both invoke
 * overloads go through execute, which wraps the service Single in a new Single that passes on its
 * success or error.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.useraccount.v1.domain.model.AccountValidationService
import com.renretix.useraccount.v1.domain.model.AccountValidationStatus
import com.renretix.useraccount.v1.domain.model.ValidationLevel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetAccountValidationStatus(private val accountValidationService: AccountValidationService) {

    operator fun invoke() = execute(accountValidationService.validate())

    operator fun invoke(level: ValidationLevel) = execute(accountValidationService.validate(level))

    /**
     * The inner subscription is disposed when the outer Single is, so the request stops with it.
     */
    private fun execute(task: Single<AccountValidationStatus>) =
        Single.create<AccountValidationStatus> { emitter ->
            emitter.setDisposable(task
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status -> emitter.onSuccess(status) }, { e -> emitter.onError(e) }))
        }
}
