package com.renretix.shoplist.di

import com.renretix.shoplist.businesslogic.managers.UndecidedCustomerBannerManager
import com.renretix.shoplist.businesslogic.managers.UndecidedCustomerBannerManagerImpl
import com.renretix.alchemist.bus.EventBus
import com.renretix.models.utils.UtilsShopShippingCost
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shoplist.businesslogic.managers.PickupManager
import com.renretix.shoplist.businesslogic.managers.UndecidedCustomersManager
import com.renretix.shoplist.businesslogic.managers.impl.PickupManagerImp
import com.renretix.shoplist.businesslogic.managers.impl.UndecidedCustomersManagerImpl
import com.renretix.shoplist.services.client.service.ShopListFavoriteService
import com.renretix.shoplist.services.client.service.UndecidedCustomersService
import com.renretix.shoplist.services.datasource.shoplist.ShopListFavoriteDataSource
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFavoriteRemoteDataSource
import com.renretix.shoplist.services.datasource.undecidedcustomers.UndecidedCustomerRemoteDataSource
import com.renretix.shoplist.services.datasource.undecidedcustomers.UndecidedCustomersDataSource
import com.renretix.shoplist.services.dtos.undecidedcustomers.RestaurantMapper
import com.renretix.shoplist.businesslogic.holder.ChannelsHolder
import com.renretix.shoplist.businesslogic.holder.impl.ChannelsHolderImpl
import com.renretix.shoplist.businesslogic.managers.DiscountBannerManager
import com.renretix.shoplist.businesslogic.managers.ShopListFavoriteManager
import com.renretix.shoplist.businesslogic.managers.ShopListSupportFlagManager
import com.renretix.shoplist.businesslogic.managers.impl.DiscountBannerManagerImpl
import com.renretix.shoplist.businesslogic.managers.impl.ShopListFavoriteManagerImpl
import com.renretix.shoplist.businesslogic.managers.impl.ShopListSupportFlagManagerImpl
import com.renretix.shoplist.businesslogic.repositories.ShopListFavoriteRepository
import com.renretix.shoplist.businesslogic.repositories.UndecidedCustomerRepository
import com.renretix.shoplist.businesslogic.tracking.DiscountBannerEventTrackingEventFactory
import com.renretix.shoplist.businesslogic.tracking.DiscountBannerTrackingManager
import com.renretix.shoplist.businesslogic.tracking.DiscountBannerTrackingManagerImpl
import com.renretix.shoplist.businesslogic.tracking.PickUpTrackingManager
import com.renretix.shoplist.businesslogic.tracking.PickUpTrackingManagerImpl
import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerBannerTrackingEventFactory
import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerBannerTrackingManager
import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerBannerTrackingManagerImpl
import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerTrackingManager
import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerTrackingManagerImpl
import com.renretix.shoplist.businesslogic.usecases.CheckUndecidedCustomerBannerIsEnableUseCase
import com.renretix.shoplist.businesslogic.usecases.GetDiscountBannerUseCase
import com.renretix.shoplist.businesslogic.usecases.GetInfoCardsUseCase
import com.renretix.shoplist.businesslogic.usecases.SetFavoriteUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackDiscountBannerLoadedUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackDiscountBannerOnClickUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackUndecidedCustomerBannerClickedUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackUndecidedCustomerBannerShownUseCase
import com.renretix.shoplist.businesslogic.viewmodels.DiscountBannerViewModel
import com.renretix.shoplist.businesslogic.viewmodels.ShopListSearchViewModel
import com.renretix.shoplist.businesslogic.viewmodels.UndecidedCustomerBannerViewModel
import com.renretix.shoplist.businesslogic.viewmodels.UndecidedCustomersViewModel
import com.renretix.shoplist.businesslogic.viewmodels.TabbedSearchViewModel
import com.renretix.shoplist.businesslogic.usecases.TrackUndecidedCustomerPartnerClickUseCase
import com.renretix.shoplist.businesslogic.usecases.TrackUndecidedCustomerShoplistLoadedUseCase
import com.renretix.shoplist.commons.UndecidedCustomerFlow
import com.renretix.shoplist.commons.UndecidedCustomerFlowImpl
import com.renretix.shoplist.view.mapper.InfoCardUiMapper
import com.renretix.shoplist.services.datasource.pickup.PartnerPointDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpLocalDataSource
import com.renretix.shoplist.services.datasource.pickup.impl.PartnerPointDataSourceImpl
import com.renretix.shoplist.services.datasource.pickup.impl.PickUpLocalDataSourceImpl
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource
import com.renretix.shoplist.services.repositories.ShopListFavoriteRepositoryImpl
import com.renretix.shoplist.services.repositories.UndecidedCustomersRepositoryImpl
import com.renretix.shoplist.view.utils.mapper.UiModelMapper
import com.renretix.shoplist.view.utils.mapper.UiModelMapperImpl
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import com.renretix.shoplist.view.utils.resource.PickUpTextProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renretix.shoplist.navigation.CategoryListDeepLinkHandler
import com.renretix.shoplist.navigation.PickUpMapDeepLinkHandler
import com.renretix.shoplist.navigation.ShopDetailDeepLinkHandler
import com.renretix.shoplist.navigation.ShopDetailLegacyDeepLinkHandler
import com.renretix.shoplist.navigation.ShopDetailNativeDeeplinkHandler
import com.renretix.shoplist.navigation.ShopListSearchDeepLinkHandler
import com.renretix.commons.flows.shopping.pickup.PickUpFlow
import com.renretix.commons.flows.shopping.pickup.PickUpView
import com.renretix.shoplist.businesslogic.handlers.PickUpTrackingHandler
import com.renretix.shoplist.businesslogic.managers.PickUpPointManager
import com.renretix.shoplist.businesslogic.managers.impl.PickUpPointManagerImpl
import com.renretix.shoplist.businesslogic.usecases.CleanPickUpData
import com.renretix.shoplist.businesslogic.usecases.GetCurrentPoint
import com.renretix.shoplist.businesslogic.usecases.GetPartnersWithPickUp
import com.renretix.shoplist.businesslogic.usecases.GetPartnersWithPickUpByCoordinate
import com.renretix.shoplist.businesslogic.usecases.SaveDeepLinkPoint
import com.renretix.shoplist.businesslogic.viewmodels.PickUpMapViewModel
import com.renretix.shoplist.commons.PickUpFlowImpl
import com.renretix.shoplist.commons.PickUpInternalFlow
import com.renretix.shoplist.commons.PickUpViewImpl
import com.renretix.shoplist.view.dialog.PickUpDialog
import com.renretix.shoplist.view.dialog.PickUpDialogManager
import com.renretix.shoplist.navigation.controller.ShopListNavController
import com.renretix.shoplist.navigation.controller.ShopListNavControllerImpl
import com.renretix.shoplist.services.client.PickUpApiClient
import com.renretix.shoplist.services.client.impl.PickUpApiClientImpl
import com.renretix.shoplist.services.datasource.pickup.CurrentPointDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpRemoteDataSource
import com.renretix.shoplist.services.datasource.pickup.impl.CurrentPointDataSourceImpl
import com.renretix.shoplist.services.datasource.pickup.impl.PickUpRemoteDataSourceImpl
import com.renretix.shoplist.services.repositories.PickUpRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/*
 * The shop list's own definitions that ShopListDI loads beside its helpers: the flag cache and flag
 * manager the converters and presenters read, the channels holder, and the discount banner,
 * undecided customer, favourite and pickup layers the list's components and screens inject.
 */

