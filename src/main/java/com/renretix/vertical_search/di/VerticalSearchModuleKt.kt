/*
 * Declares a Koin module for vertical search: the helpers and the web interface are rebuilt on
 * every request, the deeplink handler is shared, and the view model gets its collaborators through
 * get() lookups.
 */
package com.renretix.vertical_search.di

import com.renretix.groceries_and_shops_commons.commons.VerticalSearchFlow
import com.renretix.vertical_search.businesslogic.viewmodels.VerticalSearchViewModel
import com.renretix.vertical_search.commons.VerticalSearchFlowImpl
import com.renretix.vertical_search.deeplinks.ProductDetailDeeplinkHandler
import com.renretix.vertical_search.utils.JavaScriptConverter
import com.renretix.vertical_search.utils.JsonConverter
import com.renretix.vertical_search.utils.UrlAssembler
import com.renretix.vertical_search.utils.VerticalSearchPreferences
import com.renretix.vertical_search.view.web.VerticalSearchJavaWebInterface
import com.renretix.vertical_search.view.web.VerticalSearchJavaWebInterfaceImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val verticalSearchModule: Module = module {
    // Binding to the interface type means callers must ask for VerticalSearchFlow; asking for
    // VerticalSearchFlowImpl would not resolve.
    factory<VerticalSearchFlow> { VerticalSearchFlowImpl() }
    factory { JavaScriptConverter() }
    // Each get() resolves when the instance is created, so its dependency must be declared in a
    // loaded module or creation fails at runtime.
    factory { JsonConverter(reportHandler = get()) }
    factory { UrlAssembler(appProperties = get(), locationDataRepository = get()) }
    factory { VerticalSearchPreferences(preferences = get()) }
    factory<VerticalSearchJavaWebInterface> {
        VerticalSearchJavaWebInterfaceImpl(
            jsonConverter = get()
        )
    }
    // single keeps one handler for the whole Koin context, unlike the factories above.
    single { ProductDetailDeeplinkHandler(shopDetailFlows = get()) }

    // viewModel ties the instance to the Android ViewModel lifecycle, so it survives configuration
    // changes of its owner.
    viewModel {
        VerticalSearchViewModel(
            deeplinkServiceRouter = get(),
            urlAssembler = get()
        )
    }
}
