/*
 * Draws a row of circular page dots, one per page, sized and spaced by parameters that fall back
 * to HorizontalIndicatorDefaults. The dot whose index equals currentPage gets one color, and every
 * other dot gets another.
 */
package com.renretix.home_ui_components.components.pager.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun HorizontalIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    currentIndicatorColor: Color = HorizontalIndicatorDefaults.currentIndicatorColor(),
    noCurrentIndicatorColor: Color = HorizontalIndicatorDefaults.noCurrentIndicatorColor(),
    indicatorSize: Dp = HorizontalIndicatorDefaults.indicatorSize(),
    indicatorSpacing: Dp = HorizontalIndicatorDefaults.indicatorSpacing()
) {
    // The row wraps its content, so its width follows from the dots and the gaps between them. For
    // example, 3 pages with 8dp dots and 4dp spacing give 3 × 8 + 2 × 4 = 32dp.
    LazyRow(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(indicatorSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Indices run from 0 to pageCount - 1. A pageCount of 0 draws no dots, and a currentPage
        // outside that range leaves every dot in the non-current color.
        items(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(indicatorSize)
                    .background(
                        color = if (page == currentPage) {
                            currentIndicatorColor
                        } else {
                            noCurrentIndicatorColor
                        },
                        shape = CircleShape
                    )
            )
        }
    }
}
