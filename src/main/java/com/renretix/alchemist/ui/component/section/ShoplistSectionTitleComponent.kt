/*
 * Builds the section title view for a shopping list: a small title text view inflated into the
 * container, with its own spacing set in configure.
 */
package com.renretix.alchemist.ui.component.section

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.titleSmallView

class ShoplistSectionTitleComponent : BaseComponent<Component>() {
    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> {
        return titleSmallView(container, attachToRoot) {
            // Unlike SectionTitleComponent, this sets left and right spacing and no bottom
            // spacing.
            configure {
                top = DimenParams.FORTY.dimen
                left = DimenParams.SIXTEEN.dimen
                right = DimenParams.SIXTEEN.dimen
            }
        }
    }
}
