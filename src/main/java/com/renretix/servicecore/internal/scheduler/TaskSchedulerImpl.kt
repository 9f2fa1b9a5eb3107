/*
 * Keeps started Rx work in one CompositeDisposable so it can be counted, removed or disposed
 * together; reset, not clear alone, makes the scheduler ready to track new work.
 */
package com.renretix.servicecore.internal.scheduler

import com.renretix.servicecore.internal.rx.PeYaDisposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class TaskSchedulerImpl @Inject constructor() : TaskScheduler {
    /**
     * Replaced by reset; after clear the old composite stays disposed, and RxJava disposes
     * anything added to it at once.
     */
    private var subscriptions = CompositeDisposable()

    override fun add(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    override fun clear() {
        subscriptions.dispose()
        subscriptions.clear()
    }

    override fun execute(disposable: PeYaDisposable<*, *>, addToComposite: Boolean) {
        // Starts the task and tracks its Disposable; with addToComposite false the caller must
        // dispose it.
        disposable.execute().apply {
            if (addToComposite) {
                subscriptions.add(this)
            }
        }
    }

    override val count: Int
        get() = subscriptions.size()

    override fun remove(disposable: Disposable) {
        // delete drops the entry without disposing it, so that work keeps running.
        subscriptions.delete(disposable)
    }

    override fun reset() {
        clear()
        subscriptions = CompositeDisposable()
    }
}
