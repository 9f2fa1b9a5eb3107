/*
 * Runs a value-producing task after, or alongside, a list of jobs and hands its result to a
 * callback on an observer dispatcher. Four overloads share one shape: each wraps its work in
 * launchTask with the given dispatcher, supervisor job and exception handler, and returns that Job
 * to the caller. Two take a suspend lambda and two take an existing Deferred; each pair differs
 * only in whether logException is passed on. Inside every body, parallelize chooses between two
 * async tasks awaited together and a sequential join-then-compute path.
 */
package com.renretix.commons.util.solver

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.asyncTask
import com.renretix.commons.util.functions.getDispatcher
import com.renretix.commons.util.functions.launchTask
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

/**
 * Solver is a tool for runtime logic resolution.
 *
 * If "parallelize" is false, every "awaitFor" job is joined in order and only then
 * "currentJob" is computed.
 *
 * If "parallelize" is true, "currentJob" and the joining of all "awaitFor" jobs run as
 * two concurrent async tasks, and both are awaited.
 *
 * In both cases the result of "currentJob" is passed to "success" on the
 * "dispatcherObserver" dispatcher.
 * */

fun <T> solverHelper(
    currentJob: suspend () -> T,
    awaitFor: List<Job> = listOf(),
    parallelize: Boolean = true,
    dispatcherJob: DispatcherType = DispatcherType.DEFAULT,
    dispatcherObserver: DispatcherType = DispatcherType.MAIN,
    supervisorJob: CompletableJob = SupervisorJob(),
    exceptionHandler: ((Throwable) -> Unit)? = null,
    logException: Boolean = true,
    success: ((T) -> Unit)? = null
): Job {
    // The caller gets the Job from launchTask; supervisorJob, exceptionHandler and logException
    // are forwarded unchanged, so failure handling is whatever launchTask does with them.
    return launchTask(
        dispatcherType = dispatcherJob,
        supervisorJob = supervisorJob,
        exceptionHandler = exceptionHandler,
        logException = logException,
        block = {
            if (parallelize) {
                // awaitAll returns results in list order, so results[0] is the value of currentJob
                // and results[1] is the Unit from joinAll; if either task fails, awaitAll throws
                // and success is never called.
                listOf(
                    asyncTask(dispatcherJob = dispatcherJob) { currentJob.invoke() }, // asyncJob.1
                    asyncTask(dispatcherJob = dispatcherJob) { awaitFor.joinAll() } // asyncJob.2
                ).awaitAll()//awaits all asyncJobs (1 and 2)
                    .let { results ->
                        withContext(dispatcherObserver.getDispatcher()) {
                            // Example: currentJob returns 7 and awaitFor holds two jobs; success
                            // receives 7 only after both jobs have finished, even if 7 was ready
                            // first.
                            success?.invoke(results[0] as T)
                        }
                    }
            } else {
                // join returns normally even when a job failed or was cancelled, so a failing
                // dependency does not stop currentJob; an empty list goes straight to the
                // computation.
                awaitFor.forEach { it.join() }
                // currentJob starts only here, after every job in awaitFor is complete; an
                // exception from it skips success.
                val result = currentJob.invoke()
                // Only the callback moves to the observer dispatcher; with a null success the
                // context still switches but nothing runs.
                withContext(dispatcherObserver.getDispatcher()) {
                    success?.invoke(result)
                }
            }
        }
    )
}

