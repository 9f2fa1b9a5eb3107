package com.renretix.servicecore.koin

import com.renretix.di.ext.androidContext
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.di.HiltProviderToKoin
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.interceptors.CustomInterceptorProvider
import com.renretix.servicecore.internal.interceptors.HeaderInterceptor
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider
import com.renretix.servicecore.services.AppInitClient
import com.renretix.servicecore.services.TokenApiClient
import dagger.hilt.EntryPoints
import io.reactivex.Scheduler
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

private fun Scope.hilt(): HiltProviderToKoin = EntryPoints.get(androidContext(), HiltProviderToKoin::class.java)

/**
 * Exposes the Hilt-provided network core (clients, schedulers, error handling, storage and URL
 * providers) to Koin through the HiltProviderToKoin entry point, as repositoryModule does for the
 * repositories. The two schedulers keep the names the Hilt graph gives them.
 */
val serviceCoreModule = module {
    factory<AppInitClient> { hilt().appInitClient }
    factory<ApiClient> { hilt().apiClient }
    factory<ApiManager> { hilt().apiManager }
    factory<TokenApiClient> { hilt().tokenApiClient }
    factory<CustomCache> { hilt().customCache }
    factory<CustomInterceptorProvider> { hilt().customInterceptorProvider }
    factory<Scheduler>(named(NetworkModule.NAMED_IO)) { hilt().schedulerIO }
    factory<Scheduler>(named(NetworkModule.NAMED_THREAD)) { hilt().schedulerMain }
    factory<ErrorHandler> { hilt().errorHandler }
    factory<Preferences> { hilt().preferences }
    factory<GenericUrlProvider> { hilt().genericUrlProvider }
    factory<Retrofit.Builder> { hilt().retrofitBuilder }
    factory<RetrofitGenerator> { hilt().getRetrofitGenerator() }
    factory<UrlBuilder> { hilt().urlBuilder }
    factory<AppDatabase> { hilt().appDatabase }
    factory<HeaderInterceptor> { hilt().headerInterceptor }
    factory<TaskScheduler> { hilt().taskScheduler }
    factory<ServiceErrorManager> { hilt().serviceErrorManager }
    factory<WebHeaderAttaching> { hilt().webHeaderAttaching }
    factory<MWebUrlProvider> { hilt().mWebUrlProvider }
}
