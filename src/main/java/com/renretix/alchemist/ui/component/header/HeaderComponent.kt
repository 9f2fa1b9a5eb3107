/*
 * An open header component rendered by the same AlchemistListView as FooterComponent. Its
 * coroutine opt-in markers pass that requirement on to subclasses and callers.
 */
package com.renretix.alchemist.ui.component.header

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.component.list.AlchemistListView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
open class HeaderComponent: BaseComponent<Component>() {

    /**
     * Returns a new list view on every call, with both arguments unchanged.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        AlchemistListView(container, attachToRoot)
}
