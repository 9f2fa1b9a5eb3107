/*
 * Draws a server-driven text label: the component's content is read as a FenixLabelContent, its
 * style, colour and alignment tokens are turned into Compose values by mapper objects, and the
 * result is drawn with FenixText inside StyleableWrapping.
 */
package com.renretix.fenix_bdui.view.components.label

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_bdui.view.components.label.model.FenixLabelContent
import com.renretix.fenix_bdui.v2.utils.FenixTokenMapper

class FenixLabelView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The cast throws when .value is first read if the component is missing or its content is
        // not a FenixLabelContent, so the component must carry label content before composing.
        val fenixLabelContent = remember {
            derivedStateOf { getComponent()?.content as FenixLabelContent }
        }

        StyleableWrapping(content = fenixLabelContent.value) {
            val content = fenixLabelContent.value
            // A null maxLines becomes Int.MAX_VALUE, which means no line limit; text cut off by a
            // set limit ends with an ellipsis.
            FenixText(
                // Falls back to the component id when no test id is set
                modifier = Modifier.testTag(
                    content.testId
                        ?: getComponent()?.id.toString()
                ),
                text = content.text,
                style = FenixTokenMapper.mapStyle(content.textStyle),
                color = FenixTokenMapper.mapColor(content.textType),
                maxLines = content.maxLines ?: Int.MAX_VALUE,
                textAlign = TextAlignMapper.toTextAlign(content.textAlignment),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
