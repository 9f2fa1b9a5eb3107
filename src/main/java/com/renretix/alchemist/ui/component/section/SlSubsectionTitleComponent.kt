package com.renretix.alchemist.ui.component.section

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.titleSmallView

/**
 * The shop list's subsection title: a small title with [TitleSmallConfigLambda]'s margins.
 */
class SlSubsectionTitleComponent : BaseComponent<Component>() {
    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> = titleSmallView(container, attachToRoot, TitleSmallConfigLambda)
}
