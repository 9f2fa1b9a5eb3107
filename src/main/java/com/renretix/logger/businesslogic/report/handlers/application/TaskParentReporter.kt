/*
 * Thread that hands a crash to another uncaught-exception handler; ApplicationHandler starts and
 * joins it, so the crash path resumes only after run finishes.
 */
package com.renretix.logger.businesslogic.report.handlers.application

import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.report.handlers.ErrorHandler

@RestrictTo(RestrictTo.Scope.LIBRARY)
class TaskParentReporter(
    private val thread: Thread?,
    private val throwable: Throwable?,
    private val uncaughtException: Thread.UncaughtExceptionHandler?,
    private val errorHandler: ErrorHandler
) : Thread() {

    /**
     * Does nothing when no handler was given; any Exception it throws is logged through
     * errorHandler and printed, so the thread ends normally.
     */
    override fun run() {
        try {
            uncaughtException?.uncaughtException(thread, throwable)
        } catch (exception: Exception) {
            errorHandler.logMessage(
                ApplicationHandler.APPLICATION_TAG_EXCEPTION,
                "Exception reporting uncaught exception to : ${uncaughtException?.javaClass?.name}"
            )
            exception.printStackTrace()
        }
    }
}
