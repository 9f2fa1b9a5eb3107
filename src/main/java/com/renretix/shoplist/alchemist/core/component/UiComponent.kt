package com.renretix.shoplist.alchemist.core.component

import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import com.renretix.shoplist.alchemist.core.component.data.ComponentState
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.core.lifecycle.ComponentViewModelAccessor
import com.renretix.alchemist.core.lifecycle.ViewLifeCycleOwnerAccessor
import com.renretix.shoplist.alchemist.core.manager.ComponentProvider

/**
 * Main implementation of UI components, it consists in a View and some events.
 * Views can be complex and it is possible to use ViewModel to implement business logic.
 */
@Suppress("TooManyFunctions")
abstract class UiComponent<M : ComponentState>(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ComponentViewModelAccessor,
    ComponentProvider {

    /**
     * Built on first access, so the view is inflated only when something first reads it, not when
     * the component is constructed.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val view: UIView<M> by lazy { getView(container, attachToRoot) }

    /**
     * Lazy and read through view.root, so creating the lifecycle owner also inflates the view if
     * it has not been inflated yet.
     */
    private val viewLifeCycleOwnerAccessor: ViewLifeCycleOwnerAccessor by lazy { createLifeCycleOwner() }

    abstract fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<M>

    open fun renderer(model: M) {
        view.renderer(model)
    }

    /**
     * Initial state goes through renderer, so any override of renderer also applies to the first
     * state.
     */
    fun initState(state: M) = renderer(state)

    fun isVisible(): Boolean = view.isVisible()

    fun setVisible(value: Boolean) {
        view.setVisible(value)
    }

    /**
     * Subclasses may override this; it runs only once, on the first call to
     * getChildLifecycleOwner.
     */
    open fun createLifeCycleOwner(): ViewLifeCycleOwnerAccessor {
        return ViewLifeCycleOwnerAccessor(rootView = view.root)
    }

    override fun getChildLifecycleOwner(): LifecycleOwner {
        return viewLifeCycleOwnerAccessor.lifecycleOwner
    }

    /**
     * Given that `ComponentProvider::getRootLifecycleOwner()` returns a `LifecycleOwner`, this method
     * attempts to cast the root view's context as a `LifecycleOwner`. If the cast is successful,
     * the casted `LifecycleOwner` is returned. In case of a `ClassCastException`, an alternative exception
     * message is thrown.
     *
     * @return LifecycleOwner The resulting `LifecycleOwner` being the root's view context.
     * @throws `ClassCastException` If the root view context is not a `LifecycleOwner`.
     */
    override fun getRootLifecycleOwner(): LifecycleOwner {
        // Works only when the root view's context is itself a LifecycleOwner; a wrapped context
        // fails the cast.
        try {
            return view.root.context as LifecycleOwner
        } catch (error: ClassCastException) {
            // The original exception is dropped, so only this message reaches the caller.
            throw ClassCastException("Please ensure that the provided Context is a valid LifecycleOwner")
        }
    }

}
