package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManagerImpl
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewReportManager
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewReportManagerImpl
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManagerImpl
import org.koin.core.module.Module

/**
 * The body of Modules.kt's manager module. Every binding is a factory, so each injection builds a
 * new manager and no state is shared between callers.
 */
internal val managerDeclaration: Module.() -> Unit = {
    // Bound to the interface, so callers must ask for FoodWebViewManager; a
    // get<FoodWebViewManagerImpl>() would not resolve.
    factory<FoodWebViewManager> {
        FoodWebViewManagerImpl(
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory<FoodShopDetailWebViewTrackingManager> {
        FoodShopDetailWebViewTrackingManagerImpl(get(), get())
    }
    factory<FoodWebViewReportManager> {
        FoodWebViewReportManagerImpl(reportHandler = get())
    }
}
