/*
 * Builds the view for a section subtitle: getView inflates a bold medium-small body text view into
 * the given container and sets its top and bottom spacing inside the configure block.
 */
package com.renretix.alchemist.ui.component.section

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.utils.DimenParams
import com.renretix.alchemist.ui.bodyMediumSmallBoldView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * These opt-in markers pass on to callers, so code that uses this class must opt in as well.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class SectionSubtitleComponent : BaseComponent<Component>() {
    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> {
        return bodyMediumSmallBoldView(container, attachToRoot) {
            configure {
                top = DimenParams.EIGHT.dimen
                bottom = DimenParams.FOUR.dimen
            }
        }
    }
}
