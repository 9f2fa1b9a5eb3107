/*
 * Base contract for a view bound to a model of type T. Subclasses inflate their layout into the
 * given container, expose its root and id, toggle visibility, render a model and wire clicks to a
 * callback.
 */
package com.renretix.productlist.view.component.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.renretix.productlist.view.extensions.inflate

internal abstract class UIView<T>(
    val container: ViewGroup
) {

    protected fun getString(@StringRes resource: Int): String = container.context.getString(resource)
    protected fun <V : ViewDataBinding> inflate(
        @LayoutRes layout: Int, attachToRoot: Boolean
    ): V = container.inflate<V>(layout, attachToRoot)

    @get:IdRes
    abstract val containerId: Int

    abstract val root: View

    abstract fun hide()

    abstract fun show()

    abstract fun addInteraction(onInteraction: (T) -> Unit)

    abstract fun renderer(model: T)
}
