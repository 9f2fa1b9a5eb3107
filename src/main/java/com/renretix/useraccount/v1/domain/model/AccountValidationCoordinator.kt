/*
 * Decides whether an account counts as validated, as a Single<Boolean>. When it does not, it
 * starts the phone validation flow and waits for the outcome on the bus. checkIfValidated fetches
 * the status on an IO thread and judges it on the main thread with isValidEnough. It then either
 * succeeds at once or hands its emitter to waitForPendingValidation. The origin and disposable
 * fields are shared across calls.
 */
package com.renretix.useraccount.v1.domain.model

import android.annotation.SuppressLint
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.useraccount.v1.delivery.accountValidation.AccountValidationInteractor
import com.renretix.useraccount.v1.domain.actions.GetAccountValidationStatus
import com.renretix.useraccount.v1.infrastructure.RxBus
import com.renretix.useraccount.v2.infrastructure.model.PhoneValidationEvent
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AccountValidationCoordinator(
    private val getAccountValidationStatus: GetAccountValidationStatus,
    private val interactor: AccountValidationInteractor,
    private val rxBus: RxBus,
    private val customCache: CustomCache
) {

    /**
     * Set by each checkIfValidated call and read when the phone flow is launched, so reading it
     * before the first call throws.
     */
    private lateinit var origin: String
    private var disposable: Disposable? = null

    fun checkIfValidated(origin: String): Single<Boolean> {
        this.origin = origin

        return Single.create { emitter ->
            getAccountValidationStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { status ->
                        val validated = isValidEnough(status)
                        if (validated) {
                            emitter.onSuccess(true)
                        } else {
                            waitForPendingValidation(emitter)
                        }
                    },
                    { error -> emitter.onError(error) }
                )
        }
    }

    /**
     * With some validation already performed, a done phone check authorizes. Otherwise the result
     * is false only when the phone flow could be, and was, started.
     */
    private fun authorizeBasedOnValidations(status: AccountValidationStatus) =
        status.hasPhoneValidation() || !triggerPhoneValidation(status)

    private fun clearAppInitCache() {
        customCache.deleteIfExists(APP_INIT_KEY)
    }

    private fun clearDisposable() {
        disposable?.dispose()
    }

    /**
     * Example: nothing performed and nothing available gives true. Nothing performed with
     * PHONE_NUMBER available launches the phone flow and gives false. Every false comes only after
     * that flow was launched.
     */
    private fun isValidEnough(status: AccountValidationStatus) = if (status.hasNoPerformedValidations()) {
        status.hasNoAvailableValidations() || !triggerValidationMethods(status)
    } else {
        authorizeBasedOnValidations(status)
    }

    /**
     * Returns true only when the flow was launched, which callers treat as not yet validated.
     */
    private fun triggerPhoneValidation(status: AccountValidationStatus): Boolean {
        return if (status.canPerformPhoneValidation()) {
            interactor.triggerPhoneValidationFlow(origin)
            true
        } else {
            false
        }
    }

    private fun triggerValidationMethods(status: AccountValidationStatus) = triggerPhoneValidation(status)

    @SuppressLint("CheckResult")
    private fun waitForPendingValidation(emitter: SingleEmitter<Boolean>) {
        // Only a PhoneValidationEvent completes the emitter, which also ends this subscription. An
        // earlier wait still pending is ended first, so one result is handled once.
        clearDisposable()
        disposable = rxBus.toObservable()
            .subscribe {
                if (it is PhoneValidationEvent) {
                    if (it.result) {
                        interactor.showPhoneValidationSuccessMessage()
                        // A passed phone check also drops the cache entry stored under
                        // APP_INIT_KEY.
                        clearAppInitCache()
                    } else {
                        interactor.showPhoneValidationErrorMessage()
                    }
                    emitter.onSuccess(it.result)
                }
            }
            .also { emitter.setDisposable(it) }
    }

    companion object {
        private const val APP_INIT_KEY = "appInit"
    }
}
