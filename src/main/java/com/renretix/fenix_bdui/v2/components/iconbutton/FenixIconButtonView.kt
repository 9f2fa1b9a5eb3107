/*
 * Renders an icon button from an IconButtonContent model inside the shared styleable wrapper. The
 * render pass picks a secondary style from the size string and resolves the icon token to a
 * drawable. It wires the button's click to dispatch the "clicked" interaction, when one exists,
 * through InteractionDispatcher with the trigger read from the composition.
 */
package com.renretix.fenix_bdui.v2.components.iconbutton

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix.getIcon
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

/**
 * Fenix Version of the IconButton Component
 *
 * Usage: Render an iconButton
 * @see IconButtonContent
 */
class FenixIconButtonView : ComponentRenderer<IconButtonContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: IconButtonContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The trigger is read here during composition so that the onClick lambda, which is not
        // composable, can capture and use it later.
        val interactionTrigger = getLocalInteractionTrigger().current
        // When interactions is null or holds no "clicked" entry, this is null and taps do nothing.
        val clickInteraction = interactions?.findInteraction("clicked", null)
        val iconToken = content.iconToken

        // Unknown sizes fall back to the small style
        val style = when(content.size){
            "small" -> IconButtonStyle.iconButtonSecondarySmall()
            "medium" -> IconButtonStyle.iconButtonSecondaryMedium()
            "large" -> IconButtonStyle.iconButtonSecondaryLarge()
            else -> IconButtonStyle.iconButtonSecondarySmall()
        }

        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.accessibilityId),
            content = content,
        ) {
            // A null variant is passed to getIcon as an empty string. A null isEnabled counts as
            // enabled and a null hasStroke as no border, so a model with only icon and size
            // renders an enabled button without a border.
            FenixIconButton(
                iconId = getIcon(iconToken.name, iconToken.variant.orEmpty()).drawableRes,
                onClick = {
                    clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
                },
                style = style,
                enabled = content.isEnabled ?: true,
                hasBorder = content.hasStroke ?: false,
            )
        }
    }
}
