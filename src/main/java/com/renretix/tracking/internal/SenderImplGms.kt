package com.renretix.tracking.internal

import android.content.Context
import androidx.annotation.RestrictTo
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.TrackingGlobalProperties
import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.repositories.EventTrackingRepository
import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.core.Global
import com.renretix.tracking.extensions.notSet
import com.renretix.tracking.services.TrackingValidationApiClient
import com.renretix.tracking.storage.dao.ExternalPropertyStorage
import com.renretix.tracking.utils.PlayServicesCustomUtils
import com.taltedex.perseus.PerseusApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * The Google Play build's sender (the one its Hilt graph builds; SenderImpl.kt is the Huawei
 * build's, on top of the Huawei tracking SDK). Each event gets the event data, the defaults (user,
 * device, location), the globals and the external properties it asks for; it then goes to the
 * event subscribers and to Perseus, and in debug builds is validated and kept in the logger.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class SenderImpl @Inject constructor(
    private val context: Context,
    private val eventTrackingRepository: EventTrackingRepository,
    private val globals: Globals,
    private val appProperties: AppProperties,
    private val globalProperties: TrackingGlobalProperties,
    private val eventProvider: EventProvider,
    private val trackingValidationApiClient: TrackingValidationApiClient,
    private val externalPropertyStorage: ExternalPropertyStorage,
    private val reportHandlerInference: ReportHandlerInterface,
    private val playServicesCustomUtils: PlayServicesCustomUtils,
) : Sender {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun send(
        type: String,
        data: Map<String, Any?>,
        externalProperties: List<ExternalProperty>,
        sendTracking: Boolean
    ) {
        if (!sendTracking) return
        // The event's map is live and is cleared or reused by the caller, so it is copied first.
        val eventData = HashMap(data)
        val properties = externalProperties.toList()
        scope.launch {
            try {
                val attributes = getAttributeMap(eventData, properties)
                eventProvider.send(type, attributes)
                if (PerseusApp.component != null) PerseusApp.track(type, attributes)
                if (appProperties.isAppDebug()) logTracking(type, attributes)
            } catch (e: Exception) {
                reportHandlerInference.logExceptionHandler(TAG, e)
            }
        }
    }

    suspend fun getAttributeMap(
        eventData: Map<String, Any?>,
        externalProperties: List<ExternalProperty>,
    ): Map<String, Any> {
        val attributes = mutableMapOf<String, Any?>(
            "setupSource" to SERVICE_PROVIDER,
            "installStore" to INSTALL_STORE,
            "gmsAvailable" to playServicesCustomUtils.isGooglePlayServicesAvailable(),
        )
        attributes.putAll(eventData)
        attributes.putAll(defaults())
        globals.globals.keys.forEach { attributes[it.key] = globals.get(it) }
        if (externalProperties.isNotEmpty()) {
            val stored = externalPropertyStorage.getExternalProperties(externalProperties).associateBy { it.property }
            externalProperties.forEach { attributes[it.key] = stored[it]?.value }
        }
        return attributes.mapValues { (_, value) -> value ?: String.notSet() }
    }

    private fun defaults(): Map<String, Any?> = mapOf(
        "userId" to globalProperties.userId(),
        "userLoggedIn" to globalProperties.isUserSignedIn(),
        "deviceId" to globalProperties.deviceId(),
        "deviceIdLegacy" to globalProperties.deviceIdLegacy(),
        "locationCountry" to globalProperties.locationCountry(),
        "locationCity" to globalProperties.locationCity(),
        "locationAddress" to globalProperties.locationAddress(),
        "locationLat" to globalProperties.locationLatitude(),
        "locationLon" to globalProperties.locationLongitude(),
        "locationMethod" to globalProperties.locationMethod(),
        "currencyCode" to globalProperties.currencyCode(),
        "appVersion" to appProperties.versionName,
    )

    /**
     * Debug builds only: the tracking validation service checks the event and the result is kept
     * in the logger's event list. A failed validation leaves the event unvalidated.
     */
    private suspend fun logTracking(type: String, attributes: Map<String, Any>) {
        val eventTracking = EventTracking().apply {
            name = type
            date = Date()
            module = MODULE
            data = attributes
        }
        try {
            val response = trackingValidationApiClient
                .validateTrackingEvent(type, attributes.mapValues { it.value.toString() }).await()
            eventTracking.valid = response.valid
            eventTracking.validParams = response.validParams
            eventTracking.missingParams = response.missingParams
            eventTracking.invalidParams = response.invalidParams
            eventTracking.notValidatedParams = response.notValidatedParams
        } catch (e: Exception) {
            reportHandlerInference.logExceptionHandler(TAG, e)
        }
        eventTrackingRepository.saveTracking(eventTracking)
    }

    override suspend fun setExternalProperty(externalProperty: ExternalProperty, value: Any?, owner: String) {
        externalPropertyStorage.saveExternalProperty(externalProperty, value, owner)
    }

    override suspend fun setExternalProperties(
        vararg externalProperties: Pair<ExternalProperty, Any?>,
        owner: String
    ) {
        externalProperties.forEach { (property, value) -> setExternalProperty(property, value, owner) }
    }

    override fun setGlobal(type: Global, value: Any?) = globals.setGlobal(type, value)

    override fun setGlobals(vararg data: Pair<Global, Any?>) = globals.setGlobals(*data)

    override fun logException(type: String, ex: Exception) {
        reportHandlerInference.logExceptionHandler(type, ex)
    }

    companion object {
        private const val TAG = "PY Tracking"
        private const val MODULE = "tracking"
        private const val SERVICE_PROVIDER = "GTM"
        private const val INSTALL_STORE = "com.android.vending"
    }
}