/** The list's flag results (one cache for the process) and the manager that tracks them. */
private val flagsModule = module {
    single { ShopListFwfCacheDataSource() }
    single<ShopListSupportFlagManager> { ShopListSupportFlagManagerImpl(get()) }
}

/** The channels the list filters by, shared by the converters and the filter views. */
private val channelsModule = module {
    single<ChannelsHolder> { ChannelsHolderImpl() }
}

private val discountBannerModule = module {
    factory<DiscountBannerManager> { DiscountBannerManagerImpl(get()) }
}

private val discountBannerTrackingModule = module {
    factory { DiscountBannerEventTrackingEventFactory() }
    factory<DiscountBannerTrackingManager> { DiscountBannerTrackingManagerImpl() }
    factory { TrackDiscountBannerLoadedUseCase(get(), get()) }
    factory { TrackDiscountBannerOnClickUseCase(get(), get(), get()) }
}

private val discountBannerViewModelModule = module {
    factory { GetDiscountBannerUseCase(get(), get()) }
    viewModel { DiscountBannerViewModel(get(), get(), get()) }
}

private val undecidedCustomerBannerTrackingModule = module {
    factory { UndecidedCustomerBannerTrackingEventFactory() }
    factory<UndecidedCustomerBannerTrackingManager> { UndecidedCustomerBannerTrackingManagerImpl() }
    factory { TrackUndecidedCustomerBannerShownUseCase(get(), get()) }
    factory { TrackUndecidedCustomerBannerClickedUseCase(get(), get()) }
}

