package com.renretix.new_verticals_home.view.component.collapsablesection

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView

/**
 * The component of the COLLAPSABLE_SECTION type: it draws its children through
 * [CollapsableSectionView].
 */
class CollapsableSectionComponent : BaseComponent<ComponentData>() {
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        CollapsableSectionView(container)
}
