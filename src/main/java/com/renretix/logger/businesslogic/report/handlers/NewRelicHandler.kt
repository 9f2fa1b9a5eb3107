/*
 * Sends the same ErrorHandler calls to the New Relic agent through the static NewRelic API. setup
 * must supply a NewRelicConfiguration before init. init then reads the application token, enables
 * a set of feature flags, starts the agent with the injected Application, and tags the session
 * with the build's solidity flavor. Initialization state is NewRelic.isStarted(), which belongs to
 * the agent rather than to this object, so every setter, clear and log method is a no-op until the
 * agent runs. User fields become session attributes, messages become custom events of one event
 * type, and exceptions are recorded as handled exceptions with optional extra attributes.
 */
package com.renretix.logger.businesslogic.report.handlers

import android.app.Application
import androidx.annotation.RestrictTo
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.configuration.handler.NewRelicConfiguration
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.COUNTRY_CODE
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.MODULE_NAME
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.USER_EMAIL
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.USER_HASH
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.USER_NAME
import com.renretix.logger.businesslogic.report.handlers.HandlerAttributes.X_TRACE_ID
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.logger.di.hilt.LoggerApplication
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class NewRelicHandler @Inject constructor(
    @LoggerApplication private val application: Application,
    private val appProperties: AppProperties,
) : ErrorHandler {

    /**
     * Read by init for the application token and returned by configuration. While it is null, init
     * does nothing.
     */
    private var newRelicConfiguration: NewRelicConfiguration? = null

    override val configuration: NewRelicConfiguration?
        get() = newRelicConfiguration

    fun setup(newRelicConfiguration: NewRelicConfiguration) {
        this.newRelicConfiguration = newRelicConfiguration
    }

    override fun init() {
        // With no configuration the agent is never started and checkInitialized stays false.
        // Because isStarted is agent-wide, an agent already started elsewhere also makes init skip
        // the feature flags and setSolidity.
        newRelicConfiguration?.let { configuration ->
            if (!checkInitialized()) {
                // Feature flags are enabled before start() so the agent starts with them on; interaction
                // tracing, default interactions and response body capture are among them.
                enableFeatures()
                NewRelic
                    .withApplicationToken(configuration.applicationToken)
                    .withLoggingEnabled(true)
                    .withCrashReportingEnabled(true)
                    .withLogLevel(logeLevel)
                    .start(application)
                // Runs only after start, so the attribute is set on a running agent. It uses the
                // same precondition that the isStarted guard enforces for every other setter.
                setSolidity()
            }
        }
    }

    private fun enableFeatures() {
        NewRelic.enableFeature(FeatureFlag.HandledExceptions)
        NewRelic.enableFeature(FeatureFlag.NetworkErrorRequests)
        NewRelic.enableFeature(FeatureFlag.NetworkRequests)
        NewRelic.enableFeature(FeatureFlag.DefaultInteractions)
        NewRelic.enableFeature(FeatureFlag.AnalyticsEvents)
        NewRelic.enableFeature(FeatureFlag.CrashReporting)
        NewRelic.enableFeature(FeatureFlag.DistributedTracing)
        NewRelic.enableFeature(FeatureFlag.HttpResponseBodyCapture)
        NewRelic.enableFeature(FeatureFlag.InteractionTracing)
    }

    private fun setSolidity() {
        // The solidity_flavor key holds appProperties.solidityFlavor for the session.
        NewRelic.setAttribute(SOLIDITY, appProperties.solidityFlavor)
    }

    // Agent log level: verbose on debug builds, minimal otherwise
    private val logeLevel: Int
        get() {
            // Evaluated on each access, so the level follows isAppDebug at the moment init builds
            // the agent.
            return if (appProperties.isAppDebug()) {
                6
            } else {
                1
            }
        }

    override fun checkInitialized(): Boolean {
        // Reads the agent's global started flag, not any field of this instance.
        return NewRelic.isStarted()
    }

    override fun setUserName(userName: String?) {
        if (checkInitialized()) {
            NewRelic.setAttribute(USER_NAME.value, userName)
        }
    }

    override fun setUserEmail(userEmail: String?) {
        if (checkInitialized()) {
            NewRelic.setAttribute(USER_EMAIL.value, userEmail)
        }
    }

    override fun setUserHash(userHash: String?) {
        if (checkInitialized()) {
            NewRelic.setAttribute(USER_HASH.value, userHash)
        }
    }

    override fun setUserId(userId: String?) {
        if (checkInitialized()) {
            NewRelic.setUserId(userId)
        }
    }

    override fun setXTraceId(xTraceId: String?) {
        if (checkInitialized()) {
            NewRelic.setAttribute(X_TRACE_ID.value, xTraceId)
        }
    }

    override fun setInteractionName(name: String?) {
        if (checkInitialized()) {
            NewRelic.setInteractionName(name)
        }
    }

    override fun setCountryCode(countryCode: String?) {
        if (checkInitialized()) {
            NewRelic.setAttribute(COUNTRY_CODE.value, countryCode)
        }
    }

    override fun setModuleName(module: String?) {
        if (checkInitialized()) {
            NewRelic.setAttribute(MODULE_NAME.value, module)
        }
    }

    /**
     * Each clear call checks isStarted on its own, so before start this does nothing.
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
            // Attributes are removed by key, unlike the user id, which is reset through setUserId.
            NewRelic.removeAttribute(USER_NAME.value)
        }
    }

    override fun clearUserEmail() {
        if (checkInitialized()) {
            NewRelic.removeAttribute(USER_EMAIL.value)
        }
    }

    override fun clearUserHash() {
        if (checkInitialized()) {
            NewRelic.removeAttribute(USER_HASH.value)
        }
    }

    override fun clearUserId() {
        if (checkInitialized()) {
            // The user id is cleared by passing null to setUserId rather than through
            // removeAttribute.
            NewRelic.setUserId(null)
        }
    }

    override fun clearXTraceId() {
        if (checkInitialized()) {
            NewRelic.removeAttribute(X_TRACE_ID.value)
        }
    }

    override fun clearModuleName() {
        if (checkInitialized()) {
            NewRelic.removeAttribute(MODULE_NAME.value)
        }
    }

    override fun logException(exception: Exception?) {
        if (checkInitialized() && exception != null) {
            NewRelic.recordHandledException(exception)
        }
    }

    override fun logThrowable(throwable: Throwable?) {
        if (checkInitialized() && throwable != null) {
            // The throwable is wrapped: IOException("timeout") is recorded as Exception("timeout")
            // with the IOException as its cause.
            NewRelic.recordHandledException(Exception(throwable.message, throwable))
        }
    }

    override fun logMessage(message: String) {
        if (checkInitialized()) {
            // Each message becomes one custom event of type NEW_RELIC_TAG_EVENT with a single
            // attribute, NEW_RELIC_MESSAGE set to the text.
            NewRelic.recordCustomEvent(NEW_RELIC_TAG_EVENT, mutableMapOf<String, Any>().apply {
                put(NEW_RELIC_MESSAGE, message)
            })
        }
    }

    override fun logException(tag: String, exception: Exception?) {
        if (checkInitialized() && exception != null) {
            // A fresh map carries the tag under NEW_RELIC_TAG_EXCEPTION, so the tag travels as an
            // attribute of the handled exception.
            NewRelic.recordHandledException(exception, mutableMapOf<String, Any>().apply {
                put(NEW_RELIC_TAG_EXCEPTION, tag)
            })
        }
    }

    override fun logThrowable(tag: String, throwable: Throwable?) {
        if (checkInitialized() && throwable != null) {
            // The wrapping is the same as in logThrowable(throwable), plus the tag attribute.
            NewRelic.recordHandledException(Exception(throwable.message, throwable), mutableMapOf<String, Any>().apply {
                put(NEW_RELIC_TAG_EXCEPTION, tag)
            })
        }
    }

    override fun logMessage(tag: String, message: String) {
        if (checkInitialized()) {
            NewRelic.recordCustomEvent(NEW_RELIC_TAG_EVENT, mutableMapOf<String, Any>().apply {
                // The tag becomes the attribute key: tag "Login" with message "ok" sends
                // {Login=ok}.
                put(tag, message)
            })
        }
    }

    override fun logCustomException(exception: Exception?, traceOwner: TraceOwnerEnum?, extraData: MutableMap<String, Any>) {
        if (checkInitialized() && exception != null) {
            // This writes into the caller's map, so the added "Trace Owner" entry remains visible
            // to the caller afterwards. A null traceOwner leaves the map as passed, and an
            // existing "Trace Owner" value is overwritten.
            traceOwner?.let {
                extraData[TAG_OWNER] = it.value
            }
            NewRelic.recordHandledException(exception, extraData)
        }
    }

    override fun logCustomMessage(tag: String, messagesMap: MutableMap<String, Any>) {
        if (checkInitialized()) {
            // This mutates the caller's map by adding the tag as both key and value. For example,
            // tag "Checkout" with {step=2} sends {step=2, Checkout=Checkout}, and an existing key
            // equal to the tag is overwritten.
            messagesMap[tag] = tag
            NewRelic.recordCustomEvent(NEW_RELIC_TAG_EVENT, messagesMap)
        }
    }

    /**
     * These are the fixed event type, attribute keys and the session attribute name used by the
     * methods above.
     */
    companion object {
        private const val TAG_OWNER = "Trace Owner"
        private const val NEW_RELIC_TAG_EVENT = "NEW_RELIC_TAG_EVENT"
        private const val NEW_RELIC_MESSAGE = "NEW_RELIC_MESSAGE"
        private const val NEW_RELIC_TAG_EXCEPTION = "NEW_RELIC_TAG_EXCEPTION"
        private const val SOLIDITY = "solidity_flavor"
    }
}
