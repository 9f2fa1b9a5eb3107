/*
 * Wraps a Maybe so that execute subscribes on the worker scheduler, observes on the thread
 * scheduler, and sends the value to success or the error to the error handler. build decorates the
 * stream once, at construction. Its subscribe and terminate hooks keep the executing flag, the
 * loader and executeAnyway in step with every subscription.
 */
package com.renretix.servicecore.internal.rx

import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

internal class PeYaMaybeDisposable<T>(var maybe: Maybe<T>,
                                      private val errorHandler: ErrorHandler,
                                      private val success: ((T) -> Unit)?,
                                      private val error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
                                      private val executeAnyway: (() -> Unit)? = null,
                                      private val executeErrorBlockAnyway: Boolean = false,
                                      private val scheduler: Scheduler,
                                      private val threadScheduler: Scheduler,
                                      private val showLoaderAction: ((Boolean) -> Unit)? = null) : PeYaDisposable<T, Maybe<T>> {

    init {
        build()
    }

    private var isBeingExecuted = false

    private fun build() {
        maybe = maybe.subscribeOn(scheduler)
                .observeOn(threadScheduler)
                .doOnSubscribe {
                    isBeingExecuted = true
                    showLoaderAction?.invoke(true)
                }
                .doOnTerminate {
                    isBeingExecuted = false
                    executeAnyway?.invoke()
                    showLoaderAction?.invoke(false)
                }
    }

    override fun execute(): Disposable {
        return maybe.subscribe(
                {
                    success?.invoke(it)
                }, {
            errorHandler.handle(it, error, executeErrorBlockAnyway)
        })
    }

    override fun isExecuting(): Boolean {
        return isBeingExecuted
    }

    /**
     * This returns the decorated stream, so subscribing to it directly also drives the flag, the
     * loader and executeAnyway.
     */
    override fun get(): Maybe<T> {
        return maybe
    }
}
