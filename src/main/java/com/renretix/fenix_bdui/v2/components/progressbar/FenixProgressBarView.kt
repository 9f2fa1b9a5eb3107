/*
 * Renders a progress bar: the incoming modifier is mapped with the content's coordinates through
 * CoordinatesMapper and handed to StyleableContentWrapping, which holds a padded Row containing
 * one FenixProgressBar.
 */
package com.renretix.fenix_bdui.v2.components.progressbar

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.molecules.FenixProgressBar
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

class FenixProgressBarView : ComponentRenderer<FenixProgressBarContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixProgressBarContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content,
        ) {
           // The Row's 8dp start and end padding goes on a fresh Modifier inside the wrapper. The
           // spacing02 gap from spacedBy only falls between children, so it adds no space around
           // the single bar.
           Row(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacing02)
            ) {
                // content.progress is passed as the current value against content.total, with no
                // scaling or clamping here.
                FenixProgressBar(total = content.total, current = content.progress)
            }
        }
    }
}
