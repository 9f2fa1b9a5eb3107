package com.renretix.servicecore.internal.rx

import errorhandling.ErrorHandler
import errors.LegacyOrderError
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

internal class PeYaObservableDisposable<T>(
    private var observable: Observable<T>,
    private val errorHandler: ErrorHandler,
    private val next: ((T) -> Unit)?,
    private val error: ((Throwable, LegacyOrderError, Boolean) -> Unit)? = null,
    private val complete: (() -> Unit)? = null,
    private val executeErrorBlockAnyway: Boolean = false,
    private val scheduler: Scheduler,
    private val threadScheduler: Scheduler
) : ExecutableTask<T, Observable<T>> {

    private var isBeingExecuted = false

    /**
     * Always null, so the loader hooks only toggle isBeingExecuted.
     */
    private val showLoaderAction: ((Boolean) -> Unit)? = null

    /**
     * The wrapped chain replaces observable once here, so execute always subscribes with the
     * schedulers and loader hooks in place.
     */
    init {
        observable = observable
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

    /**
     * complete runs after every emitted item and again after an error, so it may fire many times
     * or on failure, and never on plain completion.
     */
    override fun execute(): Disposable {
        return observable.subscribe(
            {
                next?.invoke(it)
                complete?.invoke()
            },
            { throwable ->
                errorHandler.handleError(
                    throwable,
                    error,
                    executeErrorBlockAnyway
                )
                complete?.invoke()
            }
        )
    }
}
