package com.renretix.alchemist.ui.component.group

import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import com.renretix.alchemist.bus.NavigationEvent
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.model.TypeOfAction
import kotlinx.coroutines.o0_2

/**
 * Public component for Chip group element.
 */
class GroupComponent : BaseComponent<ComponentData>() {

    /**
     * The view model is only read inside the callback, when a chip toggles.
     */
    private val viewModel: GroupViewModel by componentViewModel()

    override fun getView(container: ViewGroup): UIView<ComponentData> =
        GroupView(container).apply {
            // Only children with a SET_UNIQUE action publish an event; isTemporalCheck is ignored
            // here.
            onItemChecked = { component, isChecked, isTemporalCheck ->
                val model = viewModel
                component.getAction(TypeOfAction.SET_UNIQUE)?.let { action ->
                    model.bus.publish(
                        NavigationEvent::class,
                        NavigationEvent.SetUnique(action.value, isChecked),
                        o0_2.a
                    )
                }
            }
            // Wrapping packed chains aligned to the start with zero bias make the chips flow left
            // to right and wrap onto new rows.
            layout {
                groupFlow.apply {
                    setWrapMode(Flow.WRAP_CHAIN)
                    setHorizontalStyle(Flow.CHAIN_PACKED)
                    setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
                    setOrientation(Flow.HORIZONTAL)
                    setHorizontalBias(0.0f)
                }
            }
        }
}
