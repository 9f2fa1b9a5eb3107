package com.renretix.alchemist_one.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.Component2

/**
 * Renders its component through a view that must be a BaseComponentView, so that view type is a
 * precondition of every controller built on this class.
 */
internal abstract class BaseController<C : Component2> : ComponentController<C>() {

    @Composable
    fun SetupComposable(component: C) {
        val baseView = view as BaseComponentView<Component2>
        // The component is initialised only while the view has none, so later recompositions keep
        // the first component and ignore a different one passed in.
        if (baseView.component == null) {
            initComponent(component)
        }
        (view as BaseComponentView<Component2>).render(modifier = Modifier)
    }

    fun initComponent(component: C) {
        (view as BaseComponentView<Component2>).initComponent(component = component)
    }

}
