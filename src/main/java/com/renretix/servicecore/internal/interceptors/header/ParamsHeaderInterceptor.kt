/*
 * Builds the map of HTTP headers sent with service and web requests, drawing on the session token,
 * app properties, the report handler's trace id, the current country and a shared timestamp. Each
 * call to getMap builds a new map, so the random trace id differs between calls, while the session
 * timestamp stays the same for the life of the TimeStampHeader singleton. WebHeaderAttachingImpl
 * copies this map into WebView loads, WebResourceRequests and OkHttp builders.
 */
package com.renretix.servicecore.internal.interceptors.header

import android.content.Context
import androidx.annotation.RestrictTo
import com.taltedex.perseus.PerseusApp
import com.taltedex.perseus.PerseusRandomIdGenerator
import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ServiceProperties
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ParamsHeaderInterceptor @Inject internal constructor(
        private val session: ServiceProperties,
        private val appProperties: AppProperties,
        private val reportHandler: ReportHandlerInterface,
        private val context: Context,
        private val locationDataRepository: LocationDataRepository,
        private val timeStampHeader: TimeStampHeader
) {
    /**
     * Recomputed on every read: the prefix is "PY" when the platform equals "peya" and "DO"
     * otherwise, followed by "_" and the lowercased country code, so platform "peya" with country
     * "AR" gives "PY_ar"; a null country code becomes the text "null" through the string template.
     */
    private val globalEntityId: String
        get() = "${if (appProperties.appPlatform.platform == "peya") "PY" else "DO"}_${locationDataRepository.countryCode?.lowercase(Locale.getDefault())}"

    public fun getMap(): Map<String, String> {
        // A new map on each call, in insertion order, so callers can change it without affecting
        // later calls.
        val headers = mutableMapOf<String, String>()
        headers["Authorization"] = session.apiToken
        headers["Content-Type"] = "application/json; charset=utf-8"
        headers["Peya-App-Version"] = appProperties.versionName
        // Captured once when the singleton is created, so every map carries the same value.
        headers["Peya-Session-Timestamp"] = timeStampHeader.timeStamp
        headers["Peya-App-Platform"] = appProperties.appParamId()
        // Both this header and Peya-Session-ID take their value from getXTraceId, read by two
        // separate calls.
        headers["X-Trace-ID"] = reportHandler.getXTraceId()
        headers["Peya-Session-ID"] = reportHandler.getXTraceId()
        // A new random UUID per call, so each request gets its own id.
        headers["Peya-Trace-ID"] = UUID.randomUUID().toString()
        headers["Peya-WhiteLabel-ID"] = context.packageName
        headers["User-Agent"] = appProperties.solidityFlavor
        headers["Peya-Device-ID"] = appProperties.deviceId
        headers["Peya-Global-Entity-ID"] = globalEntityId
        headers["Origin"] = appProperties.appName
        headers["Peya-Perseus-Session-ID"] = PerseusApp.getSessionId()
        headers["Peya-Perseus-Client-ID"] = PerseusApp.getClientId()
        headers["Peya-Perseus-Hitmatch-ID"] = PerseusRandomIdGenerator.createUniqueIdentifier()
        return headers
    }
}
