/*
 * Declares the contract for tracking Rx work: hold disposables, start PeYaDisposable tasks, report
 * how many are held, and dispose them.
 */
package com.renretix.servicecore.internal.scheduler

import com.renretix.servicecore.internal.rx.PeYaDisposable

import io.reactivex.disposables.Disposable

interface TaskScheduler {

    val count: Int

    fun add(disposable: Disposable)

    fun remove(disposable: Disposable)

    fun execute(disposable: PeYaDisposable<*, *>, addToComposite: Boolean = true)

    fun clear()

    fun reset()
}
