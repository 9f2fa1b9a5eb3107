/*
 * An open footer component that shows its content through the shared AlchemistListView, the same
 * view HeaderComponent returns. Subclasses can override getView to supply a different view.
 */
package com.renretix.alchemist.ui.component.footer

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.component.list.AlchemistListView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Annotating the class with these markers passes their opt-in requirement on to subclasses and
 * callers.
 */
@FlowPreview
@ExperimentalCoroutinesApi
open class FooterComponent : BaseComponent<Component>() {
    /**
     * Builds a fresh AlchemistListView on every call and forwards both arguments unchanged.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return AlchemistListView(container, attachToRoot)
    }
}
