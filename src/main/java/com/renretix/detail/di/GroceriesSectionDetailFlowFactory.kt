/*
 * Builds the groceries section detail flow as a GroceriesSectionDetailFlowImp that wraps the
 * ShopDetailShelveFlows resolved from the scope.
 */
package com.renretix.detail.di

import com.renretix.detail.views.activity.commons.GroceriesSectionDetailFlowImp
import com.renretix.detail.views.activity.commons.ShopDetailShelveFlows
import com.renretix.groceries_and_shops_commons.commons.GroceriesSectionDetailFlow
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GroceriesSectionDetailFlowFactory : (Scope, DefinitionParameters) -> GroceriesSectionDetailFlow {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GroceriesSectionDetailFlow {
        // FlowsModule registers ShopDetailShelveFlows as a factory, so each section flow built
        // here gets its own new shelve-flows instance.
        return GroceriesSectionDetailFlowImp(
            scope.get<ShopDetailShelveFlows>(),
        )
    }
}
