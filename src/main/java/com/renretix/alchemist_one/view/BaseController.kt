/*
 * Hands a component to the controller's view and renders that view's Compose content.
 */
package com.renretix.alchemist_one.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO

abstract class BaseController<C : ComponentDTO> : ComponentController<C>() {

    @Composable
    fun SetupComposable(component: C) {
        val baseView = view as BaseComponentView<ComponentDTO>
        // Only the first component given is stored; later recompositions with another component
        // keep the one the view already holds.
        if (baseView.getComponent() == null) {
            initComponent(component)
        }
        (view as BaseComponentView<ComponentDTO>).SetComposeContent(modifier = Modifier)
    }

    fun initComponent(component: C) {
        (view as BaseComponentView<ComponentDTO>).initComponent(component = component)
    }

}
