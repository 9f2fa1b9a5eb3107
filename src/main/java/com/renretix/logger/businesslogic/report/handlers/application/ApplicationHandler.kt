/*
 * Installs itself as the thread default uncaught-exception handler and also acts as the
 * ErrorHandler for logcat output and saved exception records. Call setup first, then init: init
 * copies the handler given to setup into systemHandler, and checkInitialized, which gates every
 * setter and clearer, depends on that field. Setters fill the attributes map, and its module name
 * is added to every log line and sent to EventExceptionRepository when debugMode allows saving. On
 * a crash, uncaughtException saves the error, revives the app, finishes the last started activity,
 * hands the crash to the previous default handler on a separate thread, then kills the process.
 */
package com.renretix.logger.businesslogic.report.handlers.application

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.util.Log
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.components.exception.ActivityHandlerLifeCycleObserver
import com.renretix.logger.businesslogic.components.exception.UncaughtExceptionManager
import com.renretix.logger.businesslogic.configuration.handler.ApplicationConfiguration
import com.renretix.logger.businesslogic.report.handlers.ErrorHandler
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes
import com.renretix.logger.businesslogic.repositories.EventExceptionRepository
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import java.lang.Thread.UncaughtExceptionHandler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Error handler base to be used as crash handler
 * this handler:
 *  - catch uncaught exceptions
 *  - log exceptions and messages
 *  - finish the last started activity
 *  - launch again the main activity of the app
 *  - let the parent reporter to process the exception
 *  - kill current process
 */

