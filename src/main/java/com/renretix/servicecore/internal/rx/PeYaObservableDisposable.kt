/*
 * Applies the same scheduler wrapping and in-flight tracking to an Observable of T, with next,
 * error and complete callbacks. complete is tied to each emitted item and to errors, not to the
 * source finishing. A stream of three items calls next then complete three times. An empty stream
 * that ends normally never calls complete.
 */
package com.renretix.servicecore.internal.rx

import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

internal class PeYaObservableDisposable<T>(
    private var observable: Observable<T>,
    private val errorHandler: ErrorHandler,
    private val next: ((T) -> Unit)?,
    private val error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
    private val complete: (() -> Unit)? = null,
    private val executeErrorBlockAnyway: Boolean = false,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : PeYaDisposable<T, Observable<T>> {

    private var isBeingExecuted = false

    private val showLoaderAction: ((Boolean) -> Unit)? = null

    init {
        // Reassigning the field makes both execute and get use the scheduled chain.
        observable = observable
            .subscribeOn(ioScheduler)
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

    override fun execute(): Disposable {
        return observable.subscribe(
            {
                next?.invoke(it)
                // This runs once per item, not once at the end of the stream.
                complete?.invoke()
            },
            { throwable ->
                errorHandler.handle(
                    throwable,
                    error,
                    executeErrorBlockAnyway
                )
                // complete still runs after a failure, once ErrorHandler has handled the
                // throwable.
                complete?.invoke()
            }
        )
    }

    override fun isExecuting(): Boolean = isBeingExecuted

    override fun get(): Observable<T> = observable
}
