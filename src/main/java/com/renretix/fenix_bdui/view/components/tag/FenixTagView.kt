/*
 * Draws a tag component from its FenixTagContent. The content's state is mapped through
 * TagStateMapper and its borderRadius string becomes a BorderRadiusTag. Both feed a FenixTag drawn
 * inside StyleableWrapping with a test tag.
 */
package com.renretix.fenix_bdui.view.components.tag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_bdui.view.components.tag.model.FenixTagContent

import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.v2.utils.TagStateMapper

class FenixTagView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The cast throws if content is null or not FenixTagContent, and with no remember keys the
        // derived state is built once.
        val fenixTagContent by remember {
            derivedStateOf {
                getComponent()?.content as FenixTagContent
            }
        }
        val state = TagStateMapper.map(fenixTagContent.state)
        // Matching is exact and case-sensitive, and any other value, null included, gives All; for
        // example "bottom" gives Bottom but "Bottom" gives All.
        val borderRadiusTag = when (fenixTagContent.borderRadius) {
            "topLeft" -> BorderRadiusTag.TopLeft
            "top" -> BorderRadiusTag.Top
            "topRight" -> BorderRadiusTag.TopRight
            "right" -> BorderRadiusTag.Right
            "bottomRight" -> BorderRadiusTag.BottomRight
            "bottom" -> BorderRadiusTag.Bottom
            "bottomLeft" -> BorderRadiusTag.BottomLeft
            "left" -> BorderRadiusTag.Left
            "none" -> BorderRadiusTag.None
            else -> BorderRadiusTag.All
        }

        // The test tag is testId when set, otherwise the component id as text, which reads "null"
        // when there is no component or id.
        StyleableWrapping(modifier = Modifier.testTag(fenixTagContent.testId ?: getComponent()?.id.toString()), content = fenixTagContent) {
            FenixTag(
                modifier = Modifier,
                text = fenixTagContent.text,
                state = state,
                icon = fenixTagContent.icon?.let {
                    // The icon is only built when content has one; otherwise no icon is shown.
                    getIconOrNull(it.name, it.variant.orEmpty())
                },
                borderRadiusTag = borderRadiusTag
            )
        }
    }
}
