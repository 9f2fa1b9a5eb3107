/*
 * Declares the Koin dependency-injection modules for the shop-detail web view. Handlers and
 * managers are registered with factory, so every lookup builds a new instance, and constructor
 * arguments come from get() at that moment. Each of those dependencies must therefore be declared
 * in some loaded module before these are resolved. The other modules hand themselves to separate
 * declaration functions.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.businesslogic.deeplink.FoodPartnerInfoDeeplinkHandler
import com.renretix.shopdetailweb.businesslogic.deeplink.FoodProductConfigDeeplinkHandler
import com.renretix.shopdetailweb.businesslogic.deeplink.FoodReviewsDeeplinkHandler
import com.renretix.shopdetailweb.businesslogic.deeplink.FoodShareDeeplinkHandler
import com.renretix.shopdetailweb.businesslogic.deeplink.FoodWebViewDeeplinkHandler
import com.renretix.shopdetailweb.businesslogic.handlers.FoodWebViewTraceHandler
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManagerImpl
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewReportManager
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewReportManagerImpl
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManagerImpl
import org.koin.dsl.module

/**
 * Passes the module being built as an argument, so this module's contents are whatever that
 * function declares on it.
 */
val viewModelModule = module {
    viewModelModuleDeclaration(module = this)
}

val useCasesModule = module {
    useCasesModuleDeclaration(module = this)
}

val handlerModule = module {

    factory {
        FoodWebViewDeeplinkHandler()
    }

    factory {
        FoodWebViewTraceHandler()
    }

    factory {
        FoodProductConfigDeeplinkHandler()
    }

    factory {
        FoodReviewsDeeplinkHandler(
            checkoutStateRepository = get(),
            reviewsFlows = get(),
        )
    }

    // Unnamed get() arguments are resolved only by each constructor parameter's declared type.
    factory {
        FoodShareDeeplinkHandler(
            get(),
            get(),
            get(),
        )
    }

    factory {
        FoodPartnerInfoDeeplinkHandler(
            checkoutStateRepository = get(),
            partnerInformationFlows = get(),
        )
    }
}

val manager = module {

    // Registered under the interface type, so callers must ask for FoodWebViewManager; asking for
    // the Impl class finds no definition here.
    factory<FoodWebViewManager> {
        FoodWebViewManagerImpl(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<FoodShopDetailWebViewTrackingManager> {
        FoodShopDetailWebViewTrackingManagerImpl(checkoutStateRepository = get())
    }

    factory<FoodWebViewReportManager> {
        FoodWebViewReportManagerImpl(reportHandler = get())
    }
}

val webView = module {
    webViewDeclaration(module = this)
}

val services = module {
    servicesDeclaration(module = this)
}

/**
 * Follows the same delegation pattern as the earlier modules.
 */
val utils = module {
    utilsDeclaration(module = this)
}
