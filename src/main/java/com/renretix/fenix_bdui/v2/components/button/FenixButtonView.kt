package com.renretix.fenix_bdui.v2.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import buttonmodel.ButtonContent
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixButtonSize
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import iconmapping.IconMapper
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import androidx.compose.ui.platform.testTag

/**
 * Renders a button component. The interactions are wired only to the button's click.
 */
public class FenixButtonView : ComponentRenderer<ButtonContent> {

    @Composable
    private fun BDUIFenixButton(content: ButtonContent, interactions: Interactions?) {
        val icon = content.icon
        // Matching ignores case, and a null size becomes an empty string. Any value other than
        // "large", including "medium", gives Medium.
        val size = when (content.size?.lowercase() ?: "") {
            "large" -> FenixButtonSize.Large
            "medium" -> FenixButtonSize.Medium
            else -> FenixButtonSize.Medium
        }

        // The trigger is read here, during composition, because the onClick lambda runs outside
        // composition and cannot read the local itself.
        val interactionTrigger = getLocalInteractionTrigger().current

        // The interaction is built once per composition. With no interactions, the click still
        // fires but dispatches nothing.
        val clickInteraction = interactions?.let {
            InteractionFactory.findInteraction(it, "clicked", null)
        }

        FenixButton(
            hierarchy = FenixButtonHierarchy.entries.firstOrNull {
                // Hierarchy needs an exact, case-sensitive match. Unlike size, an unknown or null
                // token throws during composition instead of falling back.
                it.value == content.hierarchy
            } ?: throw Exception("Invalid hierarchy token"),
            size = size,
            label = content.text,
            modifier = Modifier.testTag(content.tag),
            anatomy = content.anatomy?.let { FenixButtonAnatomy.fromValue(it) }
                ?: FenixButtonAnatomy.Default,
            iconTheme = icon?.let {
                // The icon only appears when content.icon is present. Its name and variant pass
                // through IconMapper unchanged.
                IconTheme.Icon(IconMapper.map(it.name, it.variant))
            },
            sizing = content.width?.let { widthKey ->
                when (widthKey) {
                    "fillParent" -> FenixSizingTheme.fillParent
                    else -> FenixSizingTheme.size10
                }
            },
            isEnabled = content.isEnabled ?: true,
            isLoading = content.isLoading ?: false,
            onClick = {
                clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            }
        )
    }

    @Composable
    override fun render(
        modifier: Modifier,
        content: ButtonContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        StyleableContentWrapping(content = content) {
            BDUIFenixButton(content = content, interactions = interactions)
        }
    }
}
