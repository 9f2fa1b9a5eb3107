/*
 * Gathers suspend blocks into numbered queues together with pre-execution, finish and error
 * callbacks, and exposes them through getters. Each added block becomes a Task appended to its
 * queue's list, so a queue keeps the order of the calls. The on-prefixed methods and task are
 * aliases for the setters and addTask.
 */
package com.renretix.commons.util.functions

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class MultiTaskBuilder {

    /**
     * getMapTasks returns this same instance, and HashMap key order is not the numeric order of
     * the queue indexes.
     */
    private val mapTasks: HashMap<Int, MutableList<Task>> = HashMap()
    private var exceptionHandler: Throwable.() -> Unit = { }
    private var preExecution: () -> Unit = { }
    private var finishExecution: () -> Unit = { }

    private var cancelMultiTask: () -> Unit = { }

    private val isCancelled: AtomicBoolean = AtomicBoolean(false)
    private val isFinished: AtomicBoolean = AtomicBoolean(false)
    private val hasException: AtomicBoolean = AtomicBoolean(false)

    fun setCancelMultiTask(cancelMultiTaskFnc: () -> Unit) {
        cancelMultiTask = cancelMultiTaskFnc
    }

    fun getExceptionHandler() = exceptionHandler

    fun getFinishExecution() = finishExecution

    fun getMapTasks() = mapTasks

    fun getPreExecution() = preExecution

    fun setExceptionHandler(exceptionHandlerFnc: Throwable.() -> Unit) {
        // Once set, the flag stays true, and a later call only replaces the handler.
        hasException.set(true)
        exceptionHandler = exceptionHandlerFnc
    }

    fun setFinishExecution(finishExecutionFnc: () -> Unit) {
        isFinished.set(true)
        finishExecution = finishExecutionFnc
    }

    fun setPreExecution(preExecutionFnc: () -> Unit) {
        preExecution = preExecutionFnc
    }

    fun addTask(
        queueIndex: Int = 0,
        dispatcherType: DispatcherType? = null,
        schedule: suspend CoroutineScope.() -> Unit
    ): Task {
        val task = Task(0L, dispatcherType, executable = schedule)

        // Calls with queueIndex 1, 1 and then 0 leave queue 1 holding [first, second] and queue 0
        // holding [third].
        if (mapTasks.containsKey(queueIndex)) {
            mapTasks[queueIndex]?.add(task)
        } else {
            mapTasks[queueIndex] = mutableListOf(task)
        }

        return task
    }

    /** Adds a task under [queueIndex] (0 by default), run on [dispatcher] or else on the block's dispatcher. */
    fun task(
        queueIndex: Int = 0,
        dispatcher: DispatcherType? = null,
        schedule: suspend CoroutineScope.() -> Unit,
    ): Task = addTask(queueIndex, dispatcher, schedule)

    fun onPreExecution(block: () -> Unit) = setPreExecution(block)

    fun onFinishExecution(block: () -> Unit) = setFinishExecution(block)

    /**
     * Wraps a plain (Throwable) -> Unit as a receiver lambda, passing the receiver as its
     * argument.
     */
    fun onException(block: (Throwable) -> Unit) = setExceptionHandler { block(this) }

    fun onError(block: (Throwable) -> Unit) = onException(block)
}
