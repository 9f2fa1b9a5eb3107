/*
 * Holds a container and attach flag until a subclass calls initComponent, which builds the view
 * through getView. init simply forwards its data to renderer.
 */
package com.renretix.productlist.view.component.base

import android.view.ViewGroup

internal abstract class UiComponent<T, V : UIView<T>> (
    private val container: ViewGroup,
    private val attachToRoot: Boolean = true,
) {
    /**
     * Reading this before initComponent runs throws.
     */
    lateinit var view: V

    abstract fun addInteraction(onInteraction: (T) -> Unit)

    abstract fun getView(container: ViewGroup, attachToRoot: Boolean) : V

    protected fun initComponent() {
        view = getView(container, attachToRoot)
    }

    abstract fun renderer(data: T)

    fun init(data: T) {
        renderer(data)
    }
}
