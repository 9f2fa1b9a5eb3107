/*
 * Builds a section title view: getView inflates a small title text view into the given container
 * and sets its top and bottom spacing in configure.
 */
package com.renretix.alchemist.ui.component.section

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.titleSmallView

class SectionTitleComponent : BaseComponent<Component>() {

    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> = titleSmallView(container, attachToRoot) {
        configure {
            // Top spacing differs from the subtitle's EIGHT, while the bottom spacing matches its
            // FOUR.
            top = DimenParams.TWENTY_SIX.dimen
            bottom = DimenParams.FOUR.dimen
        }
    }
}
