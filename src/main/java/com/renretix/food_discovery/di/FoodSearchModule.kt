package com.renretix.food_discovery.di

import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix_bdui.v2.FenixEntries
import com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation.FoodSearchMultiVerticalDeeplinkHandlerDelegate
import com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation.FoodSearchVerticalDeeplinkHandlerDelegate
import com.renretix.food_discovery.businesslogic.handlers.deeplink.service.GetProductQCPreSearchDeeplinkHandler
import com.renretix.food_discovery.deeplinks.FoodSearchMultiVerticalDeeplinkHandler
import com.renretix.food_discovery.deeplinks.FoodSearchVerticalDeeplinkHandler
import com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation.QCProductSearchDeeplinkHandlerDelegate
import com.renretix.food_discovery.deeplinks.QCProductSearchDeeplinkHandler
import com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel
import com.renretix.food_discovery.businesslogic.usecases.GetGroceriesCartUseCase
import com.renretix.food_discovery.businesslogic.usecases.DeleteItemUseCase
import com.renretix.food_discovery.businesslogic.usecases.UpsertItemUseCase
import com.renretix.food_discovery.businesslogic.usecases.TrackOCTAAddCartClicked
import com.renretix.food_discovery.businesslogic.usecases.TrackOCTACartStarted
import com.renretix.food_discovery.businesslogic.usecases.TrackOCTACartUpdated
import com.renretix.food_discovery.businesslogic.usecases.TrackOCTACartClicked
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import productquantity.UpdateProductsQuantity
import com.renretix.food_discovery.businesslogic.tracking.ClickedTracking
import com.renretix.food_discovery.businesslogic.tracking.LoadedTracking
import com.renretix.food_discovery.businesslogic.usecases.DeleteSearchedUseCase
import com.renretix.food_discovery.businesslogic.usecases.FetchNullPageFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.FetchPreSearchFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.FetchSearchLazyLoadComponents
import com.renretix.food_discovery.businesslogic.usecases.FetchSearchResultsFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.FetchSuggestionsFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.JokerAcceptAndTrack
import com.renretix.food_discovery.businesslogic.usecases.SaveSearchUseCase
import com.renretix.food_discovery.businesslogic.usecases.TrackClickedFilterUseCase
import com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchMultiVerticalViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchVerticalViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.PreSearchViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.SearchResultsViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.SuggestionsViewModel
import com.renretix.food_discovery.services.apiclient.AlchemistResolverApiClient
import com.renretix.food_discovery.services.repositories.AlchemistResolverRepository
import com.renretix.food_discovery.services.repositories.DiscoveryRemoteRepository
import com.renretix.food_discovery.services.repositories.DiscoveryRepository
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.performance.TraceHandler
import com.renretix.servicecore.internal.core.ApiClient
import filtering.FilteringUseCases
import fullfilters.FullFilterSelectionFactory
import fullfilters.HandleFullFilterResultUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/**
 * The food searches (one vertical's and the restaurants and markets one): their links' delegates, the pre-search's navigator link, the alchemist resolver's
 * client and repository, and the view models of the search screens and their pre-search, suggestions
 * and results. The view models are made with the screen's interaction register (the components' trigger)
 * and state, which the screen's Hilt graph hands over.
 */
