/*
 * Wires the SDK's dependency graph once, in the init block, and exposes two suspend entry points
 * built on it: fetching creatives and firing tracking calls. getCreatives delegates to the
 * creatives use case and, on success, starts one impression tracking call per returned creative in
 * the SDK scope without waiting for them. track runs the tracking use case in that same scope and
 * waits for its result. Repositories read settings through lambdas, so replacing settings affects
 * later requests.
 */
package com.taltedex.adtechsdk

import android.content.Context
import com.taltedex.adtechsdk.data.data_source.AppInfoDataSource
import com.taltedex.adtechsdk.data.data_source.BaseUrlDataSource
import com.taltedex.adtechsdk.data.data_source.CreativesRemoteDataSource
import com.taltedex.adtechsdk.data.data_source.ExternalLoggingDataSource
import com.taltedex.adtechsdk.data.data_source.HttpTrackingRemoteDataSource
import com.taltedex.adtechsdk.data.repository.CreativesRepositoryImpl
import com.taltedex.adtechsdk.data.repository.LoggingRepositoryImpl
import com.taltedex.adtechsdk.data.repository.TrackingRepositoryImpl
import com.taltedex.adtechsdk.di.ProvideJsonParserFactory
import com.taltedex.adtechsdk.di.SdkScopeFactory
import com.taltedex.adtechsdk.domain.model.AdTrackerBaseType
import com.taltedex.adtechsdk.domain.model.AdTrackerType
import com.taltedex.adtechsdk.domain.model.ApiResult
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.domain.model.LogLevel
import com.taltedex.adtechsdk.domain.processor.BackoffOptions
import com.taltedex.adtechsdk.domain.processor.ProcessorFactory
import com.taltedex.adtechsdk.domain.repository.CreativesRepository
import com.taltedex.adtechsdk.domain.repository.TrackingRepository
import com.taltedex.adtechsdk.domain.usecase.FireTrackingUseCase
import com.taltedex.adtechsdk.domain.usecase.GetCreativesUseCase
import com.taltedex.adtechsdk.infrastructure.networking.HttpClient
import com.taltedex.adtechsdk.infrastructure.networking.HttpUrlFactory
import com.squareup.moshi.JsonClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Suppress("Detekt.StaticFieldLeak")
class AdtechSDK(
    applicationContext: Context,
    /** Read at each request; the host app may replace it (a new user token, say). */
    var settings: AdTechSDKSettings,
    logger: (LogLevel, String, Map<String, Any?>, Throwable?) -> Unit
) {
    /**
     * The init block assigns all five during construction; they are public vars, so a caller can
     * swap one later and the entry points then use the replacement.
     */
    lateinit var sdkScope: CoroutineScope
    lateinit var creativesRepository: CreativesRepository
    lateinit var trackingRepository: TrackingRepository
    lateinit var getCreativesUseCase: GetCreativesUseCase
    lateinit var fireTrackingUseCase: FireTrackingUseCase

    suspend fun getCreatives(
        params: CreativesRequestBuilder,
        backoffOptions: BackoffOptions
    ): ApiResult<List<Creative>> {
        // The result is returned unchanged whatever happens to the impression calls started below.
        val result = getCreativesUseCase.execute(params, backoffOptions)
        if (result is ApiResult.Success) {
            result.data.forEach {
                // One coroutine per creative (three creatives start three calls); getCreatives
                // returns before they finish and their outcomes never reach the caller.
                sdkScope.launch {
                    fireTrackingUseCase.execute(it, AdTrackerBaseType.IMPRESSION)
                }
            }
        }
        return result
    }

    suspend fun track(creative: Creative, adTrackerType: AdTrackerType): ApiResult<Unit> {
        // Running in sdkScope applies the SDK scope's context, while await still suspends the
        // caller until the call completes; only baseType is passed on.
        return sdkScope.async { fireTrackingUseCase.execute(creative, adTrackerType.baseType) }
            .await()
    }

    data class AdTechSDKSettings(
        val isStaging: Boolean,
        val globalEntityId: String,
        val locale: String,
        val deviceId: String,
        val appVersionCode: String,
    )

    /**
     * Moshi generates an adapter for this class; externalReferenceId defaults to an empty string
     * and extraParams to null when omitted.
     */
    @JsonClass(generateAdapter = true)
    data class CreativesRequestBuilder(
        val count: Int,
        val adTypes: List<String>,
        val latitude: Double,
        val longitude: Double,
        val perseusClientId: String,
        val perseusSessionId: String,
        val externalReferenceId: String = "",
        val extraParams: Map<String, Any>? = null
    )

    companion object {
        /**
         * JvmField exposes this to Java as a plain static field; this class never assigns it, so
         * it stays null until a caller sets it.
         */
        @JvmField
        var instance: AdtechSDK? = null
    }

    init {
        // Builds the SDK's dependency graph and hands out its entry points.
        sdkScope = SdkScopeFactory().get()
        val moshi = ProvideJsonParserFactory().get()
        // One client on Dispatchers.IO is shared by the creatives and tracking data sources.
        val httpClient = HttpClient(Dispatchers.IO, HttpUrlFactory())
        val loggingRepository = LoggingRepositoryImpl(
            ExternalLoggingDataSource(logger, moshi, sdkScope, Dispatchers.IO),
            { settings }
        )
        // A single factory serves both use cases, sharing the logging repository and scope.
        val processorFactory = ProcessorFactory(loggingRepository, sdkScope)
        creativesRepository = CreativesRepositoryImpl(
            CreativesRemoteDataSource(httpClient, Dispatchers.Default, moshi),
            BaseUrlDataSource(),
            AppInfoDataSource(applicationContext),
            { settings }
        )
        trackingRepository = TrackingRepositoryImpl(HttpTrackingRemoteDataSource(httpClient))
        getCreativesUseCase = GetCreativesUseCase(creativesRepository, processorFactory)
        fireTrackingUseCase = FireTrackingUseCase(trackingRepository, processorFactory)
    }
}
