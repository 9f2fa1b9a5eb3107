/*
 * Builds ShopDetailShelveFlowsImpl from a groceries webview manager and a groceries webview flow
 * taken from the Koin scope. The parameters are ignored.
 */
package com.renretix.detail.di

import com.renretix.detail.views.activity.commons.ShopDetailShelveFlows
import com.renretix.detail.views.activity.commons.ShopDetailShelveFlowsImpl
import com.renretix.groceries_and_shops_commons.commons.GroceriesWebviewFlow
import com.renretix.groceries_webview_common.webview.GroceriesWebviewManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopDetailShelveFlowsFactory : (Scope, DefinitionParameters) -> ShopDetailShelveFlows {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ShopDetailShelveFlows {
        // Both types are imported from other packages, so this definition resolves only when their
        // definitions are loaded into the same Koin application.
        return ShopDetailShelveFlowsImpl(
            scope.get<GroceriesWebviewManager>(),
            scope.get<GroceriesWebviewFlow>(),
        )
    }
}