fun <T> solverHelper(
    currentJob: suspend () -> T,
    awaitFor: List<Job> = listOf(),
    parallelize: Boolean = true,
    dispatcherJob: DispatcherType = DispatcherType.DEFAULT,
    dispatcherObserver: DispatcherType = DispatcherType.MAIN,
    supervisorJob: CompletableJob = SupervisorJob(),
    exceptionHandler: ((Throwable) -> Unit)? = null,
    success: ((T) -> Unit)? = null
): Job {
    // Same flow as the overload above, but logException is omitted, so launchTask uses whatever it
    // applies when that argument is absent.
    return launchTask(
        dispatcherType = dispatcherJob,
        supervisorJob = supervisorJob,
        exceptionHandler = exceptionHandler,
        block = {
            if (parallelize) {
                listOf(
                    asyncTask(dispatcherJob = dispatcherJob) { currentJob.invoke() }, // asyncJob.1
                    asyncTask(dispatcherJob = dispatcherJob) { awaitFor.joinAll() } // asyncJob.2
                ).awaitAll()//awaits all asyncJobs (1 and 2)
                    .let { results ->
                        withContext(dispatcherObserver.getDispatcher()) {
                            success?.invoke(results[0] as T)
                        }
                    }
            } else {
                awaitFor.forEach { it.join() }
                val result = currentJob.invoke()
                withContext(dispatcherObserver.getDispatcher()) {
                    success?.invoke(result)
                }
            }
        }
    )
}

/**
 * Same contract as the lambda overloads, but the value comes from a Deferred the caller created.
 */
fun <T> solverHelper(
    currentJob: Deferred<T?>,
    awaitFor: List<Job> = listOf(),
    parallelize: Boolean = true,
    dispatcherJob: DispatcherType = DispatcherType.DEFAULT,
    dispatcherObserver: DispatcherType = DispatcherType.MAIN,
    supervisorJob: CompletableJob = SupervisorJob(),
    exceptionHandler: ((Throwable) -> Unit)? = null,
    logException: Boolean = true,
    success: ((T) -> Unit)? = null
): Job {
    // The Deferred's work may already be under way before this block runs; this code only awaits
    // it.
    return launchTask(
        dispatcherType = dispatcherJob,
        supervisorJob = supervisorJob,
        exceptionHandler = exceptionHandler,
        logException = logException,
        block = {
            if (parallelize) {
                // await rethrows the Deferred's exception, which makes awaitAll fail and skips
                // success.
                listOf(
                    asyncTask(dispatcherJob = dispatcherJob) { currentJob.await() }, // asyncJob.1
                    asyncTask(dispatcherJob = dispatcherJob) { awaitFor.joinAll() } // asyncJob.2
                ).awaitAll()//awaits all asyncJobs (1 and 2)
                    .let { results ->
                        withContext(dispatcherObserver.getDispatcher()) {
                            success?.invoke(results[0] as T)
                        }
                    }
            } else {
                // The Deferred may finish while these joins wait; await then returns its stored
                // value at once.
                awaitFor.forEach { it.join() }
                val result = currentJob.await()
                withContext(dispatcherObserver.getDispatcher()) {
                    success?.invoke(result as T)
                }
            }
        }
    )
}

fun <T> solverHelper(
    currentJob: Deferred<T?>,
    awaitFor: List<Job> = listOf(),
    parallelize: Boolean = true,
    dispatcherJob: DispatcherType = DispatcherType.DEFAULT,
    dispatcherObserver: DispatcherType = DispatcherType.MAIN,
    supervisorJob: CompletableJob = SupervisorJob(),
    exceptionHandler: ((Throwable) -> Unit)? = null,
    success: ((T) -> Unit)? = null
): Job {
    // Deferred variant without logException, left to launchTask's behaviour when that argument is
    // absent.
    return launchTask(
        dispatcherType = dispatcherJob,
        supervisorJob = supervisorJob,
        exceptionHandler = exceptionHandler,
        block = {
            if (parallelize) {
                listOf(
                    asyncTask(dispatcherJob = dispatcherJob) { currentJob.await() }, // asyncJob.1
                    asyncTask(dispatcherJob = dispatcherJob) { awaitFor.joinAll() } // asyncJob.2
                ).awaitAll()//awaits all asyncJobs (1 and 2)
                    .let { results ->
                        withContext(dispatcherObserver.getDispatcher()) {
                            success?.invoke(results[0] as T)
                        }
                    }
            } else {
                // Joins run one after another, but total waiting is set by the slowest job, since
                // a finished job's join returns immediately.
                awaitFor.forEach { it.join() }
                val result = currentJob.await()
                withContext(dispatcherObserver.getDispatcher()) {
                    success?.invoke(result as T)
                }
            }
        }
    )
}
