package com.renretix.core.backendframework.ui.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A UI View know how to listen to user actions and update the view based on a component.
 *
 * It doesn't know about the view model, only the source of state updates which it delegates work to VM via interface
 * Should not hold reference to anything outside the view, should be able to recreate with only a context and a UI component
 */
abstract class UIView<T : ComponentState> constructor(val container: ViewGroup) : ComponentBuilder {

    /**
     * Each view creates its own pool unless a caller replaces it, for example to share recycled
     * views between nested lists.
     */
    var recyclerPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Must be a view id resource, as the annotation requires.
     */
    @get:IdRes
    abstract val containerId: Int

    /**
     * The actual view which was inflated
     */
    abstract val root: View

    /**
     * Uses to update logic and UI to match the current [ComponentState]
     *
     * This is where we update the UI to match our state
     *
     * In case there is a nested component, this shall be added on the [container]
     */
    abstract fun renderer(component: T)

    /**
     * The binding type V is inferred from the call site, so a mismatch with the layout's generated
     * binding fails only at runtime. Attaching to the receiver is the default.
     */
    protected fun <V : ViewDataBinding> ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = true): V {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, attachToRoot)
    }

    /**
     * Visibility is left to each subclass.
     */
    abstract fun show()

    abstract fun hide()
}
