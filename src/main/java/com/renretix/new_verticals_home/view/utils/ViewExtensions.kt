package com.renretix.new_verticals_home.view.utils

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import factory.UiComponentFactory
import factory.UiComponentFactoryImpl

/**
 * Returns the bound view, or null with the container hidden when the component is null or the
 * factory creates nothing.
 */
fun LinearLayoutCompat.rendererContainer(
    component: ComponentData?,
    childrenModifier: (UIView<ComponentData>) -> Unit
) = (component?.let {
    (lazyOf<UiComponentFactory>(UiComponentFactoryImpl()).value).create(
        it.componentType(), false
    )
})?.let { uiHeaderComponent ->
    uiHeaderComponent.createAndAttachView(this)
    uiHeaderComponent.view.also {
        addView(it.view)
        childrenModifier.invoke(it)
        // The modifier runs before bind, so changes it makes to the view are in place when data is
        // bound.
        it.bind(component!!)
    }.also {
        visibility = View.VISIBLE
    }
} ?: let {
    visibility = View.GONE
    null
}
