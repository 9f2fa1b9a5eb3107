/*
 * Maps a server-sent GreenComponent into FenixGreenComponentData and draws it as a toggle inside a
 * style wrapper. On each composition the title, message, selection flag, icon name and icon style
 * are put into a new model. The modifier gets the accessibility locator from CoordinatesMapper.
 * Each change of the toggle dispatches the "clicked" interaction, when there is one, through
 * InteractionDispatcher, using the trigger read from the composition.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.quickCommerce.greenComponent.FenixGreenComponent
import com.renretix.fenix.businesscomponents.quickCommerce.greenComponent.FenixGreenComponentData
import com.renretix.fenix.businesscomponents.quickCommerce.greenComponent.GreenComponentIcon
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent.model.GreenComponent
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

internal class FenixGreenComponentView : ComponentRenderer<GreenComponent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: GreenComponent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // The switch starts from isSelected; the icon is drawn by its name and style.
        val model = FenixGreenComponentData(
            title = content.title,
            message = content.message,
            isSelected = content.isSelected,
            icon = GreenComponentIcon(
                name = content.icon.name,
                style = content.icon.style
            )
        )

        // The trigger is read while composing so that the change callback, which runs later and
        // outside composition, can still pass it to the dispatcher.
        val interactionTrigger = getLocalInteractionTrigger().current
        // With no interactions or no "clicked" entry the switch still toggles but reports nothing.
        val clickedInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }
        // The locator is applied to the modifier before the style wrapper, and the content itself
        // supplies the styles.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(
                modifier,
                content.accessibilityId
            ),
            content = content
        ) {
            // The drawn toggle state comes only from the model built above. The content object is
            // used just for the wrapper's styles and the locator.
            FenixGreenComponent(
                content = model,
                onEnabledChanged = {
                    clickedInteraction?.let {
                        // The switch's new value is not passed on, so the same interaction is
                        // dispatched whether the switch turns on or off.
                        InteractionDispatcher.dispatch(clickedInteraction, interactionTrigger, null)
                    }
                }
            )
        }
    }
}
