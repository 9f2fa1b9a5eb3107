/*
 * Koin module that registers network-layer dependencies as factories, so every lookup creates a
 * new instance. Each Retrofit service proxy is built from an injected Retrofit.Builder, with its
 * base URL read by getServiceUrl from the interface's ServiceInfo annotation. Resolution needs a
 * Retrofit.Builder definition from some loaded module. The repository gets its service dependency
 * through get().
 */
package com.renretix.main.di.koin.modules

import cities.GetCitiesInterface
import com.renretix.main.favorites.GetFavoriteShopsInterface
import com.renretix.main.services.core.ServiceInfo
import com.renretix.main.services.initialdata.GetInitialDataInterface
import com.renretix.main.services.repeatorder.RepeatableOrdersRepositoryImpl
import com.renretix.main.services.usermanager.GetOrderByIDInterface
import com.renretix.main.services.usermanager.UpdateFavoriteInterface
import connection.ConnectionStatus
import org.koin.dsl.module
import orders.RepeatableOrdersRepository
import retrofit2.Retrofit

private val networkModule = module {

    factory {
        ConnectionStatus()
    }

    // Interfaces
    factory { get<Retrofit.Builder>().baseUrl(getServiceUrl(UpdateFavoriteInterface::class.java)).build().create(UpdateFavoriteInterface::class.java) }
    factory { get<Retrofit.Builder>().baseUrl(getServiceUrl(GetFavoriteShopsInterface::class.java)).build().create(GetFavoriteShopsInterface::class.java) }
    factory { get<Retrofit.Builder>().baseUrl(getServiceUrl(GetInitialDataInterface::class.java)).build().create(GetInitialDataInterface::class.java) }
    factory { get<Retrofit.Builder>().baseUrl(getServiceUrl(GetCitiesInterface::class.java)).build().create(GetCitiesInterface::class.java) }
    factory { get<Retrofit.Builder>().baseUrl(getServiceUrl(GetOrderByIDInterface::class.java)).build().create(GetOrderByIDInterface::class.java) }

    // Repositories
    factory<RepeatableOrdersRepository> {
        // The constructor parameter's type decides which definition get() resolves.
        RepeatableOrdersRepositoryImpl(
            getRepeatableOrdersInterface = get()
        )
    }
}

fun getNetworkModule() = networkModule

fun <T> getServiceUrl(clazz: Class<T>): String {
    // The interface must carry ServiceInfo; otherwise getAnnotation returns null and the cast
    // throws.
    val retrofitAnnotation = clazz.getAnnotation(ServiceInfo::class.java) as ServiceInfo

    return retrofitAnnotation.url
}
