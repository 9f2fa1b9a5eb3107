/*
 * Registers the small-title component type by handing view creation to titleSmallView, which
 * builds the view for the given container and attach flag; no rendering logic lives here.
 */
package com.renretix.alchemist.ui.component.titlesmall

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.titleSmallView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class TitleSmallComponent : BaseComponent<Component>() {

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> =
        titleSmallView(container, attachToRoot)
}
