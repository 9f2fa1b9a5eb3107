/*
 * Runs an initialization block either on an IO coroutine or on the calling thread, letting the
 * block pull in dependencies and mark itself finished or aborted. initPartial catches any
 * throwable into abort, turns a still-WORKING status into DONE with a null result, and completes a
 * deferred. InitializationBlock.onFinish awaits that deferred on the main dispatcher and hands the
 * DONE to its callback. Status is state shared between the block, which sets it through finish or
 * abort, and the requires calls, which report it back.
 */
package com.renretix.initialization

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class Initializer private constructor() {

    sealed class ExecutionStatus {
        object WORKING : ExecutionStatus()
        /**
         * After abort, result holds the Throwable itself, so callers must check the type of result
         * to tell failure from success.
         */
        class DONE(val result: Any? = null) : ExecutionStatus()
    }

    class InitializationBlock(private val deferredResult: Deferred<Initializer.ExecutionStatus.DONE>) {
        /**
         * Each call launches its own main-dispatcher task, so several callbacks all receive the
         * same DONE once the background block completes.
         */
        fun onFinish(block: suspend (Initializer.ExecutionStatus.DONE) -> Unit) {
            launchTask(dispatcherType = DispatcherType.MAIN) {
                val result = deferredResult.await()
                block.invoke(result)
            }
        }
    }

    var status: ExecutionStatus = ExecutionStatus.WORKING
        private set

    fun abort(throwable: Throwable) {
        status = ExecutionStatus.DONE(throwable)
    }

    fun finish(result: Any? = null) {
        status = ExecutionStatus.DONE(result)
    }

    /**
     * The dependency's value is discarded; the return value only shows whether finish or abort has
     * already been called.
     */
    infix fun <T> requires(dependency: Dependency<T>): ExecutionStatus {
        dependency.requiredBy(this)
        return status
    }

    fun <T> requires(dependency: Dependency<T>, block: (depValue: T) -> Unit): ExecutionStatus {
        val result = dependency.requiredBy(this)
        block.invoke(result)
        return status
    }

    fun <T : Dependency<*>> waitForDependencies(vararg dependencies: T) {
        // The mapped results are thrown away; the map only calls requiredBy on each dependency in
        // order.
        dependencies.map { dep -> dep.requiredBy(this) }
    }

    companion object {
        fun initPartial(block: suspend Initializer.() -> Unit): Initializer.InitializationBlock {
            val deferred = CompletableDeferred<ExecutionStatus.DONE>()
            launchTask(dispatcherType = DispatcherType.IO) {

                val initializer = Initializer()
                initializer.status = Initializer.ExecutionStatus.WORKING
                try {
                    initializer.block()
                } catch (throwable: Throwable) {
                    initializer.abort(throwable)
                }
                val result = initializer.run {
                    // A block that returns without calling finish or abort still completes, as
                    // DONE with a null result.
                    when (status) {
                        is ExecutionStatus.DONE -> status as ExecutionStatus.DONE
                        ExecutionStatus.WORKING -> ExecutionStatus.DONE()
                    }
                }
                deferred.complete(result)
                initializer.status = result
            }
            return InitializationBlock(deferred)
        }

        /**
         * Runs on the caller's thread with no catch, so exceptions reach the caller and the status
         * stays WORKING unless the block set it.
         */
        fun initSynchronously(block: Initializer.() -> Unit): Initializer {
            val initializer = Initializer()
            initializer.block()
            return initializer
        }
    }
}
