/*
 * Builds the loading placeholder for the product replacement screen in Jetpack Compose, out of
 * grey-style blocks that stand in for real content. SkeletonLabelBox is the one building block: an
 * empty single-line FenixText whose size is set entirely by its modifier. The other composables
 * arrange these blocks in rows and columns, taking most sizes from fenixSizingTheme tokens.
 * BodySkeleton stacks two title bars and then two ProductSkeleton cards.
 * ProductReplacementSkeleton and FooterSkeleton hand content lambdas to Skeleton and
 * FenixFooterContainer. No state is kept; every call redraws the same fixed layout.
 */
package com.renretix.product_replacement.view.customviews.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
fun ProductSkeleton() {
    // One product card as three rows (heading, image strip, bottom line) separated by size04 gaps,
    // with size05 top padding, size04 bottom padding and none at the sides.
    Column(
        modifier = Modifier.padding(
            start = 0.dp,
            top = fenixSizingTheme.size05,
            end = 0.dp,
            bottom = fenixSizingTheme.size04
        ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row (
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A size10 square for the icon; the spacing08 spacer keeps it apart from the text
            // column.
            SkeletonLabelBox(height = fenixSizingTheme.size10, width = fenixSizingTheme.size10)
            Spacer(modifier = Modifier.width(fenixSizingTheme.spacing08))
            // fillMaxWidth makes this column take all the row width left after the icon, which the
            // end-aligned Box below relies on.
            Column(
                modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
            ) {
                SkeletonLabelBox(height = fenixSizingTheme.size05, width = fenixSizingTheme.size29)
                // Three short bars and a trailing bar; the borderRadius02 token is reused here as
                // vertical padding.
                Row(
                    modifier = Modifier
                        .padding(
                            top = fenixSizingTheme.borderRadius02,
                            end = fenixSizingTheme.size01,
                            bottom = fenixSizingTheme.borderRadius02
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SkeletonLabelBox(height = fenixSizingTheme.size04, width = fenixSizingTheme.size16)
                    Spacer(modifier = Modifier.width(fenixSizingTheme.size02))
                    SkeletonLabelBox(height = fenixSizingTheme.size04, width = fenixSizingTheme.size10)
                    Spacer(modifier = Modifier.width(fenixSizingTheme.size02))
                    SkeletonLabelBox(height = fenixSizingTheme.size04, width = fenixSizingTheme.size10)
                    // The Box fills whatever width the three bars and spacers leave, so CenterEnd
                    // pushes the size18 bar to the right edge; without fillMaxWidth it would sit
                    // right after the third bar.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        SkeletonLabelBox(height = fenixSizingTheme.size05, width = fenixSizingTheme.size18)
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(fenixSizingTheme.size04))

        Row (
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Image tiles use fixed 160 by 210 dp rather than theme tokens, so three tiles plus
            // spacers need at least 480 dp plus three size02 gaps of width.
            SkeletonLabelBox(height = 210.dp, width = 160.dp)
            Spacer(modifier = Modifier.width(fenixSizingTheme.size02))
            SkeletonLabelBox(height = 210.dp, width = 160.dp)
            Spacer(modifier = Modifier.width(fenixSizingTheme.size02))
            SkeletonLabelBox(height = 210.dp, width = 160.dp)
            Spacer(modifier = Modifier.width(fenixSizingTheme.size02))
        }

        Spacer(modifier = Modifier.height(fenixSizingTheme.size04))

        Row (
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A size05 square followed by a size25 bar in a Box with borderRadius02 vertical
            // padding.
            SkeletonLabelBox(height = fenixSizingTheme.size05, width = fenixSizingTheme.size05)
            Spacer(modifier = Modifier.width(fenixSizingTheme.size02))
            Box(
                modifier = Modifier
                    .padding(vertical = fenixSizingTheme.borderRadius02)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                SkeletonLabelBox(height = fenixSizingTheme.size04, width = fenixSizingTheme.size25)
            }
        }
    }
}

@Composable
fun HeaderSkeleton() {
    // SpaceBetween puts the two size10 squares at the edges; since they are equal in width, the
    // size08 by size18 bar ends up centred between them.
    Row(
        modifier = Modifier
            .padding(vertical = fenixSizingTheme.spacing06)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonLabelBox(height = fenixSizingTheme.size10, width = fenixSizingTheme.size10)
        SkeletonLabelBox(height = fenixSizingTheme.size08, width = fenixSizingTheme.size18)
        SkeletonLabelBox(height = fenixSizingTheme.size10, width = fenixSizingTheme.size10)
    }
}

@Composable
fun BodySkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isFullWidth is true, so the default 0.dp width is ignored and the bar spans the column.
        SkeletonLabelBox(
            height = fenixSizingTheme.size07,
            isFullWidth = true
        )
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacing08))
        SkeletonLabelBox(
            height = fenixSizingTheme.size07,
            width = fenixSizingTheme.size25
        )
        Spacer(modifier = Modifier.height(fenixSizingTheme.size04))
        // The body always shows exactly two identical product cards.
        ProductSkeleton()
        ProductSkeleton()
    }
}

/**
 * width(IntrinsicSize.Min) fixes the width to the content's minimum intrinsic width, and the later
 * fillMaxWidth can only fill that fixed width, not widen past it.
 */
@Composable
fun FooterSkeleton() {
    // width(IntrinsicSize.Min) is applied first, then fillMaxWidth; the container's placeholder
    // content is the compiled singleton lambda.
    FenixFooterContainer(
        Modifier
            .width(IntrinsicSize.Min)
            .fillMaxWidth(),
        content = ComposableSingletonsProductReplacementSkeletonKt.lambda_2
    )
}

// Placeholder block drawn as an empty single-line text of the given size.
@Composable
fun SkeletonLabelBox(
    width: Dp = 0.dp,
    height: Dp,
    isFullWidth: Boolean = false
) {
    // fillMaxWidth overrides any width passed in; otherwise the width default of 0.dp means a call
    // such as SkeletonLabelBox(height = size07) with no width gives a block with zero width.
    val modifierSize = if (isFullWidth) {
        Modifier.fillMaxWidth().height(height)
    } else {
        Modifier.width(width).height(height)
    }

    // With an empty string and maxLines 1, the text supplies no size of its own; the modifier
    // alone sets the block, while style and colour come from ThemeScope.
    FenixText(
        text = "",
        modifier = modifierSize,
        style = ThemeScope.typographies.textBaseMedium,
        color = ThemeScope.colors.textColorSecondary,
        maxLines = 1,
    )
}

/**
 * isDarkMode is passed as false every time, whatever theme the device uses.
 */
@Composable
fun ProductReplacementSkeleton() {
    // The whole page's skeleton (header, body and footer) is the compiled singleton lambda.
    Skeleton(isDarkMode = false, content = ComposableSingletonsProductReplacementSkeletonKt.lambda_1)
}
