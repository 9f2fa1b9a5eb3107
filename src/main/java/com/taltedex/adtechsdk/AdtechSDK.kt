package com.taltedex.adtechsdk

import android.content.Context
import com.taltedex.adtechsdk.domain.model.AdTrackerBaseType
import com.taltedex.adtechsdk.domain.model.AdTrackerType
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.domain.processor.BackoffOptions
import com.taltedex.adtechsdk.domain.processor.RequestProcessor
import com.taltedex.adtechsdk.domain.usecase.CreateDisplayViewabilitySessionUseCase
import com.taltedex.adtechsdk.domain.usecase.FireTrackingUseCase
import com.taltedex.adtechsdk.domain.usecase.GetCreativesUseCase
import com.renretix.ads.businesslogic.managers.AdsManager
import com.taltedex.adtechsdk.di.ProvideJsonParserFactory
import com.taltedex.adtechsdk.di.SdkScopeFactory
import com.squareup.moshi.JsonClass

import ca0.ProvideLoggingInterceptorFactory
import ca0.ProvideViewabilityStateRepositoryFactory

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

import dj.ViewabilityStateUseCase

import gd.AdtechSDKConfiguration

import jd.AdtechSDKModule
import jd.ProvideApiClientFactory
import jd.ProvideBaseUrlFactory
import jd.ProvideCreativesCacheFactory
import jd.ProvideCreativesRepositoryFactory
import jd.ProvideCreativesServiceFactory
import jd.ProvideDispatcherFactory
import jd.ProvideHeadersInterceptorFactory
import jd.ProvideHttpClientFactory
import jd.ProvideLocalStorageFactory
import jd.ProvideLocaleInterceptorFactory
import jd.ProvideLoggingRepositoryFactory
import jd.ProvideScriptSourceFactory
import jd.ProvideTimeoutConfigFactory
import jd.ProvideTrackingRepositoryFactory
import jd.ProvideTrackingServiceFactory
import jd.ProvideUserAgentInterceptorFactory
import jd.ProvideViewabilityPartnerFactory
import jd.ProvideViewabilityScriptFactory
import jd.ProvideViewabilitySessionRepositoryFactory

import kd.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import nd.CreativesDataSource
import nd.TrackingDataSource

import od.DisplayViewabilityManager

