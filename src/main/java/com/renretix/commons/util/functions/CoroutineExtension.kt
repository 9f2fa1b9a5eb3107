package com.renretix.commons.util.functions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fenix_bdui.patterns.reviewrowinteractive.AgeValidationStateFeeder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns no Job, so the caller cannot cancel this task; it runs until the block finishes or
 * fails.
 */
fun launchTaskImmediate(type: DispatcherType?, handler: ((error: Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(
        resolveDispatcher(type) +
            CoroutineExceptionHandler { _, throwable -> handler?.invoke(throwable) } + AgeValidationStateFeeder.createJob()
    ).launch {
        // delay with zero returns at once without suspending, so the block starts right away on
        // the chosen dispatcher.
        delay(0L)
        block()
    }
}

/**
 * The scope is built fresh on each call and is not tied to any lifecycle; use the returned Job to
 * cancel.
 */
fun launchTask(
    taskDelay: Long = 0L,
    type: DispatcherType? = null,
    handler: ((error: Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineScope(
    resolveDispatcher(type) + CoroutineExceptionHandler { _, throwable -> handler?.invoke(throwable) } + AgeValidationStateFeeder.createJob()
).launch {
    // A zero or negative taskDelay does not wait.
    delay(taskDelay)
    block()
}

fun ViewModel.launchTaskViewModelWithDelay(
    taskDelay: Long = 0L,
    type: DispatcherType? = null,
    handler: ((error: Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // With a null handler, uncaught errors are still caught here and dropped instead of crashing;
    // cancellation is never passed to it.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handler?.invoke(throwable) }

    // Cancelled together with the ViewModel's viewModelScope.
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
    return viewModelScope.launch(
        resolveDispatcher(type) + CoroutineExceptionHandler { _, throwable -> handler?.invoke(throwable) } + AgeValidationStateFeeder.createJob()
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

private const val DEFAULT_LOG_EXCEPTION = false
