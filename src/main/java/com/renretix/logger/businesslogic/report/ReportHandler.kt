/*
 * Offers a deprecated singleton facade over the report handler for callers that cannot receive it
 * by injection. The handler instance is resolved through Koin on first use. Every method but one
 * forwards its arguments unchanged to the handler overload of the same shape, so all real
 * behaviour, including what a reference selects, lives in the injected implementation. Its log
 * overloads take non-null values although the handler accepts null. The one method with logic,
 * report, turns an error report into a single custom-exception call.
 */
package com.renretix.logger.businesslogic.report

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.handlers.ErrorHandler
import org.koin.core.component.inject

@Deprecated(
    message = "You should use an instance of ReportHandlerInterface",
    replaceWith = ReplaceWith("ReportHandlerInterface")
)
object ReportHandler : PeyaKoinComponent {

    /**
     * Koin resolves this lazily, on the first call to any method. If no definition for the
     * interface is registered, that first call throws, not the creation of this object.
     */
    private val reportHandlerInterface: ReportHandlerInterface by inject()

    fun addHandler(errorHandler: ErrorHandler, reference: Reference) {
        reportHandlerInterface.addHandler(errorHandler, reference)
    }

    fun clearAllData() {
        reportHandlerInterface.clearAllData()
    }

    fun clearUserEmail() {
        reportHandlerInterface.clearUserEmail()
    }

    fun clearUserHash() {
        reportHandlerInterface.clearUserHash()
    }

    fun clearUserId() {
        reportHandlerInterface.clearUserId()
    }

    fun clearUserName() {
        reportHandlerInterface.clearUserName()
    }

    /**
     * The result comes straight from the handler, since this object keeps no registry of its own.
     */
    fun hasHandler(reference: Reference): Boolean =
        reportHandlerInterface.hasHandler(reference)

    fun logExceptionHandler(exception: Exception, reference: Reference) {
        reportHandlerInterface.logExceptionHandler(exception, reference)
    }

    fun logMessageHandler(message: String, reference: Reference) {
        reportHandlerInterface.logMessageHandler(message, reference)
    }

    fun logThrowableHandler(throwable: Throwable, reference: Reference) {
        reportHandlerInterface.logThrowableHandler(throwable, reference)
    }

    fun removeHandler(reference: Reference): Boolean =
        reportHandlerInterface.removeHandler(reference)

    fun setUserEmail(userEmail: String?) {
        reportHandlerInterface.setUserEmail(userEmail)
    }

    fun setUserHash(userHash: String?) {
        reportHandlerInterface.setUserHash(userHash)
    }

    fun setUserId(userId: String?) {
        reportHandlerInterface.setUserId(userId)
    }

    fun setUserName(userName: String?) {
        reportHandlerInterface.setUserName(userName)
    }

    fun logExceptionHandler(tag: String, exception: Exception, reference: Reference) {
        reportHandlerInterface.logExceptionHandler(tag, exception, reference)
    }

    fun logMessageHandler(tag: String, message: String, reference: Reference) {
        reportHandlerInterface.logMessageHandler(tag, message, reference)
    }

    fun logThrowableHandler(tag: String, throwable: Throwable, reference: Reference) {
        reportHandlerInterface.logThrowableHandler(tag, throwable, reference)
    }

    fun setUserHash(userHash: String?, reference: Reference) {
        reportHandlerInterface.setUserHash(userHash, reference)
    }

    /**
     * The overloads below mirror the earlier ones without a reference, and each forwards to the
     * matching handler overload.
     */
    fun logExceptionHandler(exception: Exception) {
        reportHandlerInterface.logExceptionHandler(exception)
    }

    fun logMessageHandler(tag: String, message: String) {
        reportHandlerInterface.logMessageHandler(tag, message)
    }

    fun logThrowableHandler(throwable: Throwable) {
        reportHandlerInterface.logThrowableHandler(throwable)
    }

    fun logExceptionHandler(tag: String, exception: Exception) {
        reportHandlerInterface.logExceptionHandler(tag, exception)
    }

    fun logMessageHandler(message: String) {
        reportHandlerInterface.logMessageHandler(message)
    }

    fun logThrowableHandler(tag: String, throwable: Throwable) {
        reportHandlerInterface.logThrowableHandler(tag, throwable)
    }

    /**
     * Sends the report's exception with its owner and details to every handler; a throwable that
     * is no Exception is sent wrapped in one.
     */
    fun report(errorReport: ErrorReport) {
        // A null exception stays null and is still forwarded with the owner and extra data. For
        // example, an OutOfMemoryError arrives as an Exception whose cause is that error, while an
        // IOException passes as it is.
        val exception = errorReport.exception?.let { it as? Exception ?: Exception(it) }
        reportHandlerInterface.logCustomExceptionHandler(exception, errorReport.owner, errorReport.extraData)
    }
}
