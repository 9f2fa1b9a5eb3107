/*
 * Wraps a view that a build function creates, with no layout inflated. The view is built once from
 * the container's context. Rendering is delegated to the supplied renderer, and hide and show only
 * toggle the view's visibility.
 */
package com.renretix.core.backendframework.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView

open class CustomView<M, V : View>(
    container: ViewGroup,
    build: (Context) -> V,
    private val renderer: (V, Component) -> Unit = { _, _ -> }
) : UIView<M>(container) where M : Component {

    // Built eagerly during construction, so the build function runs exactly once per instance,
    // before any render.
    private val _view: V = build.invoke(container.context)

    override val root: View
        get() = _view

    // Follows the built view's id, which is View.NO_ID unless the build function set one.
    override val containerId: Int
        get() = root.id

    override fun renderer(component: M) {
        renderer.invoke(_view, component)
    }

    override fun hide() {
        _view.visibility = View.GONE
    }

    override fun show() {
        _view.visibility = View.VISIBLE
    }

    val customView: V
        get() = _view
}
