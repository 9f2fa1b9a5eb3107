/*
 * Base for views that draw one ComponentState: subclasses supply root and the container id, and
 * renderer draws each state, tagging root with its component type by default. Callers register
 * click and long-click handlers for subclasses to call with the state, and isVisible, margin and
 * padding all act on root.
 */
package com.renretix.shoplist.alchemist.core.component.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renretix.shoplist.alchemist.core.component.data.ComponentState
import com.renretix.shoplist.alchemist.core.manager.ComponentProvider
import com.renretix.alchemist.ui.view.AndroidMargin
import com.renretix.alchemist.ui.view.AndroidPadding
import com.renretix.shoplist.alchemist.ui.view.margin
import com.renretix.shoplist.alchemist.ui.view.padding

abstract class UIView<T : ComponentState>(private val container: ViewGroup) : ComponentProvider {
    var async = false
    var recyclerPool = RecyclerView.RecycledViewPool()
    /**
     * Defaults to a no-op so subclasses can call it before a handler is set; setOnClick with no
     * argument resets it.
     */
    protected var click: (T) -> Unit = {}
    protected var longClick: (T) -> Unit = {}

    @IdRes
    abstract fun getContainerId(): Int
    abstract val root: View
    open fun renderer(component: T) {
        root.tag = component.componentType
    }

    fun setOnClick(onClick: (T) -> Unit = {}) {
        click = onClick
    }

    fun setOnLongClick(onLongClick: (T) -> Unit = {}) {
        longClick = onLongClick
    }

    var isVisible: Boolean = true
        set(value) {
            // Root is updated before the field is stored, and false maps to GONE, which frees its
            // layout space.
            if (value) show() else hide()
            field = value
        }

    protected fun show() {
        root.visibility = View.VISIBLE
    }

    protected fun hide() {
        root.visibility = View.GONE
    }

    /**
     * The group serves as parent for layout params; with attachToRoot false the caller adds the
     * returned binding's view.
     */
    protected fun <V : ViewDataBinding> ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): V {
        return DataBindingUtil.inflate(
                LayoutInflater.from(context),
                layout,
                this,
                attachToRoot
        )
    }

    open fun margin(set: AndroidMargin.() -> Unit) {
        root.margin(set)
    }

    open fun padding(set: AndroidPadding.() -> Unit) {
        root.padding(set)
    }
}
