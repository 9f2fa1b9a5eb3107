/*
 * Declares the contract for reporting errors. Handlers are added, checked and removed by a
 * reference, user and session attributes are set or cleared, and messages, exceptions and
 * throwables are logged with an optional tag and reference.
 */
package com.renretix.logger.businesslogic.report

import com.renretix.logger.businesslogic.report.handlers.ErrorHandler
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

interface ReportHandlerInterface {

    fun addHandler(errorHandler: ErrorHandler, reference: Reference)

    fun clearAllData()

    fun clearUserEmail()

    fun clearUserHash()

    fun clearUserId()

    fun clearUserName()

    fun clearXTraceId()

    /**
     * The return type is a non-null String, so an implementation must supply some value even after
     * clearXTraceId.
     */
    fun getXTraceId(): String

    fun hasHandler(reference: Reference): Boolean

    /**
     * The exception may be null. ReportHandler.report calls this with an error report's exception,
     * owner and extra data, passing null when the report's exception is null.
     */
    fun logCustomExceptionHandler(exception: Exception?, traceOwner: TraceOwnerEnum?, extraData: Map<String, Any>)

    fun logCustomMessageHandler(tag: String, extraData: Map<String, Any>)

    /**
     * Exception and throwable parameters are nullable throughout, so implementations must accept
     * null input.
     */
    fun logExceptionHandler(exception: Exception?)

    fun logExceptionHandler(exception: Exception?, reference: Reference)

    fun logExceptionHandler(tag: String, exception: Exception?)

    fun logExceptionHandler(tag: String, exception: Exception?, reference: Reference)

    fun logMessageHandler(message: String)

    fun logMessageHandler(message: String, reference: Reference)

    fun logMessageHandler(tag: String, message: String)

    fun logMessageHandler(tag: String, message: String, reference: Reference)

    fun logThrowableHandler(tag: String, throwable: Throwable?)

    fun logThrowableHandler(tag: String, throwable: Throwable?, reference: Reference)

    fun logThrowableHandler(throwable: Throwable?)

    fun logThrowableHandler(throwable: Throwable?, reference: Reference)

    fun removeHandler(reference: Reference): Boolean

    fun setCountryCode(countryCode: String?)

    fun setInteractionScreenName(name: String?)

    fun setModuleName(module: String?)

    fun setUserEmail(userEmail: String?)

    fun setUserHash(userHash: String?)

    fun setUserHash(userHash: String?, reference: Reference)

    fun setUserId(userId: String?)

    fun setUserName(userName: String?)

    fun setXTraceId(xTraceId: String?)
}
