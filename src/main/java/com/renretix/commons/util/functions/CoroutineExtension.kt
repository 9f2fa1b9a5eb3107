/*
 * Starts coroutines either in a new standalone scope or in a ViewModel's viewModelScope, and every
 * launcher turns its nullable DispatcherType into a dispatcher through resolveDispatcher. A
 * standalone launcher builds its scope from a dispatcher, an exception handler and a supervisor
 * job, so the task is tied to no lifecycle. Failures go to the caller's handler and, in some
 * launchers, to the reporter looked up through logThrowable.
 */
package com.renretix.commons.util.functions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.di.context.PeyaGlobalContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun launchTaskImmediate(type: DispatcherType?, handler: ((error: Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit) {
    // The scope is built for this one call and not kept, and no Job is returned, so the caller
    // cannot cancel this task.
    CoroutineScope(
        resolveDispatcher(type) +
            CoroutineExceptionHandler { _, throwable -> handler?.invoke(throwable) } + SupervisorJob()
    ).launch {
        // In kotlinx.coroutines a zero delay returns at once without suspending, so block starts
        // straight away.
        delay(0L)
        block()
    }
}

fun launchTask(
    taskDelay: Long = 0L,
    dispatcherType: DispatcherType? = null,
    exceptionHandler: ((error: Throwable) -> Unit)? = null,
    supervisorJob: CompletableJob = SupervisorJob(),
    logException: Boolean = DEFAULT_LOG_EXCEPTION,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineScope(
    resolveDispatcher(dispatcherType) + CoroutineExceptionHandler { _, throwable ->
        if (logException) logThrowable(throwable)
        // When logging is on, the error is reported before the caller's handler runs. With logging
        // off and a null handler, the error is dropped.
        exceptionHandler?.invoke(throwable)
    } + supervisorJob
).launch {
    // taskDelay is in milliseconds; 500 waits half a second. Cancelling the Job during the wait
    // means block never runs.
    delay(taskDelay)
    block()
}

fun ViewModel.launchTaskViewModelWithDelay(
    taskDelay: Long = 0L,
    type: DispatcherType? = null,
    handler: ((error: Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handler?.invoke(throwable) }

    return viewModelScope.launch(
        resolveDispatcher(type) + exceptionHandler
    ) {
        delay(taskDelay)
        block()
    }
}

fun ViewModel.launchTaskViewModelImmediate(
    type: DispatcherType? = null,
    handler: ((error: Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The supervisor's parent is viewModelScope's Job, so the task is still cancelled with the
    // ViewModel, and its failure is caught by this launch's handler.
    return viewModelScope.launch(
        resolveDispatcher(type) + CoroutineExceptionHandler { _, throwable -> handler?.invoke(throwable) } +
            SupervisorJob(viewModelScope.coroutineContext[Job])
    ) {
        delay(0L)
        block()
    }
}

// A null type falls back to the default dispatcher.
fun resolveDispatcher(type: DispatcherType?): CoroutineDispatcher = when (type) {
    DispatcherType.MAIN -> Dispatchers.Main
    DispatcherType.IO -> Dispatchers.IO
    DispatcherType.UNCONFINED -> Dispatchers.Unconfined
    else -> Dispatchers.Default
}

/**
 * Launched in viewModelScope: cancelled with the ViewModel. Errors go to [onError] and are dropped
 * when it is null.
 */
fun ViewModel.launchTaskViewModel(
    dispatcherType: DispatcherType? = null,
    onError: ((error: Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = launchTaskViewModelWithDelay(0L, dispatcherType, onError, block)

/**
 * No handler is installed here: async keeps the failure in the Deferred, and await rethrows it.
 */
fun <T> ViewModel.asyncTaskViewModel(
    dispatcherType: DispatcherType? = null,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = viewModelScope.async(resolveDispatcher(dispatcherType)) { block() }

/**
 * The task is a child of the receiver scope, so a failure also cancels that scope unless its job
 * is a supervisor.
 */
fun <T> CoroutineScope.asyncTask(
    dispatcherJob: DispatcherType? = null,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async(resolveDispatcher(dispatcherJob)) { block() }

fun DispatcherType?.getDispatcher(): CoroutineDispatcher = resolveDispatcher(this)

/** Hands the error to the [CoroutineReporterInterface] registered in Koin, when there is one. */
private fun logThrowable(throwable: Throwable) {
    PeyaGlobalContext.getOrNull()?.koin?.getOrNull<CoroutineReporterInterface>()?.logThrowable(throwable)
}

/**
 * Logging is off by default, so launchTask reports only when the caller asks.
 */
private const val DEFAULT_LOG_EXCEPTION = false

/**
 * Runs [block] in viewModelScope on [dispatcherType]; a failure is caught (handed to the registered reporter) instead
 * of crashing the app. Cancelled with the ViewModel.
 */
fun ViewModel.launchIOAndCatching(
    dispatcherType: CoroutineDispatcher = Dispatchers.IO,
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(dispatcherType + CoroutineExceptionHandler { _, throwable -> logThrowable(throwable) }) {
    block()
}
