/*
 * Renders server-driven button content as a FenixButton inside StyleableContentWrapping. render
 * passes content and interactions to BDUIFenixButton. It maps the content's string tokens (size,
 * hierarchy, anatomy, width, icon) onto the design system's button parameters and fills in
 * defaults for missing flags. The "clicked" interaction is resolved during composition and
 * dispatched with the local interaction trigger only when the button is tapped.
 */
package com.renretix.fenix_bdui.v2.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixButtonSize
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory

public class FenixButtonView : ComponentRenderer<FenixButtonContent> {

    @Composable
    private fun BDUIFenixButton(content: FenixButtonContent, interactions: Interactions?) {
        val icon = content.icon
        // Matching ignores case and falls back to Medium, so null, "" and unknown tokens such as
        // "small" all give Medium; only "large" in any case picks Large.
        val size = when (content.size?.lowercase() ?: "") {
            "large" -> FenixButtonSize.Large
            "medium" -> FenixButtonSize.Medium
            else -> FenixButtonSize.Medium
        }

        // Read during composition because the onClick lambda runs outside it; each dispatch
        // receives this captured trigger.
        val interactionTrigger = getLocalInteractionTrigger().current

        // Null when there are no interactions or none named "clicked"; the button still renders,
        // and a tap then does nothing.
        val clickInteraction = interactions?.let {
            InteractionFactory.findInteraction(it, "clicked", null)
        }

        FenixButton(
            hierarchy = FenixButtonHierarchy.entries.firstOrNull {
                it.value == content.hierarchy
            } ?: throw Exception("Invalid hierarchy token"),
            size = size,
            text = content.text,
            modifier = CoordinatesMapper.map(Modifier, content.tag),
            anatomy = content.anatomy?.let { FenixButtonAnatomy.getAnatomyFromToken(it) }
                ?: FenixButtonAnatomy.Default,
            icon = icon?.let {
                // The icon only appears when content.icon is present; it is looked up by its name
                // and variant.
                getIconOrNull(it.name, it.variant.orEmpty())
            },
            sizeDP = content.width?.let { widthKey ->
                when (widthKey) {
                    "fillParent" -> FenixSizingTheme.fillParent
                    else -> FenixSizingTheme.size10
                }
            },
            enabled = content.isEnabled ?: true,
            loading = content.isLoading ?: false,
            onClick = {
                clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            }
        )
    }

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixButtonContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        StyleableContentWrapping(modifier = modifier, content = content) {
            BDUIFenixButton(content = content, interactions = interactions)
        }
    }
}