private val undecidedCustomerBannerModule = module {
    factory { CheckUndecidedCustomerBannerIsEnableUseCase(get()) }
    factory<UndecidedCustomerBannerManager> { UndecidedCustomerBannerManagerImpl() }
    viewModel { UndecidedCustomerBannerViewModel(get(), get(), get()) }
}

/** The undecided customers' shops: fetched from their service, mapped and turned into info cards. */
private val undecidedCustomersModule = module {
    factory<UndecidedCustomerTrackingManager> { UndecidedCustomerTrackingManagerImpl() }
    factory<UndecidedCustomersDataSource> {
        UndecidedCustomerRemoteDataSource(
            get<ApiClient>().create(UndecidedCustomersService::class, UndecidedCustomersService::getUndecidedCustomersAsync)
        )
    }
    factory { RestaurantMapper() }
    factory<UndecidedCustomerRepository> { UndecidedCustomersRepositoryImpl(get(), get()) }
    factory<UndecidedCustomersManager> {
        UndecidedCustomersManagerImpl(get(), get(), get(), UtilsShopShippingCost(get()), get(), get(), get())
    }
    factory { GetInfoCardsUseCase(get()) }
    factory { InfoCardUiMapper() }
    factory { TrackUndecidedCustomerShoplistLoadedUseCase(get()) }
    factory { TrackUndecidedCustomerPartnerClickUseCase(get(), get()) }
    viewModel { UndecidedCustomersViewModel(get(), get(), get(), get(), get()) }
    factory<UndecidedCustomerFlow> { UndecidedCustomerFlowImpl() }
    // The tabbed search's screen, on the screen's event bus (its tabs' shop lists receive the query there).
    viewModel { (eventBus: EventBus) -> TabbedSearchViewModel(eventBus) }
}

/** Marking a shop as a favourite through the favourites service. */
private val favoriteModule = module {
    factory<ShopListFavoriteDataSource> {
        ShopListFavoriteRemoteDataSource(get<ApiClient>().create(ShopListFavoriteService::class, ShopListFavoriteService::setFavorite))
    }
    factory<ShopListFavoriteRepository> { ShopListFavoriteRepositoryImpl(get()) }
    factory<ShopListFavoriteManager> { ShopListFavoriteManagerImpl(get()) }
    factory { SetFavoriteUseCase(get()) }
}

