/*
 * Hosts a view built in code for a component model. The factory runs once at construction with the
 * container's context, and that single view backs root, containerId, customView, layout and
 * renderer. When withContainer is true, root wraps it in a FrameLayout that spans the full width
 * and aligns it to the end; otherwise root returns the bare view.
 */
package com.renretix.alchemist.core.component.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.alchemist.core.component.data.Component

@Suppress("TooManyFunctions")
public abstract class CompatView<M : Component, V : View>(
    container: ViewGroup,
    build: (Context) -> V,
    private val renderer: ((V, M) -> Unit) = { _, _ -> },
    private val withContainer: Boolean = true,
) : UIView<M>() {
    // Created on first access to root, then reused, so repeated root reads return the same
    // wrapper.
    private var _container: FrameLayout? = null
    private val _view: V = build(container.context)

    private fun attachContainer(view: View): View {
        if (_container == null) {
            _container = FrameLayout(view.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                removeAllViews()
                addView(view)
            }
            // This runs after addView, so the child already holds FrameLayout params and the cast
            // holds.
            view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.END
            }
        }
        return _container!!
    }

    override val root: View
        get() = if (withContainer) {
            attachContainer(_view)
        } else {
            _view
        }

    override val containerId: Int
        get() = _view.id

    public val customView: V get() = _view

    public fun layout(modifier: (view: V) -> Unit) {
        modifier(_view)
    }

    // Forwards to the constructor lambda, which does nothing by default.
    override fun renderer(component: M) {
        renderer.invoke(_view, component)
    }
}
