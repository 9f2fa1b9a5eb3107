/*
 * Draws a placeholder layout of rounded shimmer blocks for the dish story screen while its content
 * loads. `Skeleton` fills the height with the theme's primary background and pins `Header` to the
 * top-left. It stacks `Content` and `Bottom` at the bottom centre, so the gap between them grows
 * with the screen height. Every block is a `SquareShimmer` whose size comes from the caller's
 * modifier, and the blocks are separated by square `ContentSpacer`s.
 */
package com.renretix.dish_stories.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

@Composable
internal fun Skeleton(modifier: Modifier = Modifier) {
    val colorTheme = LocalColorTheme.current
    // The whole tree is wrapped once with `true`, while each block wraps itself again with `false`
    // in `SquareShimmer`.
    com.renretix.fenix.atoms.Skeleton(true) {
        Box(
            modifier = modifier
                .background(colorTheme.shapeColorBackgroundPrimary)
                .fillMaxHeight()
                .padding(
                    top = sizeDp32,
                    bottom = sizeDp24
                )
                .padding(horizontal = sizeDp16)
        ) {
            Header(colorTheme)
            // The bottom stack measures 40+20+40+32 = 132dp of thumbnails, plus 120dp of dish
            // info, plus the 48dp bar, for 300dp in total, sitting 24dp above the bottom edge.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                Content(colorTheme)
                Bottom(colorTheme)
            }
        }
    }
}

@Composable
private fun Header(colorTheme: ColorTheme) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // `weight(1f)` lets this 16dp-high bar take whatever width remains after the spacer and
        // the 40dp square.
        SquareShimmer(
            modifier = Modifier
                .height(sizeDp16)
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .weight(1f),
            color = colorTheme.colorNavy10,
            shape = RoundedCornerShape(sizeDp26),
        )
        // Because `ContentSpacer` sets both sides, inside a `Row` this gives a 20dp horizontal
        // gap.
        ContentSpacer(height = sizeDp20)
        SquareShimmer(
            modifier = Modifier.size(sizeDp40),
            color = colorTheme.colorNavy10,
            shape = RoundedCornerShape(sizeDp26),
        )
    }
}

@Composable
private fun Bottom(colorTheme: ColorTheme) {
    SquareShimmer(
        modifier = Modifier
            .height(sizeDp48)
            .fillMaxWidth(),
        color = colorTheme.colorNavy10,
        shape = RoundedCornerShape(sizeDp26),
    )
}

@Composable
private fun Content(colorTheme: ColorTheme) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ThumbnailSection(colorTheme)
        DishInfoSection(colorTheme)
    }
}

/**
 * This is a `ColumnScope` extension so that `align(Alignment.End)` can push the thumbnail column
 * to the right edge of the full-width `Content` column.
 */
@Composable
private fun ColumnScope.ThumbnailSection(colorTheme: ColorTheme) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .align(Alignment.End)
    ) {
        SquareShimmer(
            modifier = Modifier
                .size(sizeDp40)
                .align(Alignment.End),
            color = colorTheme.colorNavy10,
            shape = RoundedCornerShape(sizeDp26),
        )
        ContentSpacer(height = sizeDp20)
        SquareShimmer(
            modifier = Modifier.size(sizeDp40),
            color = colorTheme.colorNavy10,
            shape = RoundedCornerShape(sizeDp26),
        )
        // The spacer's 32dp width is below the 40dp squares, so it does not widen this wrap-width
        // column.
        ContentSpacer(height = sizeDp32)
    }
}

@Composable
private fun DishInfoSection(colorTheme: ColorTheme) {
    // The column holds two label-and-value pairs: a 66dp-wide, 16dp-high label, a 4dp gap, then a
    // 200dp-wide, 20dp-high value.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        SquareShimmer(
            modifier = Modifier
                .height(sizeDp16)
                .width(sizeDp66),
            color = colorTheme.colorNavy20,
            shape = RoundedCornerShape(sizeDp26),
        )
        ContentSpacer(height = sizeDp4)
        SquareShimmer(
            modifier = Modifier
                .height(sizeDp20)
                .width(sizeDp200),
            color = colorTheme.colorNavy20,
            shape = RoundedCornerShape(sizeDp26),
        )
        ContentSpacer(height = sizeDp16)
        SquareShimmer(
            modifier = Modifier
                .height(sizeDp16)
                .width(sizeDp66),
            color = colorTheme.colorNavy20,
            shape = RoundedCornerShape(sizeDp26),
        )
        ContentSpacer(height = sizeDp4)
        SquareShimmer(
            modifier = Modifier
                .height(sizeDp20)
                .width(sizeDp200),
            color = colorTheme.colorNavy20,
            shape = RoundedCornerShape(sizeDp26),
        )
        ContentSpacer(height = sizeDp24)
    }
}

@Composable
private fun SquareShimmer(
    modifier: Modifier,
    color: Color,
    shape: RoundedCornerShape,
) = com.renretix.fenix.atoms.Skeleton(false) {
    // The background is applied after the caller's modifier, so it fills exactly the size the
    // caller set, clipped to `shape`.
    Box(modifier = modifier.background(color, shape))
}

/**
 * The spacer is square, `height` by `height`, so the same helper produces vertical gaps in columns
 * and horizontal gaps in rows.
 */
@Composable
private fun ContentSpacer(height: Dp = 8.dp) = Spacer(modifier = Modifier.size(height))

/**
 * These dp values are shared by every placeholder above, so changing one resizes every block or
 * gap that uses it.
 */
private val sizeDp4 = 4.dp
private val sizeDp16 = 16.dp
private val sizeDp20 = 20.dp
private val sizeDp24 = 24.dp
private val sizeDp26 = 26.dp
private val sizeDp32 = 32.dp
private val sizeDp40 = 40.dp
private val sizeDp48 = 48.dp
private val sizeDp66 = 66.dp
private val sizeDp200 = 200.dp
