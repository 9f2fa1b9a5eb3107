/*
 * Component whose view is an AlchemistListView; the class is open, so subclasses can keep or
 * override this list-based rendering.
 */
package com.renretix.alchemist.ui.component.body

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.component.list.AlchemistListView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
open class BodyComponent :
    BaseComponent<Component>() {

    /**
     * Builds a new AlchemistListView on every call, passing the container and attach flag through
     * unchanged.
     */
    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> =
        AlchemistListView(container, attachToRoot)
}
