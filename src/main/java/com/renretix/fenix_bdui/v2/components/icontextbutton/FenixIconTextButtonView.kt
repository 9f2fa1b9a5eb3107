package com.renretix.fenix_bdui.v2.components.icontextbutton

import a1.findInteraction
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixIconTextButton
import com.renretix.fenix_foundation.foundations.styles.IconTextButtonStyle
import d50.triggerInteraction
import mm0.IconTextButtonContent
import nl0.resolveIcon
import q12.withAccessibilityId

/**
 * Fenix Version of the IconTextButton Component
 *
 * Usage: Render an iconTextButton
 * @see IconTextButtonContent
 */
class FenixIconTextButtonView : ComponentRenderer<IconTextButtonContent> {

    /**
     * Renders an icon with text; the style is always the default one, so this view takes no size
     * from content.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        content: IconTextButtonContent,
        children: List<ComposableChild>,
        interactions: Interactions?,
    ) {
        // Captured during composition so the click lambda can use it later, when it runs outside
        // composition.
        val interactionTrigger = getLocalInteractionTrigger().current
        // A missing "clicked" interaction leaves the button tappable but with no effect.
        val clickInteraction = interactions?.findInteraction("clicked", null)

        StyleableContentWrapping(
            modifier = modifier.withAccessibilityId(content.accessibilityId),
            content = content,
        ) {
            // The icon name and variant are resolved on every recomposition.
            FenixIconTextButton(
                text = content.text,
                icon = resolveIcon(content.icon.name, content.icon.variant),
                style = IconTextButtonStyle.defaultStyle(),
                onClick = {
                    clickInteraction?.let { triggerInteraction(it, interactionTrigger, null) }
                }
            )
        }
    }
}
