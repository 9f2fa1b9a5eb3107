/*
 * Renders a server-driven tag inside the shared styleable wrapper, placed using the content's
 * coordinates. The style string is mapped to a tag state and the corner string to a border-radius
 * choice. Corner matching is exact and case-sensitive, so "top" selects Top while "Top" falls
 * through to All.
 */
package com.renretix.fenix_bdui.v2.components.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.v2.utils.TagStateMapper

internal class FenixTagView : ComponentRenderer<FenixTagContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixTagContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The style is converted by the mapper, so the tag receives a state value rather than the
        // raw style from the content.
        val tagState = TagStateMapper.map(content.style)

        // Unknown corner values round all corners.
        val tagCorner = when (content.corner) {
            "bottomLeft" -> BorderRadiusTag.BottomLeft
            "bottom" -> BorderRadiusTag.Bottom
            "topLeft" -> BorderRadiusTag.TopLeft
            "topRight" -> BorderRadiusTag.TopRight
            "bottomRight" -> BorderRadiusTag.BottomRight
            "top" -> BorderRadiusTag.Top
            "left" -> BorderRadiusTag.Left
            "none" -> BorderRadiusTag.None
            "right" -> BorderRadiusTag.Right
            else -> BorderRadiusTag.All
        }

        // Coordinates are applied to the incoming modifier before wrapping, so placement is set on
        // the wrapper rather than on the tag itself.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content,
        ) {
            // An icon is looked up only when the content provides one. A missing variant is passed
            // as an empty string, and a lookup result of null means no icon is given to the tag.
            FenixTag(
                text = content.text,
                state = tagState,
                icon = content.icon?.let { getIconOrNull(it.name, it.variant.orEmpty()) },
                borderRadiusTag = tagCorner,
            )
        }
    }
}
