/*
 * Draws a static loading placeholder for a full filter screen, built only from SkeletonBlock
 * shapes, bordered tiles and a top bar. FullFilterSkeleton stacks five pieces top to bottom: the
 * nav bar, the top section, a thin full-width block, the medium section of titled subsections, and
 * the footer. The helpers read sizing and color tokens from LocalSizingTheme and LocalColorTheme,
 * and here they are all called inside the CurrentTheme block. The only input that reaches the
 * pieces is onBackClick, which goes to the nav bar's back icon; nothing else holds state or reacts
 * to input.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * The caller's modifier is applied only to the outer Box, so the inner pieces keep their own fixed
 * sizing no matter what is passed in.
 */
@Composable
fun FullFilterSkeleton(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    CurrentTheme {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
            ) {

                SkeletonNavBar(onBackClick = onBackClick)

                SkeletonSectionTop()

                // This full-width block is size02 tall and sits between the top section and the
                // medium section.
                SkeletonBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(LocalSizingTheme.current.size02)
                )

                SkeletonSectionMedium()

                SkeletonSectionBottom()
            }
        }
    }
}

@Composable
fun SkeletonBlockCategorySelectorChip() {
    val sizing = LocalSizingTheme.current

    SkeletonBlock(
        modifier = Modifier
            .width(sizing.size24)
            .height(sizing.size07)
    )
}

/**
 * This emits its Rows straight into the caller's layout with no wrapping Column, so the caller's
 * layout decides the gap between rows, for example the size04 spacing of SkeletonSubSection. Each
 * row holds three chips spaced by size02, so isTwoRows = true gives 2 × 3 = 6 chips and false
 * gives 3.
 */
@Composable
fun SkeletonBlockCategorySelectorChipRows(isTwoRows: Boolean = false) {
    val sizing = LocalSizingTheme.current
    val gap = sizing.size02

    val rows = if (isTwoRows) 2 else 1
    repeat(rows) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(gap),
            verticalAlignment = Alignment.Top
        ) {
            repeat(3) {
                SkeletonBlockCategorySelectorChip()
            }
        }
    }
}

/**
 * The height applies after the padding, so it sizes the inner content, and the whole tile is
 * spacingLayoutXlarge plus 6 + 6 = 12dp tall. The border comes before the padding, so it is drawn
 * on the outer edge around the padded area.
 */
@Composable
fun SkeletonBlockCategorySelectorIcon(
    modifier: Modifier = Modifier
) {
    val sizing = LocalSizingTheme.current
    val colorTheme = LocalColorTheme.current

    Box(
        modifier = modifier
            .border(
                width = sizing.borderWidth01,
                color = colorTheme.shapeColorStrokeActionEnabledDefault,
                shape = RoundedCornerShape(sizing.borderRadius03)
            )
            .padding(
                start = sizing.size01,
                top = 6.dp,
                end = sizing.size01,
                bottom = 6.dp
            )
            .height(LocalSizingTheme.current.spacingLayoutXlarge),
        contentAlignment = Alignment.Center
    ) {
        // The label block's top padding of size01 keeps it apart from the size06 square above it,
        // and both are centered horizontally in the tile.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon
            SkeletonBlock(
                modifier = Modifier
                    .width(sizing.size06)
                    .height(sizing.size06)
            )
            // Label
            SkeletonBlock(
                modifier = Modifier
                    .padding(top = sizing.size01)
                    .width(sizing.size18)
                    .height(sizing.size04)
            )
        }
    }
}

/**
 * This always shows exactly four tiles, spaced by size02, and the caller's modifier goes on the
 * Row.
 */
@Composable
fun SkeletonBlockCategorySelectorIconRows(modifier: Modifier = Modifier) {
    val sizing = LocalSizingTheme.current
    val itemGap = sizing.size02

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(itemGap),
        verticalAlignment = Alignment.Top,
    ) {
        SkeletonBlockCategorySelectorIcon()
        SkeletonBlockCategorySelectorIcon()
        SkeletonBlockCategorySelectorIcon()
        SkeletonBlockCategorySelectorIcon()
    }
}