@RestrictTo(RestrictTo.Scope.LIBRARY)
class ApplicationHandler @Inject constructor(
    private val activityHandlerLifeCycleObserver: ActivityHandlerLifeCycleObserver,
    private val eventExceptionRepository: EventExceptionRepository,
    private val uncaughtExceptionManager: UncaughtExceptionManager
) : ErrorHandler, UncaughtExceptionHandler {
    /**
     * Default handler found by init, kept so crashes can be passed on; stays null if none existed
     * or if it was already an ApplicationHandler.
     */
    private var previousUncaughtExceptionHandler: UncaughtExceptionHandler? = null

    /**
     * Keys are HandlerAttributes values; clearers store null instead of removing the key, so a
     * cleared entry remains with a null value. Only MODULE_NAME is read back here.
     */
    @VisibleForTesting
    val attributes = mutableMapOf<String, String?>()

    private var applicationConfiguration: ApplicationConfiguration? = null

    /**
     * Non-null marks the handler as initialized; it stays null if init runs before setup.
     */
    private var systemHandler: UncaughtExceptionHandler? = null

    /**
     * Null until setup; saveLog writes to the repository only when this value, after
     * toNotNullable, is true.
     */
    private var debugMode: Boolean? = null
    private var uncaughtExceptionHandler: UncaughtExceptionHandler? = null

    /**
     * Nothing ever counts the latch down, so await is a fixed pause of
     * MILLI_SECONDS_BEFORE_KILL_APP (300 ms) before the process is ended.
     */
    private fun killCurrentProcess() {
        val latch = CountDownLatch(1)
        latch.await(MILLI_SECONDS_BEFORE_KILL_APP, TimeUnit.MILLISECONDS)
        logMessage(APPLICATION_TAG_EXCEPTION, "exit app")
        // Kills by pid, then calls System.exit with status 10; the exception below is reached only
        // if both return.
        Process.killProcess(Process.myPid())
        System.exit(EXIT_PROCESS_STATUS)

        // throw a RuntimeException in case if system exit is blocked
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }

    /**
     * Runs the previous default handler on a TaskParentReporter thread and join blocks until it
     * ends, so the process kill cannot come before the parent has reported. Exceptions are logged
     * and printed rather than escaping the crash path.
     */
    private fun notifyParentUncaughtException(thread: Thread?, throwable: Throwable?) {
        try {
            val parentExceptionReporter =
                TaskParentReporter(thread, throwable, previousUncaughtExceptionHandler, this)
            logMessage(
                APPLICATION_TAG_EXCEPTION,
                "notify uncaught exception to: ${previousUncaughtExceptionHandler?.javaClass?.name}"
            )
            parentExceptionReporter.start()
            parentExceptionReporter.join()
        } catch (e: InterruptedException) {
            logMessage(
                APPLICATION_TAG_EXCEPTION,
                "notify uncaught exception to: ${previousUncaughtExceptionHandler?.javaClass?.name} has Interrupted"
            )
            e.printStackTrace()
        } catch (e: IllegalThreadStateException) {
            logMessage(
                APPLICATION_TAG_EXCEPTION,
                "notify uncaught exception to: ${previousUncaughtExceptionHandler?.javaClass?.name} has IllegalThreadStateException"
            )
            e.printStackTrace()
        } catch (e: Exception) {
            logMessage(
                APPLICATION_TAG_EXCEPTION,
                "notify uncaught exception to: ${previousUncaughtExceptionHandler?.javaClass?.name} has Exception"
            )
            e.printStackTrace()
        }
    }

    /**
     * handled is true for the log methods and false for real crashes from uncaughtException.
     */
    private fun saveLog(thread: Thread?, throwable: Throwable?, handled: Boolean = false) {
        if (debugMode.toNotNullable()) {
            eventExceptionRepository.saveException(
                attributes[HandlerAttributes.MODULE_NAME.value],
                thread,
                throwable,
                handled
            )
        }
    }

    /**
     * True only after init has run following setup.
     */
    override fun checkInitialized(): Boolean = systemHandler != null

    /**
     * Each clearer checks initialization itself, so before init this changes nothing.
     */
    override fun clearAllData() {
        clearUserId()
        clearUserHash()
        clearUserEmail()
        clearUserName()
        clearXTraceId()
        clearModuleName()
    }

    /**
     * Also resets the shared ApplicationState, so code outside this instance sees the module
     * cleared.
     */
    override fun clearModuleName() {
        if (checkInitialized()) {
            ApplicationState.moduleName = null
            attributes[HandlerAttributes.MODULE_NAME.value] = null
        }
    }

    override fun clearUserEmail() {
        if (checkInitialized()) {
            attributes[HandlerAttributes.USER_EMAIL.value] = null
        }
    }

    override fun clearUserHash() {
        if (checkInitialized()) {
            attributes[HandlerAttributes.USER_HASH.value] = null
        }
    }

    override fun clearUserId() {
        if (checkInitialized()) {
            attributes[HandlerAttributes.USER_ID.value] = null
        }
    }

    override fun clearUserName() {
        if (checkInitialized()) {
            attributes[HandlerAttributes.USER_NAME.value] = null
        }
    }

    override fun clearXTraceId() {
        if (checkInitialized()) {
            attributes[HandlerAttributes.X_TRACE_ID.value] = null
        }
    }

    override val configuration: ApplicationConfiguration?
        get() = applicationConfiguration

    /**
     * Once systemHandler is set, later calls do nothing; if setup was never called it stays null
     * and the next call repeats the work. Registering the observer is what makes
     * lastStartedActivity known at crash time.
     */
    override fun init() {
        if (!checkInitialized()) {
            systemHandler = this.uncaughtExceptionHandler
            activityHandlerLifeCycleObserver.register()
            // Skipping an existing ApplicationHandler keeps one from being stored as the parent,
            // which would send each crash back into the same crash path.
            if (Thread.getDefaultUncaughtExceptionHandler() !is ApplicationHandler) {
                val previousDefaultUncaughtExceptionHandler =
                    Thread.getDefaultUncaughtExceptionHandler()
                logMessage(
                    APPLICATION_TAG_EXCEPTION,
                    "has registered previous default uncaught exception handler: ${previousDefaultUncaughtExceptionHandler?.javaClass?.name}"
                )
                previousUncaughtExceptionHandler =
                    Thread.getDefaultUncaughtExceptionHandler()
            }
            logMessage(
                APPLICATION_TAG_EXCEPTION,
                "has registered as a default uncaught exception handler: ${ApplicationHandler::class.java.name}"
            )
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    /**
     * Adds traceOwner to the caller's own extraData map under "Trace Owner" before printing, so
     * {screen=home} becomes {screen=home, Trace Owner=<owner value>}.
     */
    override fun logCustomException(exception: Exception?, traceOwner: TraceOwnerEnum?, extraData: MutableMap<String, Any>) {
        saveLog(Thread.currentThread(), exception, true)
        traceOwner?.let { extraData[TAG_OWNER] = traceOwner.value }
        Log.e(
            APPLICATION_TAG_EXCEPTION,
            "${exception?.message} - Module: ${attributes[HandlerAttributes.MODULE_NAME.value]} - $extraData"
        )
    }

    override fun logCustomMessage(tag: String, messagesMap: MutableMap<String, Any>) {
        Log.v(
            tag,
            "$tag - Module: ${attributes[HandlerAttributes.MODULE_NAME.value]}-$messagesMap"
        )
    }

    override fun logException(exception: Exception?) {
        saveLog(Thread.currentThread(), exception, true)
        Log.e(
            APPLICATION_TAG_EXCEPTION,
            "${exception?.message} - Module: ${attributes[HandlerAttributes.MODULE_NAME.value]}"
        )
    }

    override fun logException(tag: String, exception: Exception?) {
        saveLog(Thread.currentThread(), exception, true)
        Log.e(
            tag,
            "${exception?.message.toNotNullable()} - Module: ${attributes[HandlerAttributes.MODULE_NAME.value]}"
        )
    }

    /**
     * With no module set, logMessage("exit app") prints "exit app - Module: null".
     */
    override fun logMessage(message: String) {
        Log.v(
            APPLICATION_MESSAGE,
            "$message - Module: ${attributes[HandlerAttributes.MODULE_NAME.value]}"
        )
    }

    override fun logMessage(tag: String, message: String) {
        Log.v(
            tag,
            "$message - Module: ${attributes[HandlerAttributes.MODULE_NAME.value]}"
        )
    }

    override fun logThrowable(throwable: Throwable?) {
        saveLog(Thread.currentThread(), throwable, true)
        Log.e(
            APPLICATION_TAG_EXCEPTION,
            "${throwable?.message.toNotNullable()} - Module: ${attributes[HandlerAttributes.MODULE_NAME.value]}"
        )
    }

    override fun logThrowable(tag: String, throwable: Throwable?) {
        saveLog(Thread.currentThread(), throwable, true)
        Log.e(
            tag,
            "${throwable?.message.toNotNullable()} - Module: ${attributes[HandlerAttributes.MODULE_NAME.value]}"
        )
    }

    /**
     * For example "checkout" gives "INTERACTION_NAME:checkout"; it is only logged after init and
     * nothing is stored.
     */
    override fun setInteractionName(name: String?) {
        val interactionMessage = "${INTERACTION_NAME}:$name"
        if (checkInitialized()) {
            logMessage(interactionMessage)
        }
    }

    override fun setCountryCode(countryCode: String?) {
        if (checkInitialized()) {
            attributes[HandlerAttributes.COUNTRY_CODE.value] = countryCode
        }
    }

    /**
     * The module goes both into attributes, used for log lines and saved exceptions, and into the
     * process-wide ApplicationState.
     */
    override fun setModuleName(module: String?) {
        if (checkInitialized()) {
            ApplicationState.moduleName = module
            attributes[HandlerAttributes.MODULE_NAME.value] = module
        }
    }

    override fun setUserEmail(userEmail: String?) {
        if (checkInitialized()) {
            attributes[HandlerAttributes.USER_EMAIL.value] = userEmail
        }
    }

    override fun setUserHash(userHash: String?) {
        if (checkInitialized()) {
            attributes[HandlerAttributes.USER_HASH.value] = userHash
        }
    }

    override fun setUserId(userId: String?) {
        if (checkInitialized()) {
            attributes[HandlerAttributes.USER_ID.value] = userId
        }
    }

    override fun setUserName(userName: String?) {
        if (checkInitialized()) {
            attributes[HandlerAttributes.USER_NAME.value] = userName
        }
    }

    override fun setXTraceId(xTraceId: String?) {
        if (checkInitialized()) {
            attributes[HandlerAttributes.X_TRACE_ID.value] = xTraceId
        }
    }

    /**
     * Only stores values; it must run before init, which takes systemHandler from the handler
     * given here.
     */
    fun setup(applicationConfiguration: ApplicationConfiguration, uncaughtExceptionHandler: UncaughtExceptionHandler, debugMode: Boolean) {
        this.applicationConfiguration = applicationConfiguration
        this.uncaughtExceptionHandler = uncaughtExceptionHandler
        this.debugMode = debugMode
    }

    /**
     * The crash is saved as unhandled before any other step, so it is recorded even if a later
     * step fails. killCurrentProcess ends the method, so it never returns normally.
     */
    override fun uncaughtException(thread: Thread?, throwable: Throwable?) {
        saveLog(thread, throwable)
        logMessage(
            APPLICATION_TAG_EXCEPTION,
            "catch uncaught exception: ${throwable?.message}"
        )
        val lastActivity = activityHandlerLifeCycleObserver.lastStartedActivity
        // A missing activity is only logged; null is still passed to reviveApp.
        lastActivity ?: logMessage(
            APPLICATION_TAG_EXCEPTION,
            "last activity is null"
        )
        val lastIntent: Intent? = lastActivity?.intent
        // The extra defaults to false when absent; with no activity the null result goes through
        // toNotNullable.
        val isCrashRestarted = lastIntent?.getBooleanExtra("crash_handler_restarted", false).toNotNullable()
        logMessage(
            APPLICATION_TAG_EXCEPTION,
            "launch main activity"
        )
        uncaughtExceptionManager.reviveApp(lastActivity, isCrashRestarted)
        // Reads lastStartedActivity again for the log, before finishLastActivity runs.
        logMessage(
            APPLICATION_TAG_EXCEPTION,
            "finished last activity: ${activityHandlerLifeCycleObserver.lastStartedActivity?.javaClass?.name}"
        )
        activityHandlerLifeCycleObserver.finishLastActivity()
        // The parent reports after the app's own handling and is waited for, since the process is
        // killed right after.
        notifyParentUncaughtException(thread, throwable)
        killCurrentProcess()
    }

    companion object {
        private const val INTERACTION_NAME = "INTERACTION_NAME"
        const val APPLICATION_TAG_EXCEPTION = "APP_TAG_EXCEPTION"
        private const val TAG_OWNER = "Trace Owner"
        private const val APPLICATION_MESSAGE = "APP_MESSAGE"
        private const val MODULE = " - Module: "
        private const val MILLI_SECONDS_BEFORE_KILL_APP = 300L
        private const val EXIT_PROCESS_STATUS = 10
    }
}
