package com.renretix.food_discovery.di

import android.content.Context
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix_bdui.v2.FenixEntries
import com.renretix.food_discovery.businesslogic.tracking.FoodHomeTracker
import com.renretix.food_discovery.businesslogic.usecases.ApplyUserPreferencesFoodHomeUseCase
import com.renretix.food_discovery.businesslogic.usecases.BuildJokerDeeplinkUseCase
import com.renretix.food_discovery.businesslogic.usecases.BuildPreSearchDeeplink
import com.renretix.food_discovery.businesslogic.usecases.FetchFoodHomeUseCaseImpl
import com.renretix.food_discovery.businesslogic.usecases.FetchLazyLoadComponentsUseCase
import com.renretix.food_discovery.businesslogic.usecases.FoodHomeFiltersClickTracker
import com.renretix.food_discovery.businesslogic.usecases.FoodHomeSearchBarClickTracker
import com.renretix.food_discovery.businesslogic.usecases.GetTimeInMillisUseCase
import com.renretix.food_discovery.businesslogic.usecases.JokerAcceptAndTrack
import com.renretix.food_discovery.businesslogic.usecases.JokerAcceptAndTrackUseCase
import com.renretix.food_discovery.businesslogic.usecases.TranslateQueryParamsUseCaseImpl
import com.renretix.food_discovery.businesslogic.usecases.empty_state.FetchEmptyStateFromAlchemistUseCase
import com.renretix.food_discovery.businesslogic.usecases.favorite.FavoriteToggleUseCase
import com.renretix.food_discovery.businesslogic.usecases.favorite.ToggleFavoritePartner
import com.renretix.food_discovery.businesslogic.usecases.filter.GetFiltersFromFullFilterUseCase
import com.renretix.food_discovery.businesslogic.usecases.pickup_info_banner.PickupBannerCloseCountUseCase
import com.renretix.food_discovery.businesslogic.usecases.xselling.FetchXSellingAlchemistComponentUseCase
import com.renretix.food_discovery.businesslogic.usecases.xselling.GetXSellingStateUseCase
import com.renretix.food_discovery.businesslogic.viewmodels.FoodHomeViewModel
import com.renretix.food_discovery.commons.TraceHandler
import com.renretix.food_discovery.commons.filter.LocalFilterState
import com.renretix.logger.businesslogic.report.ReportHandler
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The food home's Koin definitions: the component types it draws (fenix's server-driven entries)
 * and its view model, made for a screen from the link's parameters and the screen's interaction
 * register, with the filter state and use cases of that screen.
 */
internal val foodHomeModule = module {
    factory { ComponentComposeDictionary(FenixEntries.entries) }
    viewModel { (extraParams: HashMap<String, String>, register: InteractionRegister) ->
        val filterState = LocalFilterState()
        val dictionary = get<ComponentComposeDictionary>()
        val preferences = androidContext().getSharedPreferences(FOOD_HOME_PREFERENCES, Context.MODE_PRIVATE)
        FoodHomeViewModel(
            extraParams = extraParams,
            fetchFoodHome = FetchFoodHomeUseCaseImpl(get(), get(), filterState, dictionary, Dispatchers.IO),
            translateQueryParams = TranslateQueryParamsUseCaseImpl(get(), Dispatchers.IO),
            buildPreSearchDeeplink = BuildPreSearchDeeplink(),
            interactionTrigger = register,
            reportHandler = ReportHandler,
            interactionRegister = register,
            applyUserPreferencesFoodHomeUseCase = ApplyUserPreferencesFoodHomeUseCase(),
            toggleFavoritePartnerAdapter = FavoriteToggleUseCase(ToggleFavoritePartner(get(), Dispatchers.IO)),
            userPreferencesFoodHome = preferences,
            traceHandler = TraceHandler(FOOD_HOME_TRACE),
            dispatcher = DispatcherType.IO,
            filterState = filterState,
            getFiltersFromFullFilterUseCase = GetFiltersFromFullFilterUseCase(),
            jokerAcceptAndTrack = JokerAcceptAndTrackUseCase(JokerAcceptAndTrack(get())),
            getXSellingStateUseCase = GetXSellingStateUseCase(FetchXSellingAlchemistComponentUseCase(get(), get(), dictionary, Dispatchers.IO)),
            fetchLazyLoadComponents = FetchLazyLoadComponentsUseCase(get(), dictionary, Dispatchers.IO),
            fetchEmptyStateFromAlchemist = FetchEmptyStateFromAlchemistUseCase(get(), get(), dictionary, Dispatchers.IO),
            updatePickupBannerCloseCount = PickupBannerCloseCountUseCase(preferences),
            tracker = FoodHomeTracker(register, get(), FoodHomeFiltersClickTracker(), FoodHomeSearchBarClickTracker()),
            getTimeInMillisUseCase = GetTimeInMillisUseCase(),
            buildJokerDeeplink = BuildJokerDeeplinkUseCase(),
        )
    }
}

private const val FOOD_HOME_PREFERENCES = "userPreferencesFoodHome"
private const val FOOD_HOME_TRACE = "food_home"
