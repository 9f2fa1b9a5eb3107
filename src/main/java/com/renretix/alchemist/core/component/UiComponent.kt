/*
 * Base for a UI component that owns one UIView and takes its lifecycle owners from that view.
 * createAndAttachView must be called first, since every other member reads the lateinit view it
 * sets. The root owner comes from the view's context, and the child owner comes from a
 * ViewLifeCycleOwnerAccessor built on the view root.
 */
package com.renretix.alchemist.core.component

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.renretix.alchemist.core.component.data.ComponentModel
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.ComponentViewModelAccessor
import com.renretix.alchemist.core.lifecycle.LifecycleAware
import com.renretix.alchemist.core.lifecycle.ViewLifeCycleOwnerAccessor

abstract class UiComponent<M : ComponentModel> : LifecycleAware, ComponentViewModelAccessor {

    lateinit var view: UIView<M>
    private var uiid: Int = 0

    /**
     * The owner is resolved again on each read, so it follows whatever context the current root
     * view carries. A context that cannot be cast is reported with a clearer message.
     */
    final override val lifecycleOwner: LifecycleOwner
        get() = try {
            // A ContextWrapper that is not an Activity is unwrapped to its base context
            when (val context = view.root.context) {
                is Activity -> context
                is ContextWrapper -> context.baseContext
                else -> context
            } as LifecycleOwner
        } catch (e: ClassCastException) {
            throw ClassCastException("Please ensure that the provided Context is a valid LifecycleOwner")
        }
    /**
     * Built on first read and cached, so reading it before createAndAttachView throws because view
     * is still uninitialized.
     */
    override val viewLifeCycleOwnerAccessor: ViewLifeCycleOwnerAccessor by lazy { ViewLifeCycleOwnerAccessor(view.root) }

    // componentViewModel and eventBus read these: the screen's owner holds the bus, the view's own
    // owner scopes the observers.
    override val rootLifecycleOwner: LifecycleOwner get() = lifecycleOwner
    override val childLifecycleOwner: LifecycleOwner get() = viewLifeCycleOwnerAccessor.lifecycleOwner

    abstract fun getView(container: ViewGroup, attachToRoot: Boolean = false): UIView<M>
    /**
     * getView is called with attachToRoot false, so the caller decides when the view joins the
     * container.
     */
    fun createAndAttachView(container: ViewGroup) {
        view = getView(container)
        uiid = View.generateViewId()
    }

    open fun renderer(model: M) {
        view.bind(model)
    }
}
