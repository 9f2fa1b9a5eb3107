/*
 * Binding-backed view for components that carry typed content. Rendering first runs the base
 * render, which sizes the view and calls the renderer, and then passes the component's content,
 * cast to M, to safeContent.
 */
package com.renretix.core.backendframework.ui.view

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.Content
import com.renretix.core.backendframework.ui.view.safe.Typed

abstract class ContentView<M, V : ViewDataBinding>(
    container: ViewGroup,
    @LayoutRes layout: Int,
    renderer: ((V, Component) -> Unit) = { _: V, _: Component -> },
    attachToRoot: Boolean = true
) : DataBindingView<Component, V>(container, layout, renderer, attachToRoot), Typed<M> where M : Content {

    override fun renderer(component: Component) {
        super.renderer(component)
        // Components whose content is null or not a Content skip safeContent, but the base render
        // has already run for them.
        if (component.content is Content) {
            safeContent(component.content as M)
        }
    }
}
