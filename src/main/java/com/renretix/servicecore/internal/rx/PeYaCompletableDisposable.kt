/*
 * Wraps a Completable so it subscribes on the io scheduler and delivers on the thread scheduler,
 * and tracks whether a subscription is in flight. execute subscribes and calls success on
 * completion. On failure it passes the throwable and the optional error callback to ErrorHandler.
 * get returns the wrapped chain rather than the original.
 */
package com.renretix.servicecore.internal.rx

import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

internal class PeYaCompletableDisposable(
    completable: Completable,
    private val errorHandler: ErrorHandler,
    private val success: (() -> Unit)? = null,
    private val error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : PeYaDisposable<Any, Completable> {

    /**
     * Set when subscribed and cleared when the chain completes or errors. Disposing does not
     * terminate the chain, so it stays true after a mid-flight dispose.
     */
    private var isBeingExecuted = false

    private var completable: Completable

    /**
     * showLoaderAction is always null here, so the loader hooks only toggle isBeingExecuted.
     */
    private val executeErrorBlockAnyway = false

    private val showLoaderAction: ((Boolean) -> Unit)? = null

    init {
        this.completable = completable
            .subscribeOn(ioScheduler)
            .observeOn(threadScheduler)
            .doOnSubscribe {
                // subscribeOn signals onSubscribe on the calling thread, so this flag is already
                // true when execute returns.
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
        success?.invoke()
    }

    override fun execute(): Disposable {
        // The error branch always passes false for executeErrorBlockAnyway, because the field is
        // fixed.
        return completable.subscribe(
            { invokeComplete() },
            { throwable ->
                errorHandler.handle(
                    throwable,
                    error,
                    executeErrorBlockAnyway
                )
            }
        )
    }

    override fun isExecuting(): Boolean = isBeingExecuted

    override fun get(): Completable = completable
}
