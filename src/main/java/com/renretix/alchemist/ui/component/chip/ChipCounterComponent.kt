/*
 * Supplies only a chip counter view for its container. Unlike the plain chip, it registers no
 * interaction callback and reports no state changes.
 */
package com.renretix.alchemist.ui.component.chip

import android.view.ViewGroup

import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ChipCounterComponent : BaseComponent<Component>() {

    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> = chipCounterView(
        container = container,
        attachToRoot = attachToRoot
    )
}
