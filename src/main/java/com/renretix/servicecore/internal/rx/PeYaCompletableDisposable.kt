package com.renretix.servicecore.internal.rx

import errorhandling.ErrorHandler
import errors.LegacyOrderError
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

internal class PeYaCompletableDisposable(
    completable: Completable,
    private val errorHandler: ErrorHandler,
    private val scheduler: Scheduler,
    private val threadScheduler: Scheduler
) : ExecutableTask<Any, Completable> {

    private var isBeingExecuted = false

    private var completable: Completable

    /**
     * error, complete and showLoaderAction are always null here, so success does nothing and
     * failures reach errorHandler with a null error block.
     */
    private val error: ((Throwable, LegacyOrderError, Boolean) -> Unit)? = null
    private val complete: (() -> Unit)? = null

    private val executeErrorBlockAnyway = false

    private val showLoaderAction: ((Boolean) -> Unit)? = null

    /**
     * Subscribe work runs on scheduler and results arrive on threadScheduler; doOnTerminate resets
     * the loader state on both success and error.
     */
    init {
        this.completable = completable
            .subscribeOn(scheduler)
            .observeOn(threadScheduler)
            .doOnSubscribe {
                isBeingExecuted = true
                showLoaderAction?.invoke(true)
            }
            .doOnTerminate { hideLoader() }
    }

    private fun hideLoader() {
        isBeingExecuted = false
        showLoaderAction?.invoke(false)
    }

    private fun invokeComplete() {
        complete?.invoke()
    }

    /**
     * Each call subscribes anew and reruns the completable; callers must dispose the returned
     * Disposable themselves.
     */
    override fun execute(): Disposable {
        return completable.subscribe(
            { invokeComplete() },
            { throwable ->
                errorHandler.handleError(
                    throwable,
                    error,
                    executeErrorBlockAnyway
                )
            }
        )
    }
}
