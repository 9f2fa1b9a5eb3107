package com.renretix.cart_x.di

import com.google.gson.Gson
import com.renretix.cart_x.domain.datasources.CartClientApi
import com.renretix.cart_x.domain.datasources.ComponentsDataSource
import com.renretix.cart_x.domain.datasources.SnapShotComponents
import com.renretix.cart_x.domain.usecases.AddXSellingItemUseCase
import com.renretix.cart_x.domain.usecases.AgeValidationDataUseCase
import com.renretix.cart_x.domain.usecases.FetchDataUseCase
import com.renretix.cart_x.domain.usecases.FetchLazyComponentDataUseCase
import com.renretix.cart_x.domain.usecases.FetchScreenStateUseCase
import com.renretix.cart_x.domain.usecases.GetScreenStateUseCase
import com.renretix.cart_x.domain.usecases.RemoveItemUseCase
import com.renretix.cart_x.domain.usecases.SendItemReplacementOptionUseCase
import com.renretix.cart_x.domain.usecases.SendPreOrderOptionUseCase
import com.renretix.cart_x.domain.usecases.SendTrackingEventUseCase
import com.renretix.cart_x.domain.usecases.SendUpdatedCutleryUseCase
import com.renretix.cart_x.domain.usecases.SendUpdatedOccasionUseCase
import com.renretix.cart_x.domain.usecases.ShowLoadingScreen
import com.renretix.cart_x.domain.usecases.UpdateItemQuantityUseCase
import com.renretix.cart_x.domain.usecases.UpdateNotesUseCase
import com.renretix.cart_x.services.apiclient.AlchemistBackendApi
import com.renretix.cart_x.services.datasources.RemoteComponentsDataSource
import com.renretix.cart_x.services.providers.AlchemistComponentsProvider
import com.renretix.cart_x.services.providers.FoodCartClientApi
import com.renretix.cart_x.services.providers.RootComponentFactory
import com.renretix.cart_x.services.repositories.BasketDataRepository
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.dsl.module

/**
 * The cart-x screen's data layer: the components service, its data source and the use cases the
 * view model runs. The cart's snapshot is one for the app: each screen's load replaces it.
 */
val cartXDataModule = module {
    factory<AlchemistBackendApi> { get<RetrofitGenerator>().createRetrofit(AlchemistBackendApi::class) }
    factory { RemoteComponentsDataSource(get(), RootComponentFactory(Gson())) }
    factory<ComponentsDataSource> { get<RemoteComponentsDataSource>() }
    factory<CartClientApi> { FoodCartClientApi(getOrNull()) }
    single { SnapShotComponents() }
    factory { BasketDataRepository(get()) }
    factory { AlchemistComponentsProvider() }
    factory { SendTrackingEventUseCase() }
    factory { FetchDataUseCase(get(), get()) }
    factory { GetScreenStateUseCase(get()) }
    factory { FetchScreenStateUseCase(get(), get()) }
    factory { ShowLoadingScreen(get()) }
    factory { AgeValidationDataUseCase(get()) }
    factory { AddXSellingItemUseCase(get(), get(), get(), get()) }
    factory { RemoveItemUseCase(get(), get(), get(), get()) }
    factory { UpdateItemQuantityUseCase(get(), get(), get(), get()) }
    factory { SendItemReplacementOptionUseCase(get(), get()) }
    factory { SendPreOrderOptionUseCase(get(), get()) }
    factory { SendUpdatedCutleryUseCase(get(), get()) }
    factory { SendUpdatedOccasionUseCase(get(), get()) }
    factory { UpdateNotesUseCase(get(), get()) }
    factory { FetchLazyComponentDataUseCase(get(), get(), get()) }
}
