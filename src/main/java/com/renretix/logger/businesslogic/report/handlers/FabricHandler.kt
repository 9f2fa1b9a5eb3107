/*
 * Reports errors, messages and user attributes to Firebase Crashlytics. Only init stores the
 * client, and it also turns on crash collection. Until then checkInitialized is false and every
 * other operation does nothing, so init must run before anything is recorded. Setters pass
 * nullable values through toNotNullable into custom keys, except the user id, which uses the
 * Crashlytics user id; clears write String.empty() to the same slots. Tags, trace owners and extra
 * data are accepted but not sent, while messages and interaction names become log lines.
 */
package com.renretix.logger.businesslogic.report.handlers

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY
import androidx.annotation.VisibleForTesting
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.configuration.handler.FabricConfiguration
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.models.extensions.empty
import javax.inject.Inject

@RestrictTo(LIBRARY)
internal class FabricHandler @Inject constructor() : ErrorHandler {

    /**
     * This is public so tests can put in a mock. Assigning it also makes checkInitialized true
     * without calling init.
     */
    @VisibleForTesting
    lateinit var crashlytics: FirebaseCrashlytics

    /**
     * Only setup sets this, and nothing in this class reads it except the configuration getter.
     */
    private var fabricConfiguration: FabricConfiguration? = null

    override fun checkInitialized(): Boolean {
        return ::crashlytics.isInitialized
    }

    /**
     * The country code is not among the cleared keys, so it keeps its last value.
     */
    override fun clearAllData() {
        if (checkInitialized()) {
            clearUserId()
            clearUserHash()
            clearUserEmail()
            clearUserName()
            clearXTraceId()
            clearModuleName()
        }
    }

    override fun clearModuleName() {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.MODULE_NAME.value, String.empty())
        }
    }

    override fun clearUserEmail() {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.USER_EMAIL.value, String.empty())
        }
    }

    override fun clearUserHash() {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.USER_HASH.value, String.empty())
        }
    }

    override fun clearUserId() {
        if (checkInitialized()) {
            // The user id is blanked through setUserId, not through a custom key, matching how
            // setUserId stores it.
            crashlytics.setUserId(String.empty())
        }
    }

    override fun clearUserName() {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.USER_NAME.value, String.empty())
        }
    }

    override fun clearXTraceId() {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.X_TRACE_ID.value, String.empty())
        }
    }

    override fun init() {
        // Once the client is stored, repeated calls do nothing, so collection is enabled on the
        // first call only.
        if (!checkInitialized()) {
            crashlytics = FirebaseCrashlytics.getInstance()
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }

    override fun logCustomException(
        exception: Exception?,
        traceOwner: TraceOwnerEnum?,
        extraData: MutableMap<String, Any>,
    ) {
        // The trace owner and extra data are dropped. Only the exception is recorded, and a null
        // exception records nothing.
        if (checkInitialized() && exception != null) {
            logException(exception = exception)
        }
    }

    override fun logCustomMessage(tag: String, messagesMap: MutableMap<String, Any>) {
        if (checkInitialized()) {
            // The whole map is written as one log line in its toString form, for example
            // {screen=home, step=2}. The tag is not used.
            crashlytics.log(messagesMap.toString())
        }
    }

    override fun logException(exception: Exception?) {
        if (checkInitialized() && exception != null) {
            crashlytics.recordException(exception)
        }
    }

    override fun logMessage(tag: String, message: String) {
        if (checkInitialized()) {
            crashlytics.log(message)
        }
    }

    override fun logThrowable(throwable: Throwable?) {
        if (checkInitialized() && throwable != null) {
            crashlytics.recordException(throwable)
        }
    }

    override fun setInteractionName(name: String?) {
        if (checkInitialized() && name != null) {
            // The interaction name becomes a log line, not a custom key, and a null name is
            // skipped.
            crashlytics.log(name)
        }
    }

    override fun setCountryCode(countryCode: String?) {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.COUNTRY_CODE.value, countryCode.toNotNullable())
        }
    }

    override fun setModuleName(module: String?) {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.MODULE_NAME.value, module.toNotNullable())
        }
    }

    override fun setUserEmail(userEmail: String?) {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.USER_EMAIL.value, userEmail.toNotNullable())
        }
    }

    override fun setUserHash(userHash: String?) {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.USER_HASH.value, userHash.toNotNullable())
        }
    }

    override fun setUserId(userId: String?) {
        if (checkInitialized()) {
            crashlytics.setUserId(userId.toNotNullable())
        }
    }

    override fun setUserName(userName: String?) {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.USER_NAME.value, userName.toNotNullable())
        }
    }

    override fun setXTraceId(xTraceId: String?) {
        if (checkInitialized()) {
            crashlytics.setCustomKey(HandlerAttributes.X_TRACE_ID.value, xTraceId.toNotNullable())
        }
    }

    /**
     * Storing the configuration does not initialise the client, so init is still needed.
     */
    fun setup(fabricConfiguration: FabricConfiguration) {
        this.fabricConfiguration = fabricConfiguration
    }

    override val configuration: FabricConfiguration? get() = fabricConfiguration

    override fun logException(tag: String, exception: Exception?) {
        if (checkInitialized() && exception != null) {
            // The tag is ignored. This delegates to the one-argument overload, which repeats the
            // same checks.
            logException(exception)
        }
    }

    override fun logMessage(message: String) {
        if (checkInitialized()) {
            crashlytics.log(message)
        }
    }

    override fun logThrowable(tag: String, throwable: Throwable?) {
        if (checkInitialized() && throwable != null) {
            logThrowable(throwable)
        }
    }
}
