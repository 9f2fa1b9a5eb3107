package com.renretix.searchx_web.di

import android.app.Application
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.device_insight.presentation.facade.DeviceInsight
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.searchx_web.businesslogic.usecases.BuildGroceriesUrlUseCase
import com.renretix.searchx_web.businesslogic.usecases.BuildMultiVerticalUrlUseCase
import com.renretix.searchx_web.businesslogic.usecases.GetLocationParamsImpl
import com.renretix.searchx_web.businesslogic.usecases.HasRequiredLocationParamsImpl
import com.renretix.searchx_web.businesslogic.usecases.JokerAcceptOfferImpl
import com.renretix.searchx_web.businesslogic.usecases.LocationParamsLoader
import com.renretix.searchx_web.businesslogic.viewmodels.GroceriesWebViewModel
import com.renretix.searchx_web.businesslogic.viewmodels.MultiVerticalWebViewModel
import com.renretix.searchx_web.deeplinks.MultiVerticalSearchDeeplinkHandler
import com.renretix.searchx_web.deeplinks.SearchXWebDeeplinkModuleLoader
import com.renretix.searchx_web.services.repositories.LocationRepositoryImpl
import com.renretix.searchx_web.view.webview.DefaultPerformanceTraceWebInterface
import com.renretix.searchx_web.view.webview.GroceriesEventParser
import com.renretix.searchx_web.view.webview.JavaScriptConverter
import com.renretix.searchx_web.view.webview.JavaWebInterfaceImpl
import com.renretix.searchx_web.view.webview.MultiVerticalEventParser
import com.renretix.searchx_web.view.webview.PerformanceWebInterface
import com.renretix.searchx_web.view.webview.SearchXJavaWebInterface
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin start of the multi-vertical web search (renretix://searchx/search-multivertical): its link's
 * loader, its two view models with their use cases, the pages' bridges and the device's rating.
 */
object SearchXWebDI {

    private val searchXWebModule = module {
        factory { MultiVerticalSearchDeeplinkHandler() }
        factory { SearchXJavaWebInterface() }
        factory<PerformanceWebInterface> { DefaultPerformanceTraceWebInterface(get()) }
        factory { DeviceInsight() }
        viewModel {
            MultiVerticalWebViewModel(
                BuildMultiVerticalUrlUseCase(get()),
                JokerAcceptOfferImpl(get()),
                MultiVerticalEventParser(),
                HasRequiredLocationParamsImpl(),
                LocationParamsLoader(GetLocationParamsImpl(LocationRepositoryImpl(get()))),
                DispatcherType.DEFAULT,
                DispatcherType.MAIN,
            )
        }
        viewModel {
            GroceriesWebViewModel(
                BuildGroceriesUrlUseCase(get()),
                JavaWebInterfaceImpl(GROCERIES_WEB_INTERFACE),
                JavaScriptConverter(),
                GroceriesEventParser(),
                DispatcherType.DEFAULT,
            )
        }
    }

    @JvmStatic
    fun init(app: Application) {
        app.getKoin().get<MutableList<Any>>(qualifier = named("deeplinkHandlers")).add(SearchXWebDeeplinkModuleLoader())
        startKoinPeya {
            androidContext(app)
            modules(listOf(searchXWebModule))
        }
    }

    private const val GROCERIES_WEB_INTERFACE = "GroceriesWebInterface"
}