/**
 * The test tag lets UI tests find the bar. Zero elevation together with the primary surface color
 * draws a flat bar, and defaultMinSize keeps it at least NAV_BAR_MIN_HEIGHT tall while still
 * letting it grow.
 */
@Composable
fun SkeletonNavBar(
    modifier: Modifier = Modifier,
    onBackClick : () -> Unit,
) {
    val sizing = LocalSizingTheme.current
    TopAppBar(
        modifier = modifier
            .testTag("TEST_TAG_SKELETON_NAV_BAR")
            .defaultMinSize(minHeight = NAV_BAR_MIN_HEIGHT),
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = sizing.spacingComponentMedium,
                    end = sizing.spacingComponentXlarge
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clickable comes after size(32.dp), so the touch target is the 32dp box while the
            // glyph is drawn at iconSizeMedium inside it.
            FenixIcon(
                modifier = Modifier
                    .size(32.dp)
                    .clickable(onClick = onBackClick),
                icon = LocalIconTheme.current.icon_arrowleft_outline,
                size = sizing.iconSizeMedium,
                color = LocalColorTheme.current.iconColorPrimary
            )
        }
    }
}

// Footer with two placeholder lines
@Composable
fun SkeletonSectionBottom(
    modifier: Modifier = Modifier
) {
    val sizing = LocalSizingTheme.current
    val size16 = sizing.size04
    // The footer always draws its top shadow.
    FenixFooterContainer(hasShadow = true) {
        // The same caller modifier is set on this Column and is also the base of both line
        // modifiers, so anything passed in takes effect at both levels.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // line 1
            SkeletonBlock(
                modifier.height(size16).width(140.dp)
            )

            // line 2
            SkeletonBlock(
                modifier = modifier
                    .padding(top = size16)
                    .height(sizing.size12)
                    .fillMaxWidth(),
            )
        }
    }
}
/**
 * The Column is padded by notSomesClose on all four sides and spaces its subsections by size06.
 * One icon-row subsection comes first, then four two-row chip subsections, which gives 4 tiles and
 * 4 × 6 = 24 chips.
 */
@Composable
fun SkeletonSectionMedium() {
    val sizing = LocalSizingTheme.current
    val notSomesClose = sizing.spacingComponentXlarge

    Column(
        modifier = Modifier.padding(notSomesClose),
        verticalArrangement = Arrangement.spacedBy(sizing.size06),
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonSubSection { SkeletonBlockCategorySelectorIconRows() }
        SkeletonSubSection { SkeletonBlockCategorySelectorChipRows(true) }
        SkeletonSubSection { SkeletonBlockCategorySelectorChipRows(true) }
        SkeletonSubSection { SkeletonBlockCategorySelectorChipRows(true) }
        SkeletonSubSection { SkeletonBlockCategorySelectorChipRows(true) }
    }
}

/**
 * The padding covers start, top and end but not the bottom. The size08 Spacer at the end supplies
 * the gap before the divider block that FullFilterSkeleton places next.
 */
@Composable
fun SkeletonSectionTop() {
    val sizing = LocalSizingTheme.current

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(start = sizing.size04, top = sizing.size04, end = sizing.size04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This block is the section heading, size25 wide and size05 tall.
        SkeletonBlock(
            modifier = Modifier
                .width(sizing.size25)
                .height(sizing.size05)
        )

        SkeletonBlockCategorySelectorIconRows(
            modifier = Modifier.padding(top = sizing.size04)
        )

        Spacer(
            modifier = Modifier
                .height(sizing.size08)
        )
    }
}

/**
 * The content lambda runs inside this Column, so every child it emits is spaced by size04 from the
 * 140dp title block and from each other. A two-row chip call therefore yields a title plus two
 * rows with equal gaps.
 */
@Composable
fun SkeletonSubSection(
    content: @Composable () -> Unit
) {
    val sizing = LocalSizingTheme.current
    Column(
        verticalArrangement = Arrangement.spacedBy(sizing.size04),
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonBlock(
            modifier = Modifier
                .width(140.dp)
                .height(sizing.size05)
        )

        content()
    }
}

/** The skeleton's nav bar minimum height, a standard top bar's. */
private val NAV_BAR_MIN_HEIGHT = 56.dp
