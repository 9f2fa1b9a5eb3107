/*
 * Runs two observables side by side on the worker scheduler and hands each pair of results to
 * success on the observing scheduler. build decorates both sources once, at construction, so each
 * tracks whether it is subscribed. execute zips them, shows the loader while subscribed and sends
 * any error to the error handler. executeAnyway runs at most once per execute call.
 */
package com.renretix.servicecore.internal.rx

import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

internal class PeYaBiParallelObservableDisposable<T, P>(var source1: Observable<T>,
                                                        var source2: Observable<P>,
                                                        private val errorHandler: ErrorHandler,
                                                        private val success: ((T, P) -> Unit)?,
                                                        private val error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
                                                        private val executeAnyway: (() -> Unit)? = null,
                                                        private val executeErrorBlockAnyway: Boolean = false,
                                                        private val scheduler: Scheduler,
                                                        private val threadScheduler: Scheduler,
                                                        private val showLoaderAction: ((Boolean) -> Unit)? = null) : PeYaDisposable<T, Observable<T>> {
    /**
     * execute resets this, so each new subscription may run executeAnyway once again.
     */
    private var anywayExecuted = false
    /**
     * doFinally clears these flags on completion, error or disposal, so isExecuting is true only
     * while either source is live.
     */
    private var isBeingExecuted1 = false
    private var isBeingExecuted2 = false

    init {
        build()
    }

    private fun build() {

        // The decorated chain replaces the source, so this is what execute zips, and the two
        // sources can run in parallel.
        source1 = source1.doOnSubscribe { _ ->
            run {
                isBeingExecuted1 = true
            }
        }
                .doFinally {
                    isBeingExecuted1 = false
                }
                .subscribeOn(scheduler)
                .observeOn(threadScheduler)

        source2 = source2.doOnSubscribe { _ ->
            run {
                isBeingExecuted2 = true
            }
        }
                .doFinally {
                    isBeingExecuted2 = false
                }
                .subscribeOn(scheduler)
                .observeOn(threadScheduler)

    }

    // Runs the executeAnyway block at most once, after success or error
    private fun executeAnywayIfNeeded() {
        if (!anywayExecuted) {
            anywayExecuted = true
            executeAnyway?.invoke()
        }
    }

    override fun execute(): Disposable {
        anywayExecuted = false
        // zip pairs the n-th item of each source, so success runs once per pair. If a source
        // completes empty, neither success nor executeAnyway runs.
        val disposable = Observable.zip(source1, source2, BiFunction<T, P, Unit> { t: T, p: P ->
            kotlin.run {
                success?.invoke(t, p)
                executeAnywayIfNeeded()
            }
        })
                .subscribeOn(scheduler)
                .observeOn(threadScheduler)
                .doOnSubscribe {
                    showLoaderAction?.invoke(true)
                }
                .doOnTerminate {
                    showLoaderAction?.invoke(false)
                }
                .subscribe(
                        {},
                        {
                            // The handler gets the caller's error block and flag. executeAnyway
                            // then runs only if no pair had already triggered it.
                            errorHandler.handle(it, error, executeErrorBlockAnyway)
                            executeAnywayIfNeeded()
                        })
        return disposable
    }

    override fun isExecuting(): Boolean {
        return isBeingExecuted1 || isBeingExecuted2
    }

    /**
     * There is no single combined stream of type T, so nothing is exposed.
     */
    override fun get(): Observable<T>? = null
}
