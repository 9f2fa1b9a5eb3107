/*
 * Builds a GroupView whose children are laid out by a horizontal, wrapping Flow, and sends each
 * child's checked change to GroupViewModel.
 */
package com.renretix.alchemist.ui.component.group

import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel

/**
 * Public component for Chip group element.
 */
class GroupComponent : BaseComponent<ComponentData>() {

    private val viewModel: GroupViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> =
        GroupView(container, attachToRoot).apply {
            // The third, nullable flag is ignored; only the component and its checked state reach
            // the view model.
            onItemChecked = { component, isChecked, _ ->
                viewModel.onItemChecked(component, isChecked)
            }
            layout {
                // Packed chain, start alignment and zero bias keep each row pressed to the left,
                // and WRAP_CHAIN moves children that don't fit onto a new row.
                constraintFlow.apply {
                    setWrapMode(Flow.WRAP_CHAIN)
                    setHorizontalStyle(Flow.CHAIN_PACKED)
                    setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
                    setOrientation(Flow.HORIZONTAL)
                    setHorizontalBias(0.0f)
                }
            }
        }
}
