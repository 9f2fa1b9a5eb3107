package com.renretix.logger.businesslogic.report.handlers

import com.renretix.logger.businesslogic.configuration.handler.HandlerConfiguration
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

/**
 * One destination for logs and errors (crash reporter, monitoring agent, the app itself); the
 * report handler forwards every call to each registered one.
 */
interface ErrorHandler {
    /**
     * The configuration given to the handler's setup, or null before it.
     */
    val configuration: HandlerConfiguration?

    fun checkInitialized(): Boolean
    fun init()
    fun clearAllData()
    fun clearModuleName()
    fun clearUserEmail()
    fun clearUserHash()
    fun clearUserId()
    fun clearUserName()
    fun clearXTraceId()
    fun logCustomException(exception: Exception?, traceOwner: TraceOwnerEnum?, extraData: MutableMap<String, Any>)
    fun logCustomMessage(tag: String, messagesMap: MutableMap<String, Any>)
    fun logException(exception: Exception?)
    fun logException(tag: String, exception: Exception?)
    fun logMessage(message: String)
    fun logMessage(tag: String, message: String)
    fun logThrowable(throwable: Throwable?)
    fun logThrowable(tag: String, throwable: Throwable?)
    fun setCountryCode(countryCode: String?)
    fun setInteractionName(name: String?)
    fun setModuleName(module: String?)
    fun setUserEmail(userEmail: String?)
    fun setUserHash(userHash: String?)
    fun setUserId(userId: String?)
    fun setUserName(userName: String?)
    fun setXTraceId(xTraceId: String?)
}
