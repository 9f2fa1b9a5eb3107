package com.renretix.food_discovery.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.food_discovery.businesslogic.handlers.deeplink.service.FoodSearchCloseHighDelay
import com.renretix.food_discovery.businesslogic.usecases.CategoryTracker
import com.renretix.food_discovery.deeplinks.FoodDiscoveryDeeplinkModuleLoader
import com.renretix.food_discovery.businesslogic.usecases.CloseHighDelay
import com.renretix.food_discovery.businesslogic.usecases.GetFullCuisinesUseCase
import com.renretix.food_discovery.businesslogic.usecases.GetFullCuisinesUseCaseImpl
import com.renretix.food_discovery.businesslogic.usecases.GetFullFilters
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.businesslogic.usecases.GetPreviewResults
import com.renretix.food_discovery.businesslogic.usecases.TrackCategoryClicked
import com.renretix.food_discovery.businesslogic.usecases.TrackFullFiltersClicked
import com.renretix.food_discovery.businesslogic.usecases.TrackFullFiltersShown
import com.renretix.food_discovery.businesslogic.viewmodels.FullFilterViewModel
import com.renretix.food_discovery.commons.TraceHandler
import com.renretix.food_discovery.presentation.fullCuisinesScreen.FullCuisinesViewModel
import com.renretix.food_discovery.services.repositories.DiscoveryRemoteRepository
import com.renretix.food_discovery.services.repositories.DiscoveryRemoteRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandler
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.renretix.food_home.deeplink.FoodHomeDeeplinkHandler
import com.renretix.food_home.deeplink.FoodHomeDeeplinkModuleLoader

/**
 * Food discovery's Koin start: the full filters screen (its view model, use cases and repository)
 * that the shop list web view opens, the full cuisines screen the food home opens, the food search
 * (FoodSearchModule) and the module's links (their loader joins the app's deeplink handlers).
 */
class FoodDiscoveryDI {
    companion object : PeyaKoinComponent {
        fun init(app: Application) {
            app.getKoin().get<MutableList<Any>>(qualifier = named("deeplinkHandlers")).add(FoodHomeDeeplinkModuleLoader())
            app.getKoin().get<MutableList<Any>>(qualifier = named("deeplinkHandlers")).add(FoodDiscoveryDeeplinkModuleLoader())
            startKoinPeya {
                androidContext(app)
                modules(foodDiscoveryModule, foodHomeModule, foodSearchModule)
            }
        }

        private const val FULL_FILTERS_TRACE = "discovery_full_filters"

        internal val foodDiscoveryModule = module {
            factory { GetLocationParams(get()) }
            factory<DiscoveryRemoteRepository> { DiscoveryRemoteRepositoryImpl(get(), Dispatchers.IO) }
            factory { GetFullFilters(get(), get()) }
            factory { GetPreviewResults(get(), get<DiscoveryRemoteRepository>()) }
            factory { TrackFullFiltersShown() }
            factory { TrackFullFiltersClicked() }
            factory { TrackCategoryClicked() }
            factory { CloseHighDelay(get()) }
            factory { FoodSearchCloseHighDelay(get()) }
            factory { FoodHomeDeeplinkHandler() }
            factory<GetFullCuisinesUseCase> { GetFullCuisinesUseCaseImpl(get(), get(), Dispatchers.IO) }
            factory { CategoryTracker() }
            viewModel { FullCuisinesViewModel(get(), get(), get()) }
            viewModel {
                FullFilterViewModel(
                    getFullFilter = get(),
                    trackFullFiltersShown = get(),
                    trackFullFiltersClicked = get(),
                    reportHandler = ReportHandler,
                    getPreviewResults = get(),
                    traceHandler = TraceHandler(FULL_FILTERS_TRACE),
                    trackCategoryClicked = get(),
                )
            }
        }
    }
}
