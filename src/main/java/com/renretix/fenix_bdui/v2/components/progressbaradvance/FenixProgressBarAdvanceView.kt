/*
 * Draws a progress bar from its content: StyleableContentWrapping receives the content and wraps a
 * FenixProgressBarAdvance whose progress value comes straight from content.progress. Children and
 * interactions are ignored, so the bar has no tap behaviour.
 */
package com.renretix.fenix_bdui.v2.components.progressbaradvance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.molecules.FenixProgressBarAdvance
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
public class FenixProgressBarAdvanceView : ComponentRenderer<FenixProgressBarAdvanceContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixProgressBarAdvanceContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // The bar is laid out only from the content coordinates, not from the incoming modifier.
        StyleableContentWrapping(content = content) {
            // The layout modifier starts from Modifier.fillMaxWidth(), and only then does
            // CoordinatesMapper apply content.coordinates.
            FenixProgressBarAdvance(
                modifier = CoordinatesMapper.map(Modifier.fillMaxWidth(), content.coordinates),
                progress = content.progress
            )
        }
    }
}
