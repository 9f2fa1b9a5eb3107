/*
 * Supplies coroutine dispatchers through methods whose defaults return the standard kotlinx
 * Dispatchers, so any implementation can override just the ones it needs.
 */
package com.renretix.my_account.common.interfaces

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun default(): CoroutineDispatcher = Dispatchers.Default
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
