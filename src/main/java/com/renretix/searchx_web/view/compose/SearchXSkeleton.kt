/*
 * Draws a screen of placeholder shapes laid out like a search page: a navigation bar on top, then
 * two titled sections, one a grid and one a list. SearchXSkeleton wraps everything in CurrentTheme
 * and a Surface, then stacks the bar and the sections in a full-size column. Every placeholder
 * shape is drawn by SkeletonBlock, which applies the default skeleton style. Sizes come either
 * from LocalSizingTheme or from fixed dp values. The only interaction is the back arrow, which
 * calls the caller's onBackClick.
 */
package com.renretix.searchx_web.view.compose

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle
import com.renretix.fenix_foundation.foundations.styles.TopAppBarStyle

@Composable
fun SearchXSkeleton(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    CurrentTheme {
        // The caller's modifier goes only on the Surface; the inner Column always fills whatever
        // size the Surface gets.
        Surface(
            modifier = modifier,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {
                SkeletonNavBar(onBackClick = onBackClick)
                // Both sections use SkeletonSection, so each gets the same title block, padding
                // and spacing, and only the body slot differs.
                SkeletonSection { SkeletonGridCollection() }
                SkeletonSection { SkeletonVerticalCollection() }
            }
        }
    }
}

@Composable
fun SkeletonSection(content: @Composable () -> Unit) {
    // The screen shows two sections, so a UI test looking up this tag matches two nodes, not one.
    Column(
        modifier = Modifier
            .testTag("SKELETON_X_SECTION")
            .padding(LocalSizingTheme.current.spacingComponentXlarge),
        verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingLayoutMedium),
    ) {
        SkeletonSectionTitle()
        content()
    }
}

@Composable
fun SkeletonNavBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // These values are read before TopAppBar so the search-field outline and the inner block can
    // use them. contentPadding is used twice, as the inner block's start padding and as its
    // height.
    val borderRadius = LocalSizingTheme.current.borderRadius03
    val borderWidth = LocalSizingTheme.current.borderWidth01
    val borderColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault
    val contentPadding = LocalSizingTheme.current.spacingComponentXlarge

    TopAppBar(
        modifier = modifier
            .testTag("SKELETON_NAV_BAR")
            .defaultMinSize(minHeight = TopAppBarStyle.topAppBarDefault().height),
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = LocalSizingTheme.current.spacingComponentMedium,
                    end = LocalSizingTheme.current.spacingComponentXlarge,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clickable modifier sits on a 32 dp box, so that whole box, not only the drawn
            // icon, triggers onBackClick.
            FenixIcon(
                modifier = Modifier
                    .size(32.dp)
                    .clickable { onBackClick() },
                icon = LocalIconTheme.current.icon_arrowleft_outline,
                size = LocalSizingTheme.current.iconSizeMedium,
                color = LocalColorTheme.current.iconColorPrimary,
            )
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentXlarge))
            // fillMaxWidth(1f) takes the rest of the row after the icon and spacer, which gives a
            // bordered field with a 175 dp block aligned to its start.
            Box(
                modifier = Modifier
                    .border(
                        width = borderWidth,
                        color = borderColor,
                        shape = RoundedCornerShape(borderRadius),
                    )
                    .fillMaxWidth(1f)
                    .height(LocalSizingTheme.current.spacingLayoutXlarge),
                contentAlignment = Alignment.CenterStart,
            ) {
                SkeletonBlock(
                    modifier = Modifier
                        .padding(start = contentPadding)
                        .width(175.dp)
                        .height(contentPadding),
                )
            }
        }
    }
}

@Composable
fun SkeletonSectionTitle() {
    SkeletonBlock(
        modifier = Modifier
            .width(200.dp)
            .height(28.dp),
    )
}

@Composable
fun SkeletonGridCollection() {
    // Two rows of four items give eight grid placeholders. Each row spans 4 × 72 = 288 dp plus
    // three medium gaps.
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentLarge),
    ) {
        SkeletonGridRowCollection()
        SkeletonGridRowCollection()
    }
}

@Composable
fun SkeletonGridRowCollection() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium),
    ) {
        SkeletonGridItem()
        SkeletonGridItem()
        SkeletonGridItem()
        SkeletonGridItem()
    }
}

@Composable
fun SkeletonGridItem() {
    SkeletonBlock(
        modifier = Modifier
            .width(72.dp)
            .height(28.dp),
    )
}

@Composable
fun SkeletonVerticalCollection() {
    // Three rows sit 24 dp apart. This gap is a fixed value, while the other gaps come from
    // LocalSizingTheme.
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        SkeletonColumnItem()
        SkeletonColumnItem()
        SkeletonColumnItem()
    }
}

@Composable
fun SkeletonColumnItem() {
    // blockSize sets both the side of the square and the height of the 200 dp bar beside it, so
    // the two line up.
    val blockSize = LocalSizingTheme.current.spacingComponent2xlarge
    Row {
        SkeletonBlock(modifier = Modifier.size(blockSize))
        Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingLayoutXsmall))
        SkeletonBlock(
            modifier = Modifier
                .width(200.dp)
                .height(blockSize),
        )
    }
}

@Composable
fun SkeletonBlock(modifier: Modifier) {
    // The Box has no content, so its size comes entirely from the caller's modifier. Skeleton is
    // appended after the caller's modifiers, so padding set by the caller sits outside the styled
    // area.
    Box(
        modifier = modifier.Skeleton(SkeletonStyle.defaultStyle()),
    )
}
