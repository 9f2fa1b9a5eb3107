/*
 * Launches a coroutine whose context carries a CoroutineExceptionHandler, so an uncaught exception
 * from block is passed to exceptionHandler whenever the scope lets the launched coroutine handle
 * its own failure.
 */
@file:JvmName("RepeatDishesViewModelKt")

package com.renretix.shopdetail.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal inline fun CoroutineScope.launchCatching(
    noinline block: suspend CoroutineScope.() -> Unit,
    crossinline exceptionHandler: (Throwable) -> Unit,
) {
    // The anonymous element uses the CoroutineExceptionHandler key so launch treats it as the
    // handler; exceptionHandler must be crossinline because it is called inside this object.
    this.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exceptionHandler(exception)
        }
    }, block = block)
}
