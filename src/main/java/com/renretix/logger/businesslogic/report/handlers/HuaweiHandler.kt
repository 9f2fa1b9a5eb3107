/*
 * Forwards user attributes, log lines and caught exceptions from the ErrorHandler calls to the
 * AGConnectCrash crash reporter. init fetches the shared AGConnectCrash instance into huaweiCrash
 * and turns on crash collection. Every other method first checks checkInitialized, so calls made
 * before init are silently dropped. User fields become custom keys, except the user id, which goes
 * through setUserId. The clear methods overwrite those keys with String.empty() rather than
 * removing them, and messages and exceptions go to log and recordException. setup only stores the
 * configuration that the configuration property returns; init never reads it.
 */
package com.renretix.logger.businesslogic.report.handlers

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.huawei.agconnect.crash.AGConnectCrash
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.configuration.handler.HuaweiConfiguration
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.COUNTRY_CODE
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.MODULE_NAME
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.USER_EMAIL
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.USER_HASH
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.USER_NAME
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.X_TRACE_ID
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.models.extensions.empty
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HuaweiHandler @Inject constructor() : ErrorHandler {

    /**
     * Only returned by configuration; stays null until setup is called.
     */
    private var huaweiConfiguration: HuaweiConfiguration? = null

    @VisibleForTesting
    public lateinit var huaweiCrash: AGConnectCrash

    override val configuration: HuaweiConfiguration?
        get() = huaweiConfiguration

    fun setup(huaweiConfiguration: HuaweiConfiguration) {
        this.huaweiConfiguration = huaweiConfiguration
    }

    override fun init() {
        // The guard makes init idempotent: a second call leaves the existing instance and its
        // collection setting untouched.
        if (!checkInitialized()) {
            huaweiCrash = AGConnectCrash.getInstance()
            huaweiCrash.enableCrashCollection(true)
        }
    }

    override fun checkInitialized(): Boolean {
        return ::huaweiCrash.isInitialized
    }

    override fun setUserName(userName: String?) {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(USER_NAME.value, userName.toNotNullable())
        }
    }

    override fun setUserEmail(userEmail: String?) {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(USER_EMAIL.value, userEmail.toNotNullable())
        }
    }

    override fun setUserHash(userHash: String?) {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(USER_HASH.value, userHash.toNotNullable())
        }
    }

    override fun setUserId(userId: String?) {
        if (checkInitialized()) {
            huaweiCrash.setUserId(userId.toNotNullable())
        }
    }

    override fun setXTraceId(xTraceId: String?) {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(X_TRACE_ID.value, xTraceId.toNotNullable())
        }
    }

    override fun setInteractionName(name: String?) {
        if (checkInitialized()) {
            // A null name is skipped. A non-null one is written as a plain log line, not as a
            // custom key.
            name?.let {
                huaweiCrash.log(name)
            }
        }
    }

    override fun setCountryCode(countryCode: String?) {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(COUNTRY_CODE.value, countryCode.toNotNullable())
        }
    }

    override fun setModuleName(module: String?) {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(MODULE_NAME.value, module.toNotNullable())
        }
    }

    /**
     * Each clear call does its own initialization check, so before init this whole sequence does
     * nothing.
     */
    override fun clearAllData() {
        clearUserId()
        clearUserHash()
        clearUserEmail()
        clearUserName()
        clearXTraceId()
        clearModuleName()
    }

    override fun clearUserName() {
        if (checkInitialized()) {
            // The key is overwritten with String.empty(), not removed; every clear method below
            // follows the same pattern.
            huaweiCrash.setCustomKey(USER_NAME.value, String.empty())
        }
    }

    override fun clearUserEmail() {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(USER_EMAIL.value, String.empty())
        }
    }

    override fun clearUserHash() {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(USER_HASH.value, String.empty())
        }
    }

    override fun clearUserId() {
        if (checkInitialized()) {
            // The user id is cleared through setUserId, not through a custom key.
            huaweiCrash.setUserId(String.empty())
        }
    }

    override fun clearXTraceId() {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(X_TRACE_ID.value, String.empty())
        }
    }

    override fun clearModuleName() {
        if (checkInitialized()) {
            huaweiCrash.setCustomKey(MODULE_NAME.value, String.empty())
        }
    }

    override fun logException(exception: Exception?) {
        if (checkInitialized() && exception != null) {
            huaweiCrash.recordException(exception)
        }
    }

    override fun logThrowable(throwable: Throwable?) {
        if (checkInitialized() && throwable != null) {
            // The Throwable is handed to recordException as is, with no wrapping.
            huaweiCrash.recordException(throwable)
        }
    }

    override fun logMessage(message: String) {
        if (checkInitialized()) {
            huaweiCrash.log(message)
        }
    }

    /**
     * The tag is not forwarded. This delegates to logException(exception), which repeats both
     * checks.
     */
    override fun logException(tag: String, exception: Exception?) {
        if (checkInitialized() && exception != null) {
            logException(exception)
        }
    }

    override fun logThrowable(tag: String, throwable: Throwable?) {
        if (checkInitialized() && throwable != null) {
            logThrowable(throwable)
        }
    }

    /**
     * The tag is dropped, so this behaves exactly like logMessage(message).
     */
    override fun logMessage(tag: String, message: String) {
        if (checkInitialized()) {
            huaweiCrash.log(message)
        }
    }

    /**
     * traceOwner and extraData are ignored and extraData is left unmodified; only the exception is
     * recorded.
     */
    override fun logCustomException(exception: Exception?, traceOwner: TraceOwnerEnum?, extraData: MutableMap<String, Any>) {
        if (checkInitialized() && exception != null) {
            logException(exception)
        }
    }

    /**
     * The whole map is turned into one log line through toString, for example {step=2, cart=3}.
     * The tag does not appear in that line.
     */
    override fun logCustomMessage(tag: String, messagesMap: MutableMap<String, Any>) {
        if (checkInitialized()) {
            huaweiCrash.log(messagesMap.toString())
        }
    }
}
