/*
 * Builds a group view with the groupView builder and sets its ConstraintLayout Flow helper to keep
 * all children on a single row, packed toward the left.
 */
package com.renretix.alchemist.ui.component.group

import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.groupView

internal class SingleLineGroupComponent : BaseComponent<Component>() {

    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> {
        return groupView(container, attachToRoot) {
            layout {
                constraintFlow.apply {
                    // WRAP_NONE stops the Flow from wrapping, so children that overflow the width
                    // stay on the same row.
                    setWrapMode(Flow.WRAP_NONE)
                    // With a bias of 0, a row narrower than its container sits against the left
                    // edge.
                    setHorizontalBias(0f)
                }
            }
        }
    }
}
