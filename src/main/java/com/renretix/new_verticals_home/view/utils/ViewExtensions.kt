/*
 * Builds a UI component for the given data through a Koin-resolved factory, attaches its view to
 * this container and binds the data, hiding the container when the data is null or the factory
 * returns no component.
 */
package com.renretix.new_verticals_home.view.utils

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.factory.ComponentFactory
import com.renretix.alchemist.di.COMPONENT_FACTORY
import com.renretix.new_verticals_home.view.component.empty.KoinProvider
import org.koin.core.qualifier.named

/**
 * Returns the bound view, or null with the container hidden when the component is null.
 */
fun LinearLayoutCompat.rendererContainer(
    component: ComponentData?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) = (component?.let {
    KoinProvider().getKoin().get<ComponentFactory>(named(COMPONENT_FACTORY)).getComponent(it.componentType)
})?.let { uiHeaderComponent ->
    uiHeaderComponent.createAndAttachView(this)
    uiHeaderComponent.view.also {
        addView(it.root)
        // The modifier runs after the view is added but before bind, so its changes apply before
        // the data is set.
        childrenModifier.invoke(it)
        it.bind(component)
    }.also {
        visibility = View.VISIBLE
    }
} ?: let {
    visibility = View.GONE
    null
}
