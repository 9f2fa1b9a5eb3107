/*
 * Wraps a Single so that it runs on ioScheduler and delivers on threadScheduler while tracking
 * progress. Subscribing marks it executing and shows the loader. Termination clears the flag, runs
 * executeAnyway and hides the loader. execute() subscribes, sending values to success and failures
 * through errorHandler.
 */
package com.renretix.servicecore.internal.rx

import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class PeYaSingleDisposable<T> internal constructor(
    single: Single<T>,
    private val errorHandler: ErrorHandler,
    private val success: ((T) -> Unit)?,
    private val error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
    private val executeAnyway: (() -> Unit)? = null,
    private val executeErrorBlockAnyway: Boolean = true,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler,
    private val showLoaderAction: ((Boolean) -> Unit)? = null
) :
    PeYaDisposable<T, Single<T>> {

    private var isBeingExecuted = false
    private var single: Single<T>

    init {
        this.single = single
            .subscribeOn(ioScheduler)
            .observeOn(threadScheduler)
            .doOnSubscribe {
                isBeingExecuted = true
                showLoaderAction?.invoke(true)
            }
            .doOnTerminate { finishExecution() }
    }

    /**
     * Runs through doOnTerminate on both success and error, before the success or error callbacks
     * receive the result.
     */
    private fun finishExecution() {
        isBeingExecuted = false
        executeAnyway?.invoke()
        showLoaderAction?.invoke(false)
    }

    /**
     * Each call subscribes anew, so the upstream work runs again and the loader shows again.
     */
    override fun execute(): Disposable {
        return single.subscribe(
            { success?.invoke(it) },
            { errorHandler.handle(it, error, executeErrorBlockAnyway) }
        )
    }

    override fun isExecuting(): Boolean = isBeingExecuted

    override fun get(): Single<T> = single
}
