package com.renretix.logger.businesslogic.report

import com.renretix.logger.businesslogic.report.handlers.ErrorHandler
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import javax.inject.Inject

/**
 * Holds the registered error handlers by reference and forwards each log and user value to all of
 * them, or to the one named by a reference.
 */
class ReportHandlerImpl @Inject constructor() : ReportHandlerInterface {

    private val handlers: MutableMap<Reference, ErrorHandler> = LinkedHashMap()
    private var xTraceId: String = ""

    private fun forEachHandler(action: (ErrorHandler) -> Unit) {
        val current = synchronized(handlers) { handlers.values.toList() }
        current.forEach(action)
    }

    private fun handler(reference: Reference): ErrorHandler? = synchronized(handlers) { handlers[reference] }

    /**
     * Starts the handler, then registers it, replacing any handler under the same reference.
     */
    override fun addHandler(errorHandler: ErrorHandler, reference: Reference) {
        errorHandler.init()
        synchronized(handlers) { handlers[reference] = errorHandler }
    }

    override fun clearAllData() {
        xTraceId = ""
        forEachHandler { it.clearAllData() }
    }

    override fun clearUserEmail() = forEachHandler { it.clearUserEmail() }

    override fun clearUserHash() = forEachHandler { it.clearUserHash() }

    override fun clearUserId() = forEachHandler { it.clearUserId() }

    override fun clearUserName() = forEachHandler { it.clearUserName() }

    override fun clearXTraceId() {
        xTraceId = ""
        forEachHandler { it.clearXTraceId() }
    }

    override fun getXTraceId(): String = xTraceId

    override fun hasHandler(reference: Reference): Boolean = handler(reference) != null

    /**
     * Each handler gets its own copy of extraData, since handlers add their own entries to it.
     */
    override fun logCustomExceptionHandler(exception: Exception?, traceOwner: TraceOwnerEnum?, extraData: Map<String, Any>) =
        forEachHandler { it.logCustomException(exception, traceOwner, extraData.toMutableMap()) }

    override fun logCustomMessageHandler(tag: String, extraData: Map<String, Any>) =
        forEachHandler { it.logCustomMessage(tag, extraData.toMutableMap()) }

    override fun logExceptionHandler(exception: Exception?) = forEachHandler { it.logException(exception) }

    override fun logExceptionHandler(exception: Exception?, reference: Reference) {
        handler(reference)?.logException(exception)
    }

    override fun logExceptionHandler(tag: String, exception: Exception?) = forEachHandler { it.logException(tag, exception) }

    override fun logExceptionHandler(tag: String, exception: Exception?, reference: Reference) {
        handler(reference)?.logException(tag, exception)
    }

    override fun logMessageHandler(message: String) = forEachHandler { it.logMessage(message) }

    override fun logMessageHandler(message: String, reference: Reference) {
        handler(reference)?.logMessage(message)
    }

    override fun logMessageHandler(tag: String, message: String) = forEachHandler { it.logMessage(tag, message) }

    override fun logMessageHandler(tag: String, message: String, reference: Reference) {
        handler(reference)?.logMessage(tag, message)
    }

    override fun logThrowableHandler(tag: String, throwable: Throwable?) = forEachHandler { it.logThrowable(tag, throwable) }

    override fun logThrowableHandler(tag: String, throwable: Throwable?, reference: Reference) {
        handler(reference)?.logThrowable(tag, throwable)
    }

    override fun logThrowableHandler(throwable: Throwable?) = forEachHandler { it.logThrowable(throwable) }

    override fun logThrowableHandler(throwable: Throwable?, reference: Reference) {
        handler(reference)?.logThrowable(throwable)
    }

    override fun removeHandler(reference: Reference): Boolean = synchronized(handlers) { handlers.remove(reference) != null }

    override fun setCountryCode(countryCode: String?) = forEachHandler { it.setCountryCode(countryCode) }

    override fun setInteractionScreenName(name: String?) = forEachHandler { it.setInteractionName(name) }

    override fun setModuleName(module: String?) = forEachHandler { it.setModuleName(module) }

    override fun setUserEmail(userEmail: String?) = forEachHandler { it.setUserEmail(userEmail) }

    override fun setUserHash(userHash: String?) = forEachHandler { it.setUserHash(userHash) }

    override fun setUserHash(userHash: String?, reference: Reference) {
        handler(reference)?.setUserHash(userHash)
    }

    override fun setUserId(userId: String?) = forEachHandler { it.setUserId(userId) }

    override fun setUserName(userName: String?) = forEachHandler { it.setUserName(userName) }

    override fun setXTraceId(xTraceId: String?) {
        this.xTraceId = xTraceId.orEmpty()
        forEachHandler { it.setXTraceId(xTraceId) }
    }
}
