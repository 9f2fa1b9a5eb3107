/*
 * Hosts a component whose UI comes from a data-binding layout inflated into the container.
 * Rendering applies the component's custom size to the root, then calls the supplied renderer with
 * the binding and the component. Hide and show switch the root between GONE and VISIBLE.
 */
package com.renretix.core.backendframework.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView

open class DataBindingView<M, V : ViewDataBinding>(
    container: ViewGroup,
    @LayoutRes layout: Int,
    private val renderer: ((V, M) -> Unit) = { _: V, _: M -> },
    attachToRoot: Boolean = true
) : UIView<M>(container) where M : Component {

    // Inflated on the first access to the binding or root, so constructing the view does no
    // inflation. Every later access returns the same binding.
    protected val viewDataBinding: V by lazy {
        container.inflate(layout, attachToRoot)
    }

    override val root: View
        get() = viewDataBinding.root

    override val containerId: Int
        get() = root.id

    @Suppress("TooGenericExceptionCaught")
    override fun renderer(component: M) {
        if (component.hasCustomSize()) {
            // Replaces any existing layout params with plain ViewGroup.LayoutParams sized from the
            // component. A failure is only printed, and rendering continues.
            try {
                root.layoutParams = ViewGroup.LayoutParams(component.width, component.height)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after sizing, so the renderer sees the new layout params.
        renderer.invoke(viewDataBinding, component)
    }

    override fun hide() {
        root.visibility = View.GONE
    }

    override fun show() {
        root.visibility = View.VISIBLE
    }
}
