/*
 * Tells Hilt which concrete class to inject for each service-core interface in the app-wide
 * singleton component. Each abstract @Binds method maps its parameter type to its return type.
 * Dagger generates the wiring, so no method has a body and none is ever called directly. Each
 * implementation must itself be injectable for the build to pass. Whether it is shared as one
 * instance depends on scope annotations on the implementation class, not on anything in this
 * module.
 */
package com.renretix.servicecore.di

import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.ApiClientImpl
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl
import com.renretix.servicecore.internal.interceptors.CustomInterceptorProvider
import com.renretix.servicecore.internal.interceptors.CustomInterceptorProviderImpl
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttachingImpl
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilderImpl
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl
import com.renretix.servicecore.internal.network.retrofit.TrackingRetrofitClient
import com.renretix.servicecore.internal.network.retrofit.TrackingRetrofitClientImpl
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import com.renretix.servicecore.internal.providers.impl.ImageUrlProviderImpl
import com.renretix.servicecore.internal.providers.impl.MWebUrlProviderImpl
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlBuilderImpl
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider
import com.renretix.servicecore.internal.utils.generic.GenericUrlProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {

    /**
     * A second binding for any of these interfaces in the same component would fail the build as a
     * duplicate binding.
     */
    @Binds
    abstract fun providesServiceErrorManager(serviceErrorManager: ServiceErrorManagerImpl): ServiceErrorManager

    @Binds
    abstract fun providesErrorHandler(errorHandler: ErrorHandlerImpl): ErrorHandler

    @Binds
    abstract fun providesCustomInterceptorProvider(customInterceptorProvider: CustomInterceptorProviderImpl):
            CustomInterceptorProvider

    /**
     * Dagger reads only the parameter and return types, never the method name, so any request for
     * OkHttpBuilder receives OkHttpBuilderImpl.
     */
    @Binds
    abstract fun providesBaseBuilder(baseBuilder: OkHttpBuilderImpl): OkHttpBuilder

    @Binds
    abstract fun providesGenericUrlProvider(genericUrlProvider: GenericUrlProviderImpl): GenericUrlProvider

    @Binds
    abstract fun providesUrlBuilder(urlBuilder: UrlBuilderImpl): UrlBuilder

    @Binds
    abstract fun providesImageUrlProvider(imageUrlProvider: ImageUrlProviderImpl): ImageUrlProvider

    /**
     * This binds the RetrofitBuilder interface, which is a different type from the
     * Retrofit.Builder that HiltProviderToKoin exposes; this module does not bind
     * Retrofit.Builder.
     */
    @Binds
    abstract fun provideBaseRetrofitClient(retrofitBuilder: RetrofitBuilderImpl): RetrofitBuilder

    @Binds
    abstract fun provideTrackingRetrofitClient(trackingRetrofitClient: TrackingRetrofitClientImpl): TrackingRetrofitClient

    @Binds
    abstract fun providesTaskScheduler(taskScheduler: TaskSchedulerImpl): TaskScheduler

    /**
     * Every ApiClient request resolves to ApiClientImpl, including HiltProviderToKoin.apiClient.
     */
    @Binds
    abstract fun providesApiClient(apiClient: ApiClientImpl): ApiClient

    /**
     * HiltProviderToKoin.apiManager also gets ApiManagerImpl through this binding.
     */
    @Binds
    abstract fun providesApiManager(apiManager: ApiManagerImpl): ApiManager

    @Binds
    abstract fun providesWebHeaderAttaching(webHeaderAttaching: WebHeaderAttachingImpl): WebHeaderAttaching

    @Binds
    abstract fun providesMWebUrlProvider(mWebUrlProvider: MWebUrlProviderImpl): MWebUrlProvider
}
