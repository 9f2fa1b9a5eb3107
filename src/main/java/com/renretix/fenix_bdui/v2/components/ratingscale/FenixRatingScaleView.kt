/*
 * Renders a server-driven rating scale: the content's coordinates position the styleable wrapper,
 * and the rating scale atom inside it shows the content's value.
 */
package com.renretix.fenix_bdui.v2.components.ratingscale

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixRatingScale
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

internal class FenixRatingScaleView : ComponentRenderer<FenixRatingScaleContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixRatingScaleContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Placement comes from the incoming modifier merged with the content's coordinates, and it
        // is set on the wrapper rather than on the inner atom.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content
        ) {
            FenixRatingScale(
                rating = content.value,
            )
        }
    }
}
