/*
 * Declares Koin dependency-injection modules for the groceries webview feature. Koin builds each
 * definition lazily, when something first asks the container for that type. Factory definitions
 * return a new instance on every request. The view model definition ties its instance to the
 * Android ViewModel lifecycle.
 */
package com.renretix.groceries_webview_common.di

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.groceries_and_shops_commons.commons.GroceriesWebviewFlow
import com.renretix.groceries_webview_common.businesslogic.handlers.GroceriesJavascriptConverter
import com.renretix.groceries_webview_common.businesslogic.handlers.GroceriesWebViewDeeplinkHandler
import com.renretix.groceries_webview_common.businesslogic.handlers.GroceriesWebviewTraceHandler
import com.renretix.groceries_webview_common.businesslogic.handlers.NewVerticalsWebViewDeeplinkHandler
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssembler
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssemblerImpl
import com.renretix.groceries_webview_common.businesslogic.viewmodels.GroceriesWebviewViewModel
import com.renretix.groceries_webview_common.commons.GroceriesWebviewFlowImp
import com.renretix.groceries_webview_common.webview.GroceriesWebViewJavaWebInterface
import com.renretix.groceries_webview_common.webview.GroceriesWebViewJavaWebInterfaceImpl
import com.renretix.groceries_webview_common.webview.GroceriesWebviewManager
import com.renretix.groceries_webview_common.webview.JsonConverter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel {
        // Koin resolves each of the eight get() calls by the type of its constructor parameter.
        // Each of those types must be registered in a loaded module, or creating the view model
        // throws.
        GroceriesWebviewViewModel(
            DispatcherType.IO,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

val viewProvider = module {
}

val useCases = module {

}

val dataSourceModule = module {
}

val trackingManagers = module {
}

val sharedRepositoryModule = module {
}

val repositoryModule = module {
    // The generic argument binds the implementation under the interface type. Callers must request
    // GroceriesWebUrlAssembler, because asking for the Impl class would not match this definition.
    factory<GroceriesWebUrlAssembler> {
        GroceriesWebUrlAssemblerImpl(
            appProperties = get(),
            locationDataRepository = get(),
            groceriesCartRepository = get()
        )
    }

    factory {
        // This definition has no type argument, so it is registered under its concrete class type.
        GroceriesWebviewManager(
            fwfExecutor = get(),
            shopDataRepository = get()
        )
    }

    // The implementation's constructor takes no arguments, so this definition pulls nothing from
    // the container.
    factory<GroceriesWebViewJavaWebInterface> {
        GroceriesWebViewJavaWebInterfaceImpl()
    }

    factory {
        JsonConverter(reportHandler = get())
    }
}

val handlers = module {
    factory {
        GroceriesWebViewDeeplinkHandler()
    }

    factory {
        GroceriesJavascriptConverter()
    }
    factory {
        GroceriesWebviewTraceHandler()
    }

    factory<GroceriesWebviewFlow> {
        // deepLinkRouter must be declared in another loaded module for this definition to resolve.
        GroceriesWebviewFlowImp(deepLinkRouter = get())
    }

    factory {
        NewVerticalsWebViewDeeplinkHandler()
    }
}

val apiClients = module {
}
