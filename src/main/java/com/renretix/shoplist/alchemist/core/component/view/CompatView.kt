/*
 * Builds one view of type V from the container's context at construction and renders each
 * component into it through the supplied renderer lambda. Callers reach it via root, which wraps
 * it in a lazily created full-width FrameLayout when withContainer is true, or via customView and
 * layout to adjust it directly.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.shoplist.alchemist.core.component.data.Component

abstract class CompatView<M : Component, V : View>(
    container: ViewGroup,
    build: (Context) -> V,
    private val renderer: V.(M) -> Unit = {},
    private val withContainer: Boolean = true,
) : UIView<M>(container) {

    private var _container: FrameLayout? = null
    // Built once, so root, customView, layout and renderer all act on the same instance.
    private val _view: V = build(container.context)

    private fun attachContainer(view: V): View {
        if (_container == null) {
            val layout = FrameLayout(view.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                removeAllViews()
                addView(view)
            }
            (view.layoutParams as FrameLayout.LayoutParams).let {
                it.gravity = Gravity.END
                view.layoutParams = it
            }
            _container = layout
        }
        return _container!!
    }

    override fun getContainerId(): Int = _view.id

    val customView get() = _view

    override val root: View get() = if (withContainer) attachContainer(_view) else _view

    fun layout(modifier: V.() -> Unit) {
        _view.modifier()
    }

    override fun renderer(component: M) {
        renderer.invoke(_view, component)
    }

}
