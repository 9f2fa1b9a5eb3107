/*
 * Holds one shared composable lambda that hands a component to its controller's SetupComposable.
 * It draws nothing until both the controller and the component are non-null, so callers may pass
 * either before it loads.
 */
package com.renretix.basket.view.activities.baskethub

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController

object ComposableSingletonsBasketHubActivityKt {

    // Renders the component with its controller once both are available
    val lambda1: @Composable (BaseController<ComponentDTO>?, ComponentDTO?) -> Unit = { baseController, component ->
        if (component != null && baseController != null) {
            baseController.SetupComposable(component)
        }
    }
}
