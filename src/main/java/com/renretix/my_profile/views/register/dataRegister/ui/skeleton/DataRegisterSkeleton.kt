/*
 * Draws a shimmering loading placeholder for a data-register screen inside a ConstraintLayout. A
 * column sits under the top app bar and holds a scrolling list of placeholder shapes: short
 * half-width bars, full-width tall bars, and a row of three fixed-size blocks. A single full-width
 * block sits below the list, outside the scrolling area. All sizes except the 4.dp corner radius
 * come from the Fenix sizing theme, so the layout follows theme dimensions. The isRegister flag
 * changes only whether one extra tall bar and its gap appear.
 */
package com.renretix.my_profile.views.register.dataRegister.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.my_profile.views.components.shimmer.shimmer

/**
 * The ConstraintLayoutScope receiver means this can only be called inside a ConstraintLayout. The
 * caller must create both references there and pass them in.
 */
@Composable
fun ConstraintLayoutScope.DataRegisterSkeleton(
    isRegister: Boolean,
    topAppBarRef: ConstrainedLayoutReference,
    skeletonRef: ConstrainedLayoutReference
) {
    // Only the top edge is constrained, to the bottom of the app bar, so the column starts
    // directly below it.
    Column(
        modifier = Modifier.constrainAs(skeletonRef) {
            top.linkTo(topAppBarRef.bottom)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The medium spacing is read once and reused for the list's top and bottom padding. Every
        // other size reads the theme at its own use site.
        val spacingLayoutMedium = getFenixSizingTheme().spacingLayoutMedium

        // weight(1f) makes the list take whatever height the column has left once the unweighted
        // bottom block is measured, so that block keeps its place after the list.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                start = getFenixSizingTheme().spacingLayoutSmall,
                top = spacingLayoutMedium,
                end = getFenixSizingTheme().spacingLayoutSmall,
                bottom = spacingLayoutMedium
            ),
            horizontalAlignment = Alignment.Start
        ) {
            item {
                // Half-width bar of action04 height. The shimmer is clipped to 4.dp rounded
                // corners, as on every placeholder shape here.
                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().shapeSizeAction04)
                        .fillMaxWidth(0.5f)
                        .shimmer(shape = RoundedCornerShape(4.dp))
                )

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().spacingLayoutMedium)
                )

                // Full-width bar of action12 height, taller than the half-width bars above.
                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().shapeSizeAction12)
                        .fillMaxWidth()
                        .shimmer(shape = RoundedCornerShape(4.dp))
                )

                // Extra field placeholder, shown only outside the register flow
                if (!isRegister) {
                    // When isRegister is true, this large gap and the bar after it are both
                    // skipped. The next large gap then follows the first full-width bar directly.
                    Spacer(
                        modifier = Modifier
                            .height(getFenixSizingTheme().spacingLayoutLarge)
                    )

                    Spacer(
                        modifier = Modifier
                            .height(getFenixSizingTheme().shapeSizeAction12)
                            .fillMaxWidth()
                            .shimmer(shape = RoundedCornerShape(4.dp))
                    )
                }

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().spacingLayoutLarge)
                )

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().shapeSizeAction12)
                        .fillMaxWidth()
                        .shimmer(shape = RoundedCornerShape(4.dp))
                )

                // Extra-large gaps separate the groups. Each group repeats the same pattern:
                // half-width bar, medium gap, then a full-width bar or the block row.
                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().spacingLayoutXlarge)
                )

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().shapeSizeAction04)
                        .fillMaxWidth(0.5f)
                        .shimmer(shape = RoundedCornerShape(4.dp))
                )

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().spacingLayoutMedium)
                )

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().shapeSizeAction12)
                        .fillMaxWidth()
                        .shimmer(shape = RoundedCornerShape(4.dp))
                )

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().spacingLayoutXlarge)
                )

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().shapeSizeAction04)
                        .fillMaxWidth(0.5f)
                        .shimmer(shape = RoundedCornerShape(4.dp))
                )

                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().spacingLayoutMedium)
                )

                // Three equal blocks, each action24 wide and action07 tall, separated by
                // spacing06. The row has no width modifier, so it measures only as wide as its
                // three blocks and their two gaps.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        getFenixSizingTheme().spacing06
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(getFenixSizingTheme().shapeSizeAction07)
                            .width(getFenixSizingTheme().shapeSizeAction24)
                            .shimmer(shape = RoundedCornerShape(4.dp))
                    )

                    Spacer(
                        modifier = Modifier
                            .height(getFenixSizingTheme().shapeSizeAction07)
                            .width(getFenixSizingTheme().shapeSizeAction24)
                            .shimmer(shape = RoundedCornerShape(4.dp))
                    )

                    Spacer(
                        modifier = Modifier
                            .height(getFenixSizingTheme().shapeSizeAction07)
                            .width(getFenixSizingTheme().shapeSizeAction24)
                            .shimmer(shape = RoundedCornerShape(4.dp))
                    )
                }

                // This vertical gap uses spacing06, the same value as the horizontal gaps in the
                // row above. The lone block below therefore sits under the first block at matching
                // spacing.
                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().spacing06)
                )


                Spacer(
                    modifier = Modifier
                        .height(getFenixSizingTheme().shapeSizeAction07)
                        .width(getFenixSizingTheme().shapeSizeAction24)
                        .shimmer(shape = RoundedCornerShape(4.dp))
                )
            }
        }

        // This block is outside the LazyColumn, so it stays put while the list scrolls. Padding
        // comes before height and fillMaxWidth in the chain. The outer size is therefore action12
        // plus twice the small spacing in height, and the full width less twice the small spacing
        // is what the block fills.
        Spacer(
            modifier = Modifier
                .padding(getFenixSizingTheme().spacingLayoutSmall)
                .height(getFenixSizingTheme().shapeSizeAction12)
                .fillMaxWidth()
                .shimmer(shape = RoundedCornerShape(4.dp))
        )
    }
}
