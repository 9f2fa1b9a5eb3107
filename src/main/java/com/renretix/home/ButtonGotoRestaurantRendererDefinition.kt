/*
 * Koin definition for ButtonGotoRestaurantRenderer, whose constructor needs an FwfResult supplied
 * at resolution time through the definition parameters.
 */
package com.renretix.home

import com.renretix.home.ui.component.renderer.ButtonGotoRestaurantRenderer
import com.renretix.models.fwf.FwfResult
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * see [ButtonGotoRestaurantRenderer]
 */
internal object ButtonGotoRestaurantRendererDefinition :
    (Scope, DefinitionParameters) -> ButtonGotoRestaurantRenderer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ButtonGotoRestaurantRenderer {
        // component1 reads the first passed parameter as an FwfResult, so callers must put one in
        // that position.
        return ButtonGotoRestaurantRenderer(parameters.component1<FwfResult>())
    }
}
