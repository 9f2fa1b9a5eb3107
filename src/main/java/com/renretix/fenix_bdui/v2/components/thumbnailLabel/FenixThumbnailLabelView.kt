/*
 * Renders a server-described thumbnail label. The content's style string picks one of three
 * ThumbnailLabelStyle factories, and its size string picks a ThumbnailLabelSizes entry. Both are
 * passed to FenixThumbnailLabel together with the text, the enabled flag and the mapped
 * coordinates. Any style other than accent, plus or neutral stops rendering with an exception.
 */
package com.renretix.fenix_bdui.v2.components.thumbnailLabel

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.atoms.FenixThumbnailLabel
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailLabelSizes
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.fenix_foundation.foundations.styles.ThumbnailLabelStyle

public class FenixThumbnailLabelView() : ComponentRenderer<FenixThumbnailLabelContent> {

    @Composable
    override fun render(modifier: Modifier, content: FenixThumbnailLabelContent, children: List<ComposableChild>?, interactions: Interactions?) {

        //Style is not nullable, always has to have a valid value
        val style: ThumbnailLabelStyle = when (content.style) {
            "accent" -> ThumbnailLabelStyle.accent()
            "plus" -> ThumbnailLabelStyle.plus()
            "neutral" -> ThumbnailLabelStyle.neutral()
            else -> throw IllegalArgumentException("Unsupported FenixThumbnailLabel Style")
        }

        // Falls back to medium when the content's size matches no known size
        val size = remember {
            derivedStateOf {
                // The comparison is by exact, case-sensitive enum name, so a null size and a
                // differently cased name such as "Medium" both end up as medium.
                ThumbnailLabelSizes.entries.firstOrNull { it.name == content.size } ?: ThumbnailLabelSizes.medium
            }
        }

        // CoordinatesMapper extends the incoming modifier with the content's coordinates before it
        // reaches the atom.
        FenixThumbnailLabel(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            style = style,
            size = size.value,
            label = content.text,
            enabled = content.isEnabled
        )
    }
}