/** The pickup layer: its tracking, texts and mapper, and the pickup flag (cached, one for the process). */
private val pickUpModule = module {
    single<PickupManager> { PickupManagerImp(get(), get()) }
    factory<PickUpTrackingManager> { PickUpTrackingManagerImpl() }
    factory<PickUpTextProvider> { PickUpTextProviderImpl(androidContext(), get(), get()) }
    factory<UiModelMapper> { UiModelMapperImpl(get()) }
}

/** The pickup points the map and the list's card share: one local store for the process. */
private val pickUpPointsModule = module {
    single<PickUpLocalDataSource> { PickUpLocalDataSourceImpl() }
    factory<PartnerPointDataSource> { PartnerPointDataSourceImpl(get()) }
}

/**
 * The pick-up map: its points (the pick-up service, the current point, the repository and its use
 * cases, the manager), its tracking and view model, the flow that opens it (one instance for the
 * public and the module's own flow) and the nav controller that the launcher and the link handlers
 * open the map and the shop detail through; and the pick-up payment dialogs of the checkout.
 */
private val pickUpMapModule = module {
    factory<PickUpApiClient> { PickUpApiClientImpl(get(), get(), get()) }
    factory<PickUpRemoteDataSource> { PickUpRemoteDataSourceImpl(get()) }
    factory<CurrentPointDataSource> { CurrentPointDataSourceImpl(get(), get()) }
    factory { PickUpRepository(get(), get(), get()) }
    factory { GetPartnersWithPickUp(get()) }
    factory { GetPartnersWithPickUpByCoordinate(get()) }
    factory { GetCurrentPoint(get()) }
    factory { CleanPickUpData(get()) }
    factory { SaveDeepLinkPoint(get()) }
    factory<PickUpPointManager> { PickUpPointManagerImpl(get(), get(), get(), get()) }
    factory { PickUpTrackingHandler(get()) }
    viewModel { PickUpMapViewModel(get(), get(), get(), get()) }
    single { PickUpFlowImpl() } bind PickUpFlow::class bind PickUpInternalFlow::class
    factory<ShopListNavController> { ShopListNavControllerImpl(get(), get(), get(), get(), get()) }
    // The pick-up payment dialogs the checkout screen shows through the PickUpView it injects.
    factory<PickUpDialogManager> { PickUpDialog(androidContext(), get()) }
    factory<PickUpView> { PickUpViewImpl(get()) }
}

/** The list's search bar view model, on the event bus its screen passes. */
private val searchBarModule = module {
    viewModel { (bus: EventBus) -> ShopListSearchViewModel(bus) }
}

/**
 * The list's link handlers: the router builds the handler of each entry of
 * ShopListDeepLinkModuleLoader from Koin, by its class.
 */
private val linkHandlersModule = module {
    factory { CategoryListDeepLinkHandler() }
    factory { ShopListSearchDeepLinkHandler() }
    factory { PickUpMapDeepLinkHandler() }
    factory { ShopDetailDeepLinkHandler(get(), get(), get()) }
    factory { ShopDetailLegacyDeepLinkHandler() }
    factory { ShopDetailNativeDeeplinkHandler() }
}

fun getLinkHandlersModule(): Module = linkHandlersModule

fun getFlagsModule(): Module = flagsModule

fun getChannelsModule(): Module = channelsModule

fun getDiscountBannerModule(): Module = discountBannerModule

fun getDiscountBannerTrackingModule(): Module = discountBannerTrackingModule

fun getDiscountBannerViewModelModule(): Module = discountBannerViewModelModule

fun getUndecidedCustomerBannerTrackingModule(): Module = undecidedCustomerBannerTrackingModule

fun getUndecidedCustomerBannerModule(): Module = undecidedCustomerBannerModule

fun getUndecidedCustomersModule(): Module = undecidedCustomersModule

fun getFavoriteModule(): Module = favoriteModule

fun getPickUpModule(): Module = pickUpModule

fun getPickUpPointsModule(): Module = pickUpPointsModule

fun getSearchBarModule(): Module = searchBarModule

fun getPickUpMapModule(): Module = pickUpMapModule
