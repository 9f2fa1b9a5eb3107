/*
 * Implements AdsProvider on top of one AdtechSDK instance shared across the process. On first
 * access, adTechSDK reuses the instance already stored on AdtechSDK, or builds one by wiring
 * provider objects from the dc and cn2 helpers and storing it there. getAds writes the current
 * user key into the SDK settings, then requests creatives with the user id and a cached tracking
 * session id, and maps the result to a list. SDK log messages come back through logCallback into
 * the ReportHandler.
 */
package com.renretix.ads.businesslogic.managers

import android.content.Context

import cn2.b_2
import cn2.d_2

import com.taltedex.adtechsdk.AdtechSDK
import com.taltedex.adtechsdk.domain.model.AdTrackerType
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.domain.model.LogLevel
import com.taltedex.adtechsdk.domain.processor.BackoffOptions
import com.taltedex.adtechsdk.domain.usecase.CreateDisplayViewabilitySessionUseCase
import com.taltedex.adtechsdk.domain.usecase.FireTrackingUseCase
import com.taltedex.adtechsdk.domain.usecase.GetCreativesUseCase

import dc.f_2
import dc.g_2
import dc.h_2
import dc.i_2
import dc.j_2
import dc.k_2
import dc.l_2
import dc.m_2
import dc.n_2
import dc.o_2
import dc.p_2
import dc.q_2
import dc.r_2
import dc.s_2
import dc.t_2
import dc.u_2
import dc.v_2
import dc.w_2

import errors.ReportHandlerExtensions

import kotlin.collections.emptyMap
import kotlin.collections.emptyList

import location.LocationDataRepository

import properties.AppProperties
import properties.UserProperties

import com.renretix.logger.businesslogic.report.ReportHandler

import tracking.GetTrackingProviderSessionId

