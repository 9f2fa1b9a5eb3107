package com.renretix.commons.util.functions

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs [block] in the view model's scope on [dispatcherType]; a failure goes to [onException] instead of crashing the
 * app (dropped when that is null). Cancelled with the view model.
 */
fun launchSafely(
    viewModel: ViewModel,
    dispatcherType: DispatcherType? = null,
    onException: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = launchCoroutine(viewModel, dispatcherType, onException, block)

/** Runs [block] in the view model's scope on [dispatcherType]. Cancelled with the view model. */
fun runOnDispatcher(
    viewModel: ViewModel,
    dispatcherType: DispatcherType? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = launchCoroutine(viewModel, dispatcherType, block = block)

/** Runs [block] in the view model's scope on [dispatcherType]. Cancelled with the view model. */
fun ViewModel.launchWork(
    dispatcherType: DispatcherType? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = launchCoroutine(this, dispatcherType, block = block)
