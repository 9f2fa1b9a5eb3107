/*
 * Common contract: start a call, report progress, expose its stream.
 */
package com.renretix.servicecore.internal.rx

import io.reactivex.disposables.Disposable

interface PeYaDisposable<T, out M> {
    fun execute(): Disposable

    fun isExecuting(): Boolean

    fun get(): M?
}
