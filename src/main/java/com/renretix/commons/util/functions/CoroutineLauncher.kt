package com.renretix.commons.util.functions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Launches [block] in [scope] on the dispatcher of [dispatcherType] (the default dispatcher when
 * null). Without a scope it runs in a fresh one that no lifecycle cancels: use the returned Job.
 * A failure of the block goes to [onError] and is dropped when that is null.
 */
fun launchCoroutine(
    scope: CoroutineScope? = null,
    dispatcherType: DispatcherType? = null,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job {
    val handler = CoroutineExceptionHandler { _, throwable -> onError?.invoke(throwable) }
    return (scope ?: CoroutineScope(SupervisorJob())).launch(resolveDispatcher(dispatcherType) + handler, block = block)
}

/** [launchCoroutine] in the view model's scope: cancelled when the view model is cleared. */
fun launchCoroutine(
    scope: ViewModel,
    dispatcherType: DispatcherType? = null,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job = launchCoroutine(scope.viewModelScope, dispatcherType, onError, block)

/** The launcher object form of [launchCoroutine]. */
object CoroutineLauncher {

    fun launch(
        scope: CoroutineScope? = null,
        dispatcherType: DispatcherType? = null,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCoroutine(scope, dispatcherType, onError, block)

    fun launch(
        scope: ViewModel,
        dispatcherType: DispatcherType? = null,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchCoroutine(scope, dispatcherType, onError, block)
}
