/*
 * Adds one factory definition to the given Koin module that builds the shop-details deeplink
 * handler through its factory object.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.handlers.ShopDetailsRouterDeeplinkHandler
import org.koin.core.module.Module

internal object HandlersModule : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        module.factory<ShopDetailsRouterDeeplinkHandler> {
            ShopDetailsRouterDeeplinkHandlerFactory(this, it)
        }
    }
}
