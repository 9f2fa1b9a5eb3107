/*
 * Renders a server-described label as a FenixText inside StyleableContentWrapping. The content's
 * coordinates adjust the incoming modifier, and mapper objects turn the color, text style and
 * alignment values into what FenixText takes.
 */
package com.renretix.fenix_bdui.v2.components.label

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_bdui.view.components.label.TextAlignMapper
import com.renretix.fenix_bdui.v2.components.label.FenixLabelContent
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.fenix_bdui.v2.utils.FenixTokenMapper

class FenixLabelView : ComponentRenderer<FenixLabelContent> {
    @Composable
    override fun render(modifier: Modifier, content: FenixLabelContent, children: List<ComposableChild>?, interactions: Interactions?) {
        StyleableContentWrapping(content = content) {
            // A null maxLines becomes Int.MAX_VALUE, so the line count is effectively unlimited.
            // With maxLines = 2, a longer text stops after the second line and ends in an
            // ellipsis.
            FenixText(
                modifier = CoordinatesMapper.map(modifier, content.coordinates),
                text = content.text,
                color = FenixTokenMapper.mapColor(content.textColor),
                style = FenixTokenMapper.mapStyle(content.textStyle),
                maxLines = content.maxLines ?: Int.MAX_VALUE,
                textAlign = TextAlignMapper.toTextAlign(content.textAlignment),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
