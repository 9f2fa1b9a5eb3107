/*
 * Builds a chip view and passes its checked state to a single optional listener. User taps arrive
 * through the chip interaction callback and are flagged true as user-made. Chips found checked
 * when rendered are reported with the flag set to false.
 */
package com.renretix.alchemist.ui.component.chip

import android.view.ViewGroup

import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ChipComponent : BaseComponent<Component>(), ChipView.OnChipInteraction {

    /**
     * Receives the component, the new checked state and the user-made flag; while it is null,
     * every report is dropped.
     */
    var onCheckedChangeListener: ((Component, Boolean, Boolean) -> Unit)? = null

    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> =
        chipView(
            container = container,
            attachToRoot = attachToRoot,
            interaction = this
        ) {
            renderCallback = { component -> this@ChipComponent.onRender(component) }
        }


    // Reports an initially checked chip to the listener, flagged as not coming from the user.
    internal fun onRender(component: Component) {
        (component.content as? ChipContent)?.let { content ->
            if (content.checked) {
                onCheckedChangeListener?.invoke(component, true, false)
            }
        }
    }

    override fun onChipChecked(
        component: Component,
        checked: Boolean
    ) {
        // Forwards both checked and unchecked taps, whereas render reports cover only checked
        // chips.
        onCheckedChangeListener?.invoke(component, checked, true)
    }

}
