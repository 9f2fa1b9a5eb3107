/*
 * Draws a placeholder skeleton screen: a colored column holding a header block, a weighted middle
 * area of rounded bars and dividers, and an elevated bottom bar. Shimmer reads the color theme
 * once and passes it down as a parameter to every section. Each section reads its own spacing from
 * LocalSizingTheme. The bars go through RoundShimmerable, which wraps each in a Skeleton, and the
 * fixed dp sizes at the end of the file set their proportions.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix.utils.LocalSkeletonEnabled
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import skeleton.SkeletonConfig

@Composable
internal fun Shimmer(modifier: Modifier = Modifier) {
    // Read once here; every child below gets the color theme as an argument rather than reading
    // the composition local itself.
    val colorTheme = LocalColorTheme.current
    // Size comes only from the caller's modifier, so the caller's height sets how much room is
    // left for Content between the fixed-height Header and Bottom.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(
                colorTheme.shapeColorBackgroundPrimary,
                shape = RectangleShape,
            ),
    ) {
        // Everything below is drawn in skeleton mode
        CompositionLocalProvider(LocalSkeletonEnabled provides true) {
            // Order matters: Header is placed first and Bottom last, and Content takes the
            // weighted space between them.
            Header(colorTheme = colorTheme)
            Content(colorTheme = colorTheme)
            Bottom(colorTheme = colorTheme)
        }
    }
}

@Composable
fun Header(colorTheme: ColorTheme) {
    val sizingTheme = LocalSizingTheme.current
    // The Skeleton and the Box inside it both use headerWidth (288dp) as a height. The padding on
    // the Box has no children to offset.
    Skeleton(
        Modifier
            .height(headerWidth),
        SkeletonConfig.secondary(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(headerWidth)
                .background(colorTheme.colorNavy10, shape = RectangleShape)
                .padding(
                    start = sizingTheme.size04,
                    top = headerPaddingTop,
                ),
        )
    }
}

/**
 * Declared on ColumnScope so that weight is available. With weight(1f, fill = true) it takes
 * whatever height is left after Header (288dp) and Bottom (76dp) are measured; for example, a
 * 900dp column leaves 536dp.
 */
@Composable
fun ColumnScope.Content(
    colorTheme: ColorTheme,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth(1f)
            .weight(1f, fill = true),
    ) {
        TopSection(colorTheme)
        Divider(colorTheme)
        // Runs for i = 0 and i = 1, giving two middle sections. Counting the divider after
        // TopSection, the area holds three 6dp dividers.
        for (i in 0 until 2) {
            MiddleSection(colorTheme)
            Divider(colorTheme)
        }
    }
}

@Composable
fun Divider(colorTheme: ColorTheme) {
    // A plain colored band, not wrapped in Skeleton, so only the bars get skeleton styling.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(dividerHeight)
            .background(
                colorTheme.colorNavy20,
                shape = RectangleShape,
            ),
    )
}

@Composable
fun TopSection(colorTheme: ColorTheme) {
    val sizingTheme = LocalSizingTheme.current
    val spacing12 = sizingTheme.spacing12
    val spacing08 = sizingTheme.spacing08
    val size04 = sizingTheme.size04
    // One rounded shape with a 26dp corner radius is shared by all three bars.
    val shape = RoundedCornerShape(cornerSize)
    // The height is fixed at 119dp, and the three bars, the two 12dp spacers and the spacing12 top
    // padding are laid out inside it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(topSectionHeight)
            .padding(
                start = spacing08,
                top = spacing12,
            ),
    ) {
        // Bar widths shrink from 300dp to 135dp to 50dp, all at the size04 height.
        RoundShimmerable(
            modifier = Modifier
                .height(size04)
                .width(topSectionTopItemWidth),
            color = colorTheme.colorNavy20,
            shape = shape,
        )
        ContentSpacer()
        RoundShimmerable(
            modifier = Modifier
                .height(size04)
                .width(topSectionMiddleItemWidth),
            color = colorTheme.colorNavy20,
            shape = shape,
        )
        ContentSpacer()
        RoundShimmerable(
            modifier = Modifier
                .height(size04)
                .width(topSectionBottomItemWidth),
            color = colorTheme.colorNavy20,
            shape = shape,
        )
    }
}

@Composable
fun ContentSpacer() {
    // A fixed 12dp gap that does not come from the sizing theme.
    Spacer(
        modifier = Modifier
            .height(12.dp),
    )
}

@Composable
fun RoundShimmerable(
    modifier: Modifier,
    color: Color,
    shape: RoundedCornerShape,
) {
    // The caller's modifier goes to both the Skeleton and the inner Box, so the caller's size
    // applies to each. Color and shape are applied only to the Box.
    Skeleton(
        modifier,
        SkeletonConfig.primary(),
    ) {
        Box(
            modifier = modifier
                .background(color, shape = shape),
        )
    }
}