class AdsManager(
    private val context: Context,
    private val reportHandlerInterface: ReportHandler,
    private val appProperties: AppProperties,
    private val userProperties: UserProperties,
    private val locationDataRepository: LocationDataRepository,
    private val getTrackingProviderSessionId: GetTrackingProviderSessionId
) : AdsProvider {

    companion object {
        /**
         * Tag attached to every ERROR-level SDK log that logCallback reports.
         */
        const val AD_TECH_LOG = "ADTECH_ERROR"

        /**
         * Prefix that getLocaleValue joins to the upper-cased country code, so "ar" becomes
         * "es_AR".
         */
        const val DEFAULT_LOCALE_LANGUAGE = "es_"
    }

    /**
     * Built once on first access, not in the constructor, so every field it reads is already set
     * by then, including logCallback, which is declared further down.
     */
    private val adTechSDK: AdtechSDK? by lazy {
        val deviceId = appProperties.getDeviceId()
        val userKey = getUserKey()
        val isTest = appProperties.isDebugBuild() || appProperties.isTestBuild()
        val adTechSdkParams = AdtechSDK.a_2(userKey, getLocaleValue(), deviceId, "9.11.7.0", isTest)

        // Reuses the SDK instance if one exists, otherwise wires up its dependencies
        var sdk = AdtechSDK.f
        // If another manager already stored an instance, this one shares that instance and its
        // settings, so a key refresh in any manager's getAds affects all of them.
        if (sdk != null) {
            logCallback(LogLevel.INFO, "\ud83d\udd25 AdtechSDK is already initialized!", emptyMap(), null)
        } else {
            sdk = AdtechSDK()
            val settingsProvider = jc.b_2()
            // Set before wrapping, because this same settingsProvider object goes to d_2 here and
            // is stored on sdk.b, which getAds later rewrites.
            settingsProvider.a = adTechSdkParams
            val module = f_2()
            val scopeProvider = b_2.b(q_2(module, 1))
            val clientProvider = b_2.b(
                t_2(
                    module,
                    b_2.b(n_2(module)),
                    b_2.b(s_2(module, 0)),
                    b_2.b(s_2(module, 1)),
                    b_2.b(k_2(module, 1)),
                    b_2.b(o_2(module, 1))
                )
            )
            val serializerProvider = b_2.b(r_2(module))
            val settingsFactory = d_2(settingsProvider)
            val configProvider = b_2.b(h_2(module, settingsFactory))
            val serviceProvider = b_2.b(w_2(configProvider, module, clientProvider, serializerProvider, settingsFactory))
            val creativesRepositoryProvider = b_2.b(
                j_2(b_2.b(i_2(module, serviceProvider, 0)), module, configProvider, settingsFactory)
            )
            // logCallback is handed into the logger provider chain through d_2, which links SDK
            // logging to the ReportHandler.
            val logFactory = d_2(logCallback)
            val loggerProvider = b_2.b(
                p_2(
                    module,
                    settingsFactory,
                    b_2.b(m_2(b_2.b(k_2(module, 0)), module, logFactory, serializerProvider, scopeProvider))
                )
            )
            val trackingRepositoryProvider = b_2.b(l_2(module, b_2.b(i_2(module, serviceProvider, 1))))
            val dispatcherProvider = b_2.b(q_2(module, 0))
            val contextFactory = d_2(context)
            val appContextProvider = b_2.b(v_2(module, contextFactory))
            val viewabilityRepositoryProvider = b_2.b(
                g_2(
                    b_2.b(u_2(module, contextFactory, b_2.b(o_2(module, 0)))),
                    module,
                    appContextProvider,
                    dispatcherProvider
                )
            )
            sdk.a = scopeProvider.get()
            sdk.b = settingsProvider
            sdk.c = GetCreativesUseCase(
                creativesRepositoryProvider.get(),
                ec.a_2(loggerProvider.get(), scopeProvider.get())
            )
            sdk.d = FireTrackingUseCase(
                trackingRepositoryProvider.get(),
                ec.a_2(loggerProvider.get(), scopeProvider.get())
            )
            // sdk.e gets its own FireTrackingUseCase built from the same providers, separate from
            // the one stored on sdk.d.
            sdk.e = aq.d_2(
                scopeProvider.get(),
                dispatcherProvider.get(),
                loggerProvider.get(),
                FireTrackingUseCase(
                    trackingRepositoryProvider.get(),
                    ec.a_2(loggerProvider.get(), scopeProvider.get())
                ),
                CreateDisplayViewabilitySessionUseCase(
                    viewabilityRepositoryProvider.get(),
                    ec.a_2(loggerProvider.get(), scopeProvider.get())
                )
            )
            // Stored only after every field above is assigned, so a later check at the top finds a
            // fully wired instance.
            AdtechSDK.f = sdk
        }
        sdk
    }

    /**
     * Computed once; any exception from the provider becomes a cached null, and getAds then sends
     * an empty session id.
     */
    private val sessionId: String? by lazy {
        runCatching { getTrackingProviderSessionId.invoke() }.getOrNull()
    }

    /**
     * ERROR entries go to reportError with the throwable and the AD_TECH_LOG tag; every other
     * level passes the message, with the data map appended, to reportHandlerInterface.v.
     */
    private val logCallback: (LogLevel, String, Map<String, Any>, Throwable?) -> Unit = { logLevel, message, data, error ->
        when (logLevel) {
            LogLevel.ERROR -> ReportHandlerExtensions.reportError(reportHandlerInterface, error, AD_TECH_LOG, message)
            else -> reportHandlerInterface.v("$message with data: $data")
        }
    }

    override fun trackClick(creative: Creative) {
        // Does nothing when the SDK reference is null.
        adTechSDK?.b(creative = creative, trackerType = AdTrackerType.CLICK)
    }

    override suspend fun getAds(adUnit: Int, formats: List<String>, latitude: Double, longitude: Double, contextParams: Map<String, String>): List<Creative> {
        // Read on every call, so a token that changed after the SDK was created still reaches the
        // request.
        val userKey = getUserKey()
        // Refreshes the user token in the SDK settings
        adTechSDK?.let { sdk ->
            val settingsProvider = sdk.b
            val settings = settingsProvider.a
            // Builds new params with the fresh key in first position and the other four values
            // copied from the current settings.
            settingsProvider.a = AdtechSDK.a_2(userKey, settings.c, settings.d, settings.e, settings.a)
        }

        adTechSDK
            ?.a(
                creativeRequestBuilder = AdtechSDK.CreativesRequestBuilder(
                    adUnit = adUnit,
                    formats = formats,
                    latitude = latitude,
                    longitude = longitude,
                    userId = userProperties.getUserId()?.toString().orEmpty(),
                    sessionId = sessionId.orEmpty(),
                    contextParams = contextParams
                ),
                BackoffOptions.g
            )
            ?.let { fetchResult ->
                return when (fetchResult) {
                    is fc.a_2.b_2 -> {
                        // This variant yields its creatives, and a null list becomes empty.
                        fetchResult.a.orEmpty()
                    }

                    is fc.a_2.a_3 -> {
                        // The other variant maps to an empty list.
                        emptyList()
                    }
                }
            }

        // Reached only when the SDK reference or the request result is null, because the when
        // above returns from getAds directly.
        return emptyList()
    }

    /**
     * The token is looked up by country code, and a null token gives an empty key.
     */
    fun getUserKey(): String = userProperties.getUserToken(locationDataRepository.getCountryCode()).orEmpty()

    private fun getLocaleValue(): String {
        val countryLocale = locationDataRepository.getCountryCode()
        // With no country code the locale is empty, not just the prefix.
        return if (countryLocale != null) {
            "$DEFAULT_LOCALE_LANGUAGE${countryLocale.uppercase()}"
        } else {
            ""
        }
    }
}
