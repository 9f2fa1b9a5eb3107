/*
 * Component whose UI is a section view created in the given container, with the attachToRoot flag
 * forwarded.
 */
package com.renretix.shoplist.alchemist.ui.component.section

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.component.view.UIView
import com.renretix.shoplist.alchemist.ui.sectionView

class SectionTitleComponent(container: ViewGroup, attachToRoot: Boolean = false) :
    BaseComponent<Component>(container, attachToRoot) {
    /**
     * Delegates view creation to the sectionView extension and passes attachToRoot through
     * unchanged.
     */
    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<Component> {
        return container.sectionView(attachToRoot)
    }
}
