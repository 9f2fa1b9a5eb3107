/*
 * Holds one composable lambda that, only when both controller and component are non-null, has the
 * controller set up its composable content for that component; otherwise it draws nothing.
 */
package com.renretix.joker.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.Component2
import com.renretix.alchemist_one.view.BaseController

internal object ComposableSingletonsJokerAlchemistActivityKt {

    @JvmField
    var lambda1: @Composable (BaseController<Component2>?, Component2?) -> Unit = { controller, component ->
        if (component != null && controller != null) {
            controller.setupComposable(component)
        }
    }
}