@Suppress("Detekt.StaticFieldLeak")
class AdtechSDK(
    applicationContext: Context,
    settings: AdTechSDKSettings,
    adsManager: AdsManager
) {
    lateinit var sdkScope: CoroutineScope
    lateinit var creativesRepository: CreativesDataSource
    lateinit var trackingRepository: TrackingDataSource
    lateinit var getCreativesUseCase: GetCreativesUseCase
    lateinit var fireTrackingUseCase: FireTrackingUseCase
    lateinit var displayViewability: DisplayViewabilityManager

    suspend fun getCreatives(
        params: CreativesRequestBuilder,
        backoffOptions: BackoffOptions
    ): Result<List<Creative>> {
        val result = getCreativesUseCase.execute(params, backoffOptions)
        if (result is Result.Success) {
            result.data.forEach {
                sdkScope.launch {
                    fireTrackingUseCase.execute(it, AdTrackerBaseType.IMPRESSION)
                }
            }
        }
        return result
    }

    suspend fun track(creative: Creative, adTrackerType: AdTrackerType): Result<Unit> {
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
        @JvmField
        var instance: AdtechSDK? = null
    }

    init {
        // Builds the SDK's dependency graph and hands out its entry points.
        val configuration = AdtechSDKConfiguration(settings)
        val module = AdtechSDKModule()
        val sdkScopeProvider = DoubleCheck.provider(SdkScopeFactory())
        val configurationProvider = InstanceFactory.create(configuration)
        val localStorageProvider =
            DoubleCheck.provider(ProvideLocalStorageFactory(module, configurationProvider))
        val loggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory())
        val headersInterceptorProvider = DoubleCheck.provider(ProvideHeadersInterceptorFactory(module))
        val userAgentInterceptorProvider = DoubleCheck.provider(ProvideUserAgentInterceptorFactory(module))
        val localeInterceptorProvider = DoubleCheck.provider(ProvideLocaleInterceptorFactory(module))
        val timeoutConfigProvider = DoubleCheck.provider(ProvideTimeoutConfigFactory(module))
        val httpClientProvider = DoubleCheck.provider(
            ProvideHttpClientFactory(
                module,
                loggingInterceptorProvider,
                headersInterceptorProvider,
                userAgentInterceptorProvider,
                localeInterceptorProvider,
                timeoutConfigProvider
            )
        )
        val jsonParserProvider = DoubleCheck.provider(ProvideJsonParserFactory())
        val baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory(module, configurationProvider))
        val apiClientProvider = DoubleCheck.provider(
            ProvideApiClientFactory(
                module,
                httpClientProvider,
                jsonParserProvider,
                baseUrlProvider,
                configurationProvider
            )
        )
        val creativesServiceProvider = DoubleCheck.provider(ProvideCreativesServiceFactory(module, apiClientProvider))
        val contextProvider = InstanceFactory.create(applicationContext)
        val creativesCacheProvider = DoubleCheck.provider(ProvideCreativesCacheFactory(module, contextProvider))
        val creativesRepositoryProvider = DoubleCheck.provider(
            ProvideCreativesRepositoryFactory(
                module,
                creativesServiceProvider,
                baseUrlProvider,
                jsonParserProvider,
                creativesCacheProvider,
                configurationProvider
            )
        )
        val adsManagerProvider = InstanceFactory.create(adsManager)
        val loggingRepositoryProvider = DoubleCheck.provider(
            ProvideLoggingRepositoryFactory(module, configurationProvider, adsManagerProvider)
        )
        val trackingServiceProvider = DoubleCheck.provider(ProvideTrackingServiceFactory(module, apiClientProvider))
        val trackingRepositoryProvider =
            DoubleCheck.provider(ProvideTrackingRepositoryFactory(module, trackingServiceProvider))
        val viewabilityStateRepositoryProvider = DoubleCheck.provider(ProvideViewabilityStateRepositoryFactory())
        val dispatcherProvider = DoubleCheck.provider(ProvideDispatcherFactory())
        val viewabilityPartnerProvider =
            DoubleCheck.provider(ProvideViewabilityPartnerFactory(module, contextProvider))
        val scriptSourceProvider = DoubleCheck.provider(ProvideScriptSourceFactory())
        val viewabilityScriptProvider = DoubleCheck.provider(
            ProvideViewabilityScriptFactory(module, contextProvider, sdkScopeProvider, scriptSourceProvider)
        )
        val viewabilitySessionRepositoryProvider = DoubleCheck.provider(
            ProvideViewabilitySessionRepositoryFactory(module, viewabilityPartnerProvider, viewabilityScriptProvider)
        )

        sdkScope = sdkScopeProvider.get()
        creativesRepository = CreativesDataSource(localStorageProvider.get())
        trackingRepository = TrackingDataSource(localStorageProvider.get())
        getCreativesUseCase = GetCreativesUseCase(
            creativesRepositoryProvider.get(),
            RequestProcessor(loggingRepositoryProvider.get())
        )
        fireTrackingUseCase = FireTrackingUseCase(
            trackingRepositoryProvider.get(),
            RequestProcessor(loggingRepositoryProvider.get())
        )
        displayViewability = DisplayViewabilityManager(
            sdkScopeProvider.get(),
            dispatcherProvider.get(),
            loggingRepositoryProvider.get(),
            FireTrackingUseCase(
                trackingRepositoryProvider.get(),
                RequestProcessor(loggingRepositoryProvider.get())
            ),
            ViewabilityStateUseCase(viewabilityStateRepositoryProvider.get()),
            CreateDisplayViewabilitySessionUseCase(
                viewabilitySessionRepositoryProvider.get(),
                loggingRepositoryProvider.get()
            )
        )
    }
}
