/*
 * Maps the view component type to an EmptyView, so components of this kind render as an
 * empty-state screen with their children listed below.
 */
package com.renretix.alchemist.ui.component.view

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ViewComponent : BaseComponent<Component>() {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        EmptyView(container, attachToRoot)
}