internal val foodSearchModule = module {
    factory<DiscoveryRepository> { get<DiscoveryRemoteRepository>() }
    factory { GetProductQCPreSearchDeeplinkHandler(get(), get(), get()) }
    factory { FoodSearchVerticalDeeplinkHandlerDelegate(get(), get(), Dispatchers.IO) }
    factory { FoodSearchMultiVerticalDeeplinkHandlerDelegate(get(), get(), Dispatchers.IO) }
    factory { FoodSearchVerticalDeeplinkHandler() }
    factory { QCProductSearchDeeplinkHandlerDelegate(get(), get(), Dispatchers.IO) }
    factory { QCProductSearchDeeplinkHandler() }
    factory { FoodSearchMultiVerticalDeeplinkHandler() }
    factory { get<ApiClient>().create(AlchemistResolverApiClient::class, AlchemistResolverApiClient::fetch) }
    factory { AlchemistResolverRepository(get(), ComponentComposeDictionary(FenixEntries.entries), Dispatchers.IO) }
    factory { (interactionRegister: InteractionRegister, screenState: AnalyticsTracker) ->
        // One set of filters for the screen: its chips, the full filters' selection and their result.
        val filtering = FilteringUseCases()
        FoodSearchVerticalViewModel(
            saveSearch = SaveSearchUseCase(get()),
            deleteSearched = DeleteSearchedUseCase(get()),
            mainDispatcher = Dispatchers.Main,
            dispatcher = DispatcherType.IO,
            jokerAcceptAndTrack = JokerAcceptAndTrack(get()),
            interactionTrigger = interactionRegister,
            screenStateHolder = screenState,
            fullFilterSelectionFactory = FullFilterSelectionFactory(filtering),
            handleFilterResults = HandleFullFilterResultUseCase(filtering),
            filterUseCase = filtering,
            reportHandlerInterface = ReportHandler,
            trackFilterClickedEvent = TrackClickedFilterUseCase(),
        )
    }
    factory { (interactionRegister: InteractionRegister, screenState: AnalyticsTracker) ->
        val filtering = FilteringUseCases()
        FoodSearchMultiVerticalViewModel(
            saveSearch = SaveSearchUseCase(get()),
            deleteSearched = DeleteSearchedUseCase(get()),
            mainDispatcher = Dispatchers.Main,
            dispatcher = DispatcherType.IO,
            jokerAcceptAndTrack = JokerAcceptAndTrack(get()),
            interactionTrigger = interactionRegister,
            screenStateHolder = screenState,
            fullFilterSelectionFactory = FullFilterSelectionFactory(filtering),
            handleFullFilterResult = HandleFullFilterResultUseCase(filtering),
            filteringUses = filtering,
            reportHandlerInterface = ReportHandler,
            trackClickedFilter = TrackClickedFilterUseCase(),
        )
    }
    factory { (interactionRegister: InteractionRegister, _: AnalyticsTracker, carts: GroceriesCartsRepository, cartsService: GroceriesCartsRemoteDataSource) ->
        QCProductSearchViewModel(
            saveSearch = SaveSearchUseCase(get()),
            deleteSearched = DeleteSearchedUseCase(get()),
            getLocationParams = get(),
            getCartUseCase = GetGroceriesCartUseCase(carts, cartsService),
            deleteItemUseCase = DeleteItemUseCase(carts, cartsService),
            upsertItemUseCase = UpsertItemUseCase(carts, cartsService),
            trackOCTAAddCartClicked = TrackOCTAAddCartClicked(),
            trackOCTACartStarted = TrackOCTACartStarted(),
            trackOCTACartUpdated = TrackOCTACartUpdated(),
            trackOCTACartClicked = TrackOCTACartClicked(),
            trackFilterClicked = TrackClickedFilterUseCase(),
            reportHandler = ReportHandler,
            mainDispatcher = Dispatchers.Main,
            interactionTrigger = interactionRegister,
            updateProductsQuantity = UpdateProductsQuantity(),
            filtering = FilteringUseCases(),
        )
    }
    factory { (interactionRegister: InteractionRegister, _: AnalyticsTracker) ->
        PreSearchViewModel(
            FetchPreSearchFromAlchemist(get(), get(), interactionRegister),
            TraceHandler(),
            ReportHandler,
            Dispatchers.Main,
        )
    }
    factory { (interactionRegister: InteractionRegister, _: AnalyticsTracker) ->
        SuggestionsViewModel(
            FetchSuggestionsFromAlchemist(get(), get(), interactionRegister),
            TraceHandler(),
            ReportHandler,
        )
    }
    factory { (interactionRegister: InteractionRegister, _: AnalyticsTracker) ->
        SearchResultsViewModel(
            fetchSearchResults = FetchSearchResultsFromAlchemist(get(), get(), interactionRegister),
            fetchNullPage = FetchNullPageFromAlchemist(get(), get(), get()),
            traceHandler = TraceHandler(),
            reportHandler = ReportHandler,
            fetchSearchLazyLoadComponents = FetchSearchLazyLoadComponents(get()),
            interactionRegister = interactionRegister,
            mainDispatcher = Dispatchers.Main,
            loadedTracking = LoadedTracking(),
            clickedTracking = ClickedTracking(),
        )
    }
}
