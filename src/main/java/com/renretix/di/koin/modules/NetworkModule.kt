/*
 * Builds the Koin bindings that hand out Retrofit service proxies and two repositories. Each
 * provider takes a Retrofit.Builder resolved from the container. It reads the target interface's
 * ServiceInfo annotation for the base URL, builds a Retrofit instance and creates the interface
 * proxy. Every binding is a factory, so each injection repeats this work and returns a fresh
 * object.
 */
package com.renretix.di.koin.modules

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

import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Every get() inside these factories resolves by the parameter type the provider expects. For the
 * service providers that type is Retrofit.Builder, so the container must also be able to supply
 * one.
 */
val networkModule = module {

    // As a factory, a new IpAddressUtil is created on every injection and no instance is shared.
    factory { IpAddressUtil() }

    factory { provideFavoritesUpdateApi(get()) }

    factory { provideGetFavoritesApi(get()) }

    factory { provideInitialDataApi(get()) }

    factory { provideGetOrdersApi(get()) }

    factory { provideValidateCoordinatesApi(get()) }

    factory { provideGetCitiesApi(get()) }

    factory { provideGetAreasByCityApi(get()) }

    factory { provideGetAdvertisingApi(get()) }

    factory { provideGetStreetTypesApi(get()) }

    factory { provideLocationAddressApi(get()) }

    factory { provideSaveAddressApi(get()) }

    factory { provideGetOrderByIDInterfaceApi(get()) }

    factory { provideValidateVoucher(get()) }

    factory { provideTokenRefreshApi(get()) }

    // The cast makes Koin register the binding under the interface type, so consumers that ask for
    // RepeatableOrdersRepository resolve it. Without the cast, only the Impl type would be bound.
    factory { RepeatableOrdersRepositoryImpl(get()) as RepeatableOrdersRepository }
    // Both constructor arguments are resolved by type from the graph, in parameter order.
    factory { HelpCenterRepositoryImpl(get(), get()) as HelpCenterRepository }
}

/**
 * getAnnotation returns null when the interface lacks ServiceInfo, and the non-null cast then
 * throws. Every interface passed here must therefore carry the annotation, and its url must be a
 * valid base URL for Retrofit.
 */
private fun <T> getServiceUrl( service: Class<T> ): String{
    val info = service.getAnnotation(ServiceInfo::class.java) as ServiceInfo
    return info.url
}

/**
 * Retrofit.Builder.baseUrl sets the URL on the passed builder itself rather than on a copy. After
 * this call, that builder instance keeps this URL until another provider overwrites it. build()
 * captures the URL current at that moment.
 */
private fun provideFavoritesUpdateApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(UpdateFavoriteInterface::class.java)).build().create(UpdateFavoriteInterface::class.java)

private fun provideGetFavoritesApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(GetFavoriteShopsInterface::class.java)).build().create(GetFavoriteShopsInterface::class.java)

/**
 * This is the only provider with an explicit return type; the others take their type from
 * create().
 */
private fun provideInitialDataApi(builder: Retrofit.Builder): GetInitialDataInterface =
    builder.baseUrl(getServiceUrl(GetInitialDataInterface::class.java)).build().create(GetInitialDataInterface::class.java)

private fun provideGetOrdersApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(OrdersInterface::class.java)).build().create(OrdersInterface::class.java)

/**
 * Unlike the other providers this one is visible outside this file (internal: its service
 * interface is internal), so it can be called directly outside Koin with any Retrofit.Builder.
 */
internal fun provideValidateCoordinatesApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(ShippingInfoForLocationService::class.java)).build().create(ShippingInfoForLocationService::class.java)

private fun provideGetCitiesApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(GetCitiesInterface::class.java)).build().create(GetCitiesInterface::class.java)

private fun provideGetAreasByCityApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(GetAreasByCityIDInterface::class.java)).build().create(GetAreasByCityIDInterface::class.java)

private fun provideGetAdvertisingApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(GetAdvertisingInterface::class.java)).build().create(GetAdvertisingInterface::class.java)

private fun provideGetStreetTypesApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(GetStreetTypesInterface::class.java)).build().create(GetStreetTypesInterface::class.java)

private fun provideLocationAddressApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(LocationAddressInterface::class.java)).build().create(LocationAddressInterface::class.java)

private fun provideSaveAddressApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(SaveAddressInterface::class.java)).build().create(SaveAddressInterface::class.java)

/**
 * This provider repeats the pattern above: baseUrl, then build, then create on the same interface
 * class.
 */
private fun provideGetOrderByIDInterfaceApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(GetOrderByIDInterface::class.java)).build().create(GetOrderByIDInterface::class.java)

private fun provideValidateVoucher(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(ValidateVoucherInterface::class.java)).build().create(ValidateVoucherInterface::class.java)

/**
 * Each resolution builds a new Retrofit instance and proxy for the token refresh interface.
 * Nothing is cached between injections.
 */
private fun provideTokenRefreshApi(builder: Retrofit.Builder) =
    builder.baseUrl(getServiceUrl(TokenRefreshInterface::class.java)).build().create(TokenRefreshInterface::class.java)
