/*
 * Wraps a Single for a one-shot call. build decorates it once, at construction, with schedulers,
 * an executing flag and loader hooks. execute subscribes and passes the value to success, or the
 * throwable straight to error with no error handler.
 */
package com.renretix.servicecore.internal.rx

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal class TokenSingleDisposable<T>(
        var single: Single<T>,
        private val success: ((T) -> Unit)?,
        private val error: ((Throwable) -> Unit)? = null,
        private val scheduler: Scheduler,
        private val threadScheduler: Scheduler,
        private val showLoaderAction: ((Boolean) -> Unit)? = null) : PeYaDisposable<T, Single<T>> {

    init {
        build()
    }

    private var isBeingExecuted = false

    private fun build() {
        single = single.subscribeOn(scheduler)
                .observeOn(threadScheduler)
                .doOnSubscribe {
                    isBeingExecuted = true
                    showLoaderAction?.invoke(true)
                }
                .doOnTerminate {
                    isBeingExecuted = false
                    showLoaderAction?.invoke(false)
                }
    }

    override fun execute(): Disposable {
        return single.subscribe(
                {
                    success?.invoke(it)
                }, {
            error?.invoke(it)
        })
    }

    override fun isExecuting(): Boolean {
        return isBeingExecuted
    }

    /**
     * This exposes the decorated Single, which carries the same hooks.
     */
    override fun get(): Single<T> = single
}
