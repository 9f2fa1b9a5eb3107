/*
 * Renders a server-driven rating: the content's coordinates position the styleable wrapper, and
 * the rating atom inside it shows the content's value.
 */
package com.renretix.fenix_bdui.v2.components.rating

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixRating
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

internal class FenixRatingView : ComponentRenderer<FenixRatingContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixRatingContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // The incoming modifier is merged with the content's coordinates by CoordinatesMapper and
        // applied to the wrapper, not to the rating atom.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content
        ) {
            FenixRating(
                rating = content.value,
            )
        }
    }
}
