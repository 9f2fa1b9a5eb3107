/*
 * Renders a text button with an icon from FenixIconTextButtonContent, inside the shared styleable
 * wrapper. It always uses the standard style. A click dispatches the "clicked" interaction, when
 * one is found, through InteractionDispatcher with the trigger captured during composition.
 */
package com.renretix.fenix_bdui.v2.components.icontextbutton

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixIconTextButton
import com.renretix.fenix_foundation.foundations.styles.IconTextButtonStyle
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

/**
 * Fenix Version of the IconTextButton Component
 *
 * Usage: Render an iconTextButton
 * @see FenixIconTextButtonContent
 */
class FenixIconTextButtonView : ComponentRenderer<FenixIconTextButtonContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixIconTextButtonContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Read in composition because the click lambda below runs outside it and cannot read
        // composition locals itself.
        val interactionTrigger = getLocalInteractionTrigger().current
        // The lookup goes through InteractionFactory with the interactions object as an argument.
        // Null interactions give a null result, and then clicks dispatch nothing.
        val clickInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }

        // The caller's modifier is passed through CoordinatesMapper together with the
        // accessibility id before it reaches the wrapper.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.accessibilityId),
            content = content,
        ) {
            // The icon name and variant are resolved on every recomposition; an unknown icon shows
            // the text alone.
            FenixIconTextButton(
                text = content.text,
                icon = getIconOrNull(content.icon.name, content.icon.variant.orEmpty()),
                style = IconTextButtonStyle.standardStyle(),
                onClick = {
                    clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
                }
            )
        }
    }
}