@Composable
fun MiddleSection(colorTheme: ColorTheme) {
    val sizingTheme = LocalSizingTheme.current

    val spacing12 = sizingTheme.spacing12
    val spacing08 = sizingTheme.spacing08
    // Height wraps its content, so each middle section is as tall as its bars, spacers and
    // dividers add up to.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .padding(
                start = spacing08,
                top = spacing12,
                end = spacing08,
            ),
    ) {
        // One top block, then two bottom blocks, with a FenixDivider between each pair.
        TopMiddleSection(colorTheme)
        FenixDivider()
        BottomMiddleSection(colorTheme)
        FenixDivider()
        BottomMiddleSection(colorTheme)
    }
}

@Composable
fun TopMiddleSection(colorTheme: ColorTheme) {
    val sizingTheme = LocalSizingTheme.current
    val size04 = sizingTheme.size04
    val shape = RoundedCornerShape(cornerSize)
    // Has no container of its own, so these items stack directly in MiddleSection's column. The
    // first bar is taller (18dp × 136dp), followed by 145dp and 91dp bars.
    RoundShimmerable(
        modifier = Modifier
            .height(topMiddleSectionFirstItemHeight)
            .width(topMiddleSectionFirstItemWidth),
        color = colorTheme.colorNavy20,
        shape = shape,
    )
    ContentSpacer()
    RoundShimmerable(
        modifier = Modifier
            .height(size04)
            .width(middleSectionItemLargeWidth),
        color = colorTheme.colorNavy20,
        shape = shape,
    )
    ContentSpacer()
    RoundShimmerable(
        modifier = Modifier
            .height(size04)
            .width(middleSectionItemMiddleWidth),
        color = colorTheme.colorNavy20,
        shape = shape,
    )
    // Together with the spacer that opens BottomMiddleSection, this trailing spacer leaves 12dp on
    // each side of the FenixDivider between them.
    ContentSpacer()
}

@Composable
fun BottomMiddleSection(colorTheme: ColorTheme) {
    val sizingTheme = LocalSizingTheme.current

    val size04 = sizingTheme.size04
    val shape = RoundedCornerShape(cornerSize)
    // Opens and closes with a spacer, so a FenixDivider placed after it also gets 12dp of space
    // above it.
    ContentSpacer()
    RoundShimmerable(
        modifier = Modifier
            .height(size04)
            .width(middleSectionItemLargeWidth),
        color = colorTheme.colorNavy20,
        shape = shape,
    )
    ContentSpacer()
    RoundShimmerable(
        modifier = Modifier
            .height(size04)
            .width(middleSectionItemMiddleWidth),
        color = colorTheme.colorNavy20,
        shape = shape,
    )
    ContentSpacer()
}

@Composable
fun Bottom(colorTheme: ColorTheme) {
    val sizingTheme = LocalSizingTheme.current
    val size05 = sizingTheme.size05
    val size04 = sizingTheme.size04
    val shape = RoundedCornerShape(cornerSize)
    val colorNavy20 = colorTheme.colorNavy20
    // Elevation uses size05, the same value as the row's vertical padding, on a fixed 76dp height.
    Surface(
        elevation = size05,
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(bottomHeight),
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(
                    start = 15.dp,
                    top = size05,
                    end = 15.dp,
                    bottom = size05,
                ),
        ) {
            // A fixed 114dp block that stays the same width on any screen.
            RoundShimmerable(
                modifier = Modifier
                    .width(bottomItemWidth)
                    .height(sizingTheme.size09),
                color = colorNavy20,
                shape = shape,
            )
            // fillMaxSize lets this bar take the rest of the row width after the first block, with
            // a size04 gap before it.
            RoundShimmerable(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(start = size04)
                    .height(sizingTheme.size09),
                color = colorNavy20,
                shape = shape,
            )
        }
    }
}

/**
 * Fixed dp measurements for the bars, dividers and sections above. cornerSize is shared by every
 * rounded bar.
 */
private val bottomItemWidth: Dp = 114.dp
private val dividerHeight: Dp = 6.dp
private val topSectionHeight: Dp = 119.dp
private val topSectionTopItemWidth: Dp = 300.dp
private val topSectionMiddleItemWidth: Dp = 135.dp
private val topSectionBottomItemWidth: Dp = 50.dp
private val topMiddleSectionFirstItemHeight: Dp = 18.dp
private val topMiddleSectionFirstItemWidth: Dp = 136.dp
private val middleSectionItemLargeWidth: Dp = 145.dp
private val middleSectionItemMiddleWidth: Dp = 91.dp
private val headerPaddingTop: Dp = 27.dp
private val headerWidth: Dp = 288.dp
private val bottomHeight: Dp = 76.dp
private val cornerSize: Dp = 26.dp
