/*
 * Koin module that builds one shared Retrofit.Builder and turns it into API proxies and
 * repositories for injection. The singleton builder takes an OkHttpClient.Builder bound under the
 * qualifier dagger_http and a Gson instance from the container. Each provider function then sets a
 * base URL on that builder, read from the target interface's ServiceInfo annotation, builds a
 * Retrofit and creates the proxy. Because the builder is shared and baseUrl overwrites its
 * previous value, each provider must call baseUrl immediately before build.
 */
package com.renretix.koin

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renretix.favorites.GetFavoriteShopsInterface
import com.renretix.servicecore.helpers.IpAddressUtil
import com.renretix.services.advertising.GetAdvertisingInterface
import com.renretix.services.citymanager.GetAreasByCityIDInterface
import com.renretix.services.citymanager.GetStreetTypesInterface
import com.renretix.services.core.ServiceInfo
import com.renretix.services.countrymanager.GetCitiesInterface
import com.renretix.services.initialdata.GetInitialDataInterface
import com.renretix.services.locations.LocationAddressInterface
import com.renretix.services.onlinehelp.repositories.HelpCenterRepository
import com.renretix.services.onlinehelp.repositories.HelpCenterRepositoryImpl
import com.renretix.services.repeatorder.RepeatableOrdersRepository
import com.renretix.services.repeatorder.RepeatableOrdersRepositoryImpl
import com.renretix.services.restaurantmanager.ShippingInfoForLocationService
import com.renretix.services.usermanager.GetOrderByIDInterface
import com.renretix.services.usermanager.SaveAddressInterface
import com.renretix.services.usermanager.UpdateFavoriteInterface
import com.renretix.services.usermanager.update.OrdersInterface
import com.renretix.services.vouchers.ValidateVoucherInterface
import com.renretix.tokenrefresh.TokenRefreshInterface
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {

    // Declared as a factory, so every injection gets a new IpAddressUtil.
    factory { IpAddressUtil() }

    // Created once per Koin container; every API factory below receives this same builder
    // instance. Resolution fails if no OkHttpClient.Builder is bound under the dagger_http
    // qualifier.
    single {
        val httpClient: OkHttpClient.Builder = get(named("dagger_http"))
        // The client is built once here, so all proxies share one OkHttpClient. Retrofit picks the
        // first call adapter that handles a method's return type, so coroutine Deferred types go
        // to the first factory and RxJava2 types to the second.
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(get()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
    }

    // Each factory resolves the shared builder by type and returns a new proxy on every injection.
    factory<UpdateFavoriteInterface> { provideFavoritesUpdateApi(get()) }
    factory<GetFavoriteShopsInterface> { provideGetFavoritesApi(get()) }
    factory<GetInitialDataInterface> { provideInitialDataApi(get()) }

    factory<OrdersInterface> { provideGetOrdersApi(get()) }
    factory<ShippingInfoForLocationService> { provideValidateCoordinatesApi(get()) }
    factory<GetCitiesInterface> { provideGetCitiesApi(get()) }
    factory<GetAreasByCityIDInterface> { provideGetAreasByCityApi(get()) }
    factory<GetAdvertisingInterface> { provideGetAdvertisingApi(get()) }
    factory<GetStreetTypesInterface> { provideGetStreetTypesApi(get()) }
    factory<LocationAddressInterface> { provideLocationAddressApi(get()) }
    factory<SaveAddressInterface> { provideSaveAddressApi(get()) }
    factory<GetOrderByIDInterface> { provideGetOrderByIDInterfaceApi(get()) }
    factory<ValidateVoucherInterface> { provideValidateVoucher(get()) }
    factory<TokenRefreshInterface> { provideTokenRefreshApi(get()) }
    // The constructor argument is resolved by type from this container.
    factory<RepeatableOrdersRepository> { RepeatableOrdersRepositoryImpl(get()) }
    // Both arguments are resolved by type, so matching bindings must exist or injection fails.
    factory<HelpCenterRepository> { HelpCenterRepositoryImpl(get(), get()) }
}

// The base URL of each service is declared through its ServiceInfo annotation
private fun <T> getServiceUrl(service: Class<T>) = (service.getAnnotation(ServiceInfo::class.java) as ServiceInfo).url

/**
 * Unlike the other providers, this one is public. If the interface has no ServiceInfo annotation,
 * getAnnotation returns null and the cast throws. Retrofit's baseUrl also throws when the URL path
 * does not end in a slash, so a value such as host/api is rejected while host/api/ is accepted.
 */
fun provideValidateCoordinatesApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(ShippingInfoForLocationService::class.java))
    .build()
    .create(ShippingInfoForLocationService::class.java)

/**
 * Follows the same sequence as every provider: set the URL, build, then create the proxy.
 */
private fun provideFavoritesUpdateApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(UpdateFavoriteInterface::class.java))
    .build()
    .create(UpdateFavoriteInterface::class.java)

private fun provideGetFavoritesApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(GetFavoriteShopsInterface::class.java))
    .build()
    .create(GetFavoriteShopsInterface::class.java)

/**
 * The explicit return type matches what create would infer, so it changes nothing for callers.
 */
private fun provideInitialDataApi(
        builder: Retrofit.Builder
): GetInitialDataInterface = builder
    .baseUrl(getServiceUrl(GetInitialDataInterface::class.java))
    .build()
    .create(GetInitialDataInterface::class.java)

/**
 * The URL set here stays on the shared builder until the next provider overwrites it.
 */
private fun provideGetOrdersApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(OrdersInterface::class.java))
    .build()
    .create(OrdersInterface::class.java)

private fun provideGetCitiesApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(GetCitiesInterface::class.java))
    .build()
    .create(GetCitiesInterface::class.java)

private fun provideGetAreasByCityApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(GetAreasByCityIDInterface::class.java))
    .build()
    .create(GetAreasByCityIDInterface::class.java)

/**
 * The proxy's calls resolve their relative paths against the annotated URL.
 */
private fun provideGetAdvertisingApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(GetAdvertisingInterface::class.java))
    .build()
    .create(GetAdvertisingInterface::class.java)

private fun provideGetStreetTypesApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(GetStreetTypesInterface::class.java))
    .build()
    .create(GetStreetTypesInterface::class.java)

private fun provideLocationAddressApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(LocationAddressInterface::class.java))
    .build()
    .create(LocationAddressInterface::class.java)

private fun provideSaveAddressApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(SaveAddressInterface::class.java))
    .build()
    .create(SaveAddressInterface::class.java)

/**
 * The annotation is read via reflection on every injection because the factory runs each time.
 */
private fun provideGetOrderByIDInterfaceApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(GetOrderByIDInterface::class.java))
    .build()
    .create(GetOrderByIDInterface::class.java)

private fun provideValidateVoucher(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(ValidateVoucherInterface::class.java))
    .build()
    .create(ValidateVoucherInterface::class.java)

/**
 * Shares the client and converters with every other proxy in this module.
 */
private fun provideTokenRefreshApi(
        builder: Retrofit.Builder
) = builder
    .baseUrl(getServiceUrl(TokenRefreshInterface::class.java))
    .build()
    .create(TokenRefreshInterface::class.java)
