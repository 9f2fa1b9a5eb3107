/*
 * Registers the three web view managers as Koin factories, each built with no constructor
 * arguments.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewReportManager
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager
import org.koin.core.module.Module

/**
 * Module extension lambda; because these are factories, each lookup yields a new manager instance.
 */
internal val manager: Module.() -> Unit = {
    factory { FoodWebViewManager() }
    factory { FoodShopDetailWebViewTrackingManager() }
    factory { FoodWebViewReportManager() }
}
