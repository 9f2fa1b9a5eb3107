/*
 * Wraps a data-binding layout as a UIView and picks one of two paths with the inherited async
 * flag. On the async path a holder view is inflated and the binding is reached through its bind
 * callback. Otherwise a binding is inflated into the container. Margin, padding and rendering all
 * go through the same branch, so callers never touch the binding directly.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.renretix.shoplist.alchemist.core.AlchemistExperimental
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.alchemist.ui.view.AndroidMargin
import com.renretix.alchemist.ui.view.AndroidPadding
import com.renretix.shoplist.alchemist.ui.view.margin
import com.renretix.shoplist.alchemist.ui.view.padding

@AlchemistExperimental
open class DataBindingView<M : Component, V : ViewDataBinding>(
    container: ViewGroup,
    @LayoutRes layout: Int,
    private val renderer: (V, M) -> Unit = { _, _ -> },
    attachToRoot: Boolean = false
) : UIView<M>(container) {

    // Built for every instance, even when async is off, but only the async branch of root inflates
    // it.
    @AlchemistExperimental
    private val viewDataBindingAsync = DataBindingAsyncView<V>(container.context, layout)
    // Lazy so the synchronous inflation happens only if a non-async path reads the binding.
    private val viewDataBinding by lazy { container.inflate<V>(layout, attachToRoot) }

    // Lazy, so the async flag is read once, on first access, and the chosen view stays the root
    // after that.
    override val root: View by lazy {
        if (async) {
            // Gives the holder a fresh id so getContainerId returns a usable id instead of
            // View.NO_ID.
            viewDataBindingAsync.id = View.generateViewId()
            viewDataBindingAsync.inflate()
            viewDataBindingAsync
        } else viewDataBinding.root
    }

    override fun getContainerId(): Int = root.id

    // Runs the modifier, then flushes pending bindings so its changes reach the views at once
    // rather than on the next frame.
    fun layout(modifier: (V) -> Unit) {
        if (async) {
            viewDataBindingAsync.bind {
                modifier(it)
                it.executePendingBindings()
            }
        } else {
            modifier(viewDataBinding)
            viewDataBinding.executePendingBindings()
        }
    }

    override fun margin(set: (AndroidMargin) -> Unit) {
        layout { it.root.margin(set) }
    }

    override fun padding(set: (AndroidPadding) -> Unit) {
        layout { it.root.padding(set) }
    }

    // Unlike layout, this does not call executePendingBindings after the renderer runs.
    override fun renderer(component: M) {
        if (async) {
            viewDataBindingAsync.bind { renderer(it, component) }
        } else renderer(viewDataBinding, component)
    }
}
