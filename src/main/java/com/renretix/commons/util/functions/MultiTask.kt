package com.renretix.commons.util.functions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the tasks that [block] adds to a [MultiTaskBuilder]: the pre-execution callback first, then the tasks by
 * ascending index, the tasks of one index side by side and the next index once they all ended; then the finish
 * callback. A failing task doesn't stop the others; the first failure goes to the exception handler.
 */
fun multiTask(dispatcherType: DispatcherType? = null, block: MultiTaskBuilder.() -> Unit): Job =
    CoroutineScope(SupervisorJob()).runMultiTask(dispatcherType, block)

/** [multiTask] in the view model's scope: cleared with the view model. */
fun ViewModel.multiTaskViewModel(dispatcherType: DispatcherType? = null, block: MultiTaskBuilder.() -> Unit): Job =
    viewModelScope.runMultiTask(dispatcherType, block)

private fun CoroutineScope.runMultiTask(dispatcherType: DispatcherType?, block: MultiTaskBuilder.() -> Unit): Job {
    val builder = MultiTaskBuilder().apply(block)
    val failed = AtomicBoolean(false)
    val job = launch(dispatcherType.getDispatcher()) {
        builder.getPreExecution().invoke()
        builder.getMapTasks().toSortedMap().values.forEach { tasks ->
            coroutineScope {
                tasks.forEach { task ->
                    launch(task.dispatcherJob?.getDispatcher() ?: EmptyCoroutineContext) {
                        try {
                            delay(task.taskDelay)
                            task.executable(this)
                        } catch (cancelled: CancellationException) {
                            throw cancelled
                        } catch (error: Throwable) {
                            if (failed.compareAndSet(false, true)) {
                                withContext(dispatcherType.getDispatcher()) { builder.getExceptionHandler().invoke(error) }
                            }
                        }
                    }
                }
            }
        }
        builder.getFinishExecution().invoke()
    }
    builder.setCancelMultiTask { job.cancel() }
    return job
}
