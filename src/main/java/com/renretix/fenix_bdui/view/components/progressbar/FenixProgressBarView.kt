/*
 * Draws a server-driven progress bar from the component's content. The bar is wrapped in
 * StyleableWrapping, which receives the same content and a test tag. Inside, a padded row holds a
 * single FenixProgressBar fed directly with the content's max and current values.
 */
package com.renretix.fenix_bdui.view.components.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.molecules.FenixProgressBar
import com.renretix.fenix_bdui.view.components.progressbar.model.FenixProgressBarContent
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

class FenixProgressBarView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val content by remember {
            derivedStateOf {
                // Throws if the content is null or of another type.
                getComponent()?.content as FenixProgressBarContent
            }
        }
        // The test tag falls back to the component id as text; if the component itself is null,
        // this becomes the text "null".
        StyleableWrapping(Modifier.testTag(content.testId ?: getComponent()?.id.toString()), content) {
            val spacing02 = LocalSizingTheme.current.spacing02
            // spacedBy only adds gaps between children, so with the single child here spacing02
            // adds no gap; only the 8dp side padding shows.
            Row(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing02),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both values are passed through unchanged, with no clamping or checks here.
                FenixProgressBar(
                    total = content.maxValue,
                    current = content.currentValue
                )
            }
        }
    }
}
