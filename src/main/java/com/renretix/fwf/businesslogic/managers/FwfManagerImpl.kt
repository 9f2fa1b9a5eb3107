/*
 * Sets up the FunWithFlags SDK once and keeps its user context filled with device, app and user
 * attributes. init is guarded by a lock and an atomic flag. It configures the SDK instance,
 * optionally starts dynamic regions, and then writes the fixed device attributes. After that, the
 * setters send typed values to the SDK user, and hasUserValue and hasUserAttribute read them back
 * from the user's custom data.
 */
package com.renretix.fwf.businesslogic.managers

import android.app.Application
import android.os.Build
import androidx.annotation.RestrictTo
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.FwfConfiguration
import com.renretix.commons.properties.UserProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.fwf.FwfProperties
import com.renretix.fwf.businesslogic.config.FwfClientHelper
import com.renretix.fwf.businesslogic.config.FwfContextAttributes.*
import com.renretix.models.extensions.empty
import fwfd.com.fwfsdk.FunWithFlags
import fwfd.com.fwfsdk.util.FWFLogger.FWFLogLevel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Singleton
internal class FwfManagerImpl @Inject constructor(
    private val userProperties: UserProperties,
    private val appProperties: AppProperties,
    private val fwfProperties: FwfProperties,
    private val fwfConfiguration: FwfConfiguration,
    private val fwfClientHelper: FwfClientHelper
) : FwfManagerInterface {

    /**
     * Fetched lazily, so the SDK singleton is first looked up on first use rather than at
     * construction.
     */
    private val fwfInstance: FunWithFlags by lazy { FunWithFlags.getInstance() }
    /**
     * Set before setup begins, so any later init call skips setup, even one made after an earlier
     * setup threw.
     */
    private val isInitialized = AtomicBoolean(false)

    companion object {
        private const val DEVICE: String = "Android"

        //The CLEAN_DB_ON_VERSION_UPDATE flag is used to clear the database when the app is updated.
        //if the flag is set to true, the database will be cleared when the app is updated.
        private const val CLEAN_DB_ON_VERSION_UPDATE = false

        // These are passed to configureWith as a 10-second connection timeout and a 900-second
        // (15-minute) feature expiration.
        private const val CONNECTION_TIMEOUT_IN_SEC = 10F
        private const val FEATURE_EXPIRATION_IN_SEC = 900F
    }

    override fun init(application: Application) {
        // The lock makes the check and set of isInitialized one step, so concurrent callers cannot
        // both run setup.
        synchronized(this) {
            if (!isInitialized()) {
                isInitialized.set(true)
                // Context and configuration come first. User properties are written last, once the
                // instance has been configured.
                setupFwfProperties(application)
                if (fwfProperties.isDynamicRegionEnabled) {
                    initDynamicRegions()
                }
                setupUserProperties()
            }
        }
    }

    private fun isInitialized(): Boolean {
        return isInitialized.get()
    }

    private fun initDynamicRegions(callback: (() -> Unit)? = null) {
        // The callback parameter defaults to null, and init calls this without one, so nothing
        // runs when the SDK's completion block fires.
        FunWithFlags.getInstance().init(
            fwfProperties.databaseUrl,
            fwfProperties.databaseToken,
            fwfProperties.userEmail,
            fwfProperties.userPassword
        ) {
            callback?.invoke()
        }
    }

    private fun setupFwfProperties(application: Application) {
        val defaultRegion = fwfProperties.defaultRegion
        val token = fwfProperties.fwfToken.token
        val apiVersion = fwfProperties.apiVersion
        val logLevel = this.logLevel
        // The cache is enabled only in debug builds.
        val isCacheEnabled = appProperties.isAppDebug()
        fwfInstance.setContext(application)
        fwfInstance.configureWith(
            defaultRegion,
            token,
            apiVersion,
            CONNECTION_TIMEOUT_IN_SEC,
            FEATURE_EXPIRATION_IN_SEC,
            logLevel,
            CLEAN_DB_ON_VERSION_UPDATE,
            isCacheEnabled
        )
        // Debug builds take offline mode from FwfConfiguration, and all other builds take it from
        // FwfProperties.
        val isOfflineMode = if (appProperties.isAppDebug())
            fwfConfiguration.isOfflineMode else fwfProperties.isOfflineMode
        fwfInstance.setOffline(isOfflineMode)
    }
    private val googleClientId: String
        get() = fwfClientHelper.googleClientId

    private fun setupUserProperties() {
        // Every write here uses a safe call on user, so when the SDK has no user these calls do
        // nothing.
        fwfInstance.user?.setGoogleClientId(googleClientId)
        fwfInstance.user?.setUserId(getUserId())
        setUserAttribute(ATTR_DEVICE.value, DEVICE)
        setUserAttribute(ATTR_VERSION.value, appProperties.versionName)
        // versionCode is narrowed to Int so that the Int overload of setAttribute is used rather
        // than the string fallback.
        setUserAttribute(ATTR_BUILD.value, appProperties.versionCode.toInt())
        setUserAttribute(ATTR_PLATFORM.value, appProperties.appName)
        setUserAttribute(ATTR_OS_VERSION.value, Build.VERSION.RELEASE)
        setUserAttribute(ATTR_DEVICE_ID.value, appProperties.deviceId)
        setUserAttribute(ATTR_OS.value, appProperties.solidityFlavor)
    }

    /**
     * A null id or an id of 0 gives the empty string. Any other id, for example 42, becomes "42".
     */
    private fun getUserId(): String? {
        // userId() is read twice, once for the check and once for the returned string.
        val userId = userProperties.userId()
        return if (userId != null && userId != 0L)
            userProperties.userId().toString()
        else
            String.empty()
    }

    private val logLevel: FWFLogLevel
        get() = when {
            // The branches are checked in order, so a build that is both debug and night gets
            // verbose, not error.
            appProperties.isAppDebug() || appProperties.isDemoFlavor() -> FWFLogLevel.verbose
            appProperties.isNightFlavor() -> FWFLogLevel.error
            else -> FWFLogLevel.none
        }

    override fun setUserId(userId: Long?) {
        // Unlike getUserId, only null maps to the empty string here; an id of 0 is sent as "0".
        fwfInstance.user?.setUserId(userId?.toString() ?: String.empty())
    }

    override fun setUserEmail(userEmail: String?) {
        fwfInstance.user?.setEmail(userEmail)
    }

    override fun setUserAttribute(attributeName: String, value: Any?) {
        // Boolean, Float, Int and String go to their typed overloads. Anything else is stored as
        // its string form: a Long 42L becomes "42", and a null value becomes the string "null".
        when (value) {
            is Boolean -> fwfInstance.user?.setAttribute(attributeName, value)
            is Float -> fwfInstance.user?.setAttribute(attributeName, value)
            is Int -> fwfInstance.user?.setAttribute(attributeName, value)
            is String -> fwfInstance.user?.setAttribute(attributeName, value)
            else -> fwfInstance.user?.setAttribute(attributeName, value.toString())
        }
    }

    /**
     * Only swaps the argument order and forwards to setUserAttribute.
     */
    override fun updateContextAttribute(value: Any?, attributeName: String) = setUserAttribute(attributeName, value)

    override fun setUserAttributes(attributes: Map<String, Any>?) {
        // A null map writes nothing; otherwise each entry goes through the same type dispatch as a
        // single setUserAttribute call.
        attributes?.forEach { (key, value) ->
            setUserAttribute(key, value)
        }
    }

    override fun hasUserValue(attributeName: String, value: Any?): Boolean {
        // An absent attribute returns false without attempting any read.
        if (hasUserAttribute(attributeName)) {
            try {
                // The stored value is read as the runtime type of value and compared with it.
                // Types other than the four listed compare string forms, so querying with 3L
                // compares the stored value's string form to "3".
                when (value) {
                    is Boolean -> if (fwfInstance?.user?.custom?.get(attributeName)
                            ?.asBoolean == value
                    ) {
                        return true
                    }
                    is Float -> if (fwfInstance?.user?.custom?.get(attributeName)
                            ?.asFloat == value
                    ) {
                        return true
                    }
                    is Int -> if (fwfInstance?.user?.custom?.get(attributeName)
                            ?.asInt == value
                    ) {
                        return true
                    }
                    is String -> if (fwfInstance?.user?.custom?.get(attributeName)
                            ?.asString == value
                    ) {
                        return true
                    }
                    else -> if (fwfInstance?.user?.custom?.get(attributeName)
                            ?.asString == value.toString()
                    ) {
                        return true
                    }
                }
            } catch (ex: Exception) {
                // A read that throws is printed and then falls through to false.
                ex.printStackTrace()
            }
        }
        return false
    }

    override fun hasUserAttribute(attributeName: String): Boolean {
        val user = fwfInstance.user
        // When there is no user or no custom data, the chain yields null, and toNotNullable turns
        // it into the Boolean that is returned.
        return user?.custom?.has(attributeName).toNotNullable()
    }
}
