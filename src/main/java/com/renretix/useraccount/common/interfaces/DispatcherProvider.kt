/*
 * Exposes coroutine dispatchers through overridable methods, so an implementation can substitute
 * its own, while each default returns the matching kotlinx Dispatchers instance.
 */
package com.renretix.useraccount.common.interfaces

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {

    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun default(): CoroutineDispatcher = Dispatchers.Default
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
