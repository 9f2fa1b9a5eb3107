/*
 * Draws component content framed by the dividers and spacing its style describes.
 * StyleableWrapping sends StyledContent to StyleableContentWrapping, which lays out in a Column an
 * optional top divider, the content in a Box padded by the style's spacing, and an optional bottom
 * divider. AlchemistDivider draws each divider as a horizontal line inset by its start and end
 * values in dp.
 */
package com.renretix.alchemist_one.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.alchemist_one.businesslogic.entities.Divider
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

@Composable
fun AlchemistDivider(divider: Divider) {
    // Only the insets vary per divider; thickness and colour are fixed.
    HorizontalDivider(
        modifier = Modifier.padding(start = divider.start.dp, end = divider.end.dp),
        thickness = 1.dp,
        color = Color(0xFFDEDEDE)
    )
}

@Composable
fun StyleableContentWrapping(
    modifier: Modifier = Modifier,
    content: StyledContent,
    composableContent: @Composable () -> Unit
) {

    // A divider is drawn only when the style, its dividers and that side are all non-null.
    val topDivider = content.contentStyle?.dividers?.top
    val bottomDivider = content.contentStyle?.dividers?.bottom
    Column(
        modifier = Modifier,
    ) {
        if (topDivider != null) {
            AlchemistDivider(divider = topDivider)
        }
        // The caller's modifier goes on the Box, not the Column, so it affects only the content
        // between the dividers.
        Box(
            modifier = modifier.composed {
                // Applies the style spacing as padding, when the style defines one
                composed {
                    if (content.contentStyle?.spacing != null) {
                        // Missing sides default to 0, so a spacing with only top = 8 pads 8.dp
                        // above and nothing elsewhere.
                        val top = content.contentStyle?.spacing?.top ?: 0f
                        val bottom = content.contentStyle?.spacing?.bottom ?: 0f
                        val start = content.contentStyle?.spacing?.start ?: 0f
                        val end = content.contentStyle?.spacing?.end ?: 0f

                        padding(
                            start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp
                        )
                    } else {
                        this
                    }
                }
            }
        ) {
            composableContent()
        }

        if (bottomDivider != null) {
            AlchemistDivider(divider = bottomDivider)
        }

    }
}

@Composable
fun StyleableWrapping(
    modifier: Modifier = Modifier,
    content: ComponentContent,
    composableContent: @Composable () -> Unit
) {
    // Content that is not StyledContent is drawn bare, and the caller's modifier is not applied
    // to it.
    if (content is StyledContent) {
        StyleableContentWrapping(modifier, content, composableContent)
    } else {
        composableContent()
    }
}
