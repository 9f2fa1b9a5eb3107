/*
 * Renders a server-driven snippet card. It passes SnippetContent's title, description, badge,
 * discount and optional image to FenixSnippet inside StyleableContentWrapping. A click dispatches
 * the "clicked" interaction. Children are not used.
 */
package com.renretix.fenix_bdui.v2.components.snippet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.FenixSnippet
import com.renretix.fenix.businesscomponents.SnippetImage
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions

class FenixSnippetCardView : ComponentRenderer<SnippetContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: SnippetContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The trigger is read during composition so that the non-composable click lambda can
        // capture it.
        val trigger = getLocalInteractionTrigger().current
        StyleableContentWrapping(modifier, content) {
            // A null content.image passes no image. The "clicked" interaction is looked up on
            // every click rather than once per composition. If interactions is null or has no such
            // entry, the click is a no-op.
            FenixSnippet(
                title = content.title,
                description = content.description,
                badge = content.badge,
                discount = content.discount,
                image = content.image?.let { snippetImage ->
                    SnippetImage(
                        url = snippetImage.url,
                        dimensions = resolve(snippetImage.asset.width, snippetImage.asset.height),
                    )
                },
                onClick = {
                    interactions?.findInteraction("clicked", null)?.let { InteractionDispatcher.dispatch(it, trigger, null) }
                },
            )
        }
    }
}
