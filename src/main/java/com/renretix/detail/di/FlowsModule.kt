/*
 * Adds two factory definitions to the given Koin module; each builds its flow through a matching
 * factory object, passing the resolving scope and the call's parameters.
 */
package com.renretix.detail.di

import com.renretix.detail.views.activity.commons.ShopDetailShelveFlows
import com.renretix.groceries_and_shops_commons.commons.GroceriesSectionDetailFlow
import org.koin.core.module.Module

internal object FlowsModule : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        module.factory<ShopDetailShelveFlows> {
            ShopDetailShelveFlowsFactory(this, it)
        }

        // This flow pulls ShopDetailShelveFlows from the scope, so it relies on the definition
        // registered just above.
        module.factory<GroceriesSectionDetailFlow> {
            GroceriesSectionDetailFlowFactory(this, it)
        }
    }
}
