/*
 * Draws placeholder blocks, each built by the shimmer helper, inside a ConstraintLayout directly
 * below the top app bar reference. An outer Column holds a weighted LazyColumn with every block in
 * one item, then one full-width bar after the list. All sizes and gaps come from fenixSizingTheme
 * tokens. The only fixed value is the 4.dp corner radius, which every block shares.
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
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.my_profile.views.components.shimmer.shimmer

/**
 * Declared on ConstraintLayoutScope so constrainAs is available; both references must belong to
 * the ConstraintLayout that calls this.
 */
@Composable
fun ConstraintLayoutScope.DataCompletionSkeleton(
    topAppBarRef: ConstrainedLayoutReference,
    skeletonRef: ConstrainedLayoutReference,
) {
    Column(
        modifier = Modifier.constrainAs(skeletonRef) {
            // Only the top edge is linked; this Column gets no start, end or bottom constraint
            // here.
            top.linkTo(topAppBarRef.bottom)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) makes the Column measure the bottom bar first and give the list only the
        // leftover height, so the bar stays below the list.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(1f),
            contentPadding = PaddingValues(
                start = fenixSizingTheme.spacingLayoutSmall,
                top = fenixSizingTheme.spacingLayoutMedium,
                end = fenixSizingTheme.spacingLayoutSmall,
                bottom = fenixSizingTheme.spacingLayoutMedium,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Every block lives in a single item, so the list has one child and the blocks scroll
            // as one piece.
            item {
                // Each block is an empty Spacer whose look comes entirely from the Modifier
                // returned by shimmer; here it is half of the content width.
                Spacer(
                    modifier = shimmer(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction06)
                            .fillMaxWidth(0.5f),
                        shape = RoundedCornerShape(4.dp),
                    ),
                )

                // Plain Spacers only separate blocks; Xlarge gaps split groups, and medium gaps
                // sit inside a group.
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutXlarge))

                Spacer(
                    modifier = shimmer(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(0.5f),
                        shape = RoundedCornerShape(4.dp),
                    ),
                )

                Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutMedium))

                // Full-width block with the same shapeSizeAction12 height as the bottom bar.
                Spacer(
                    modifier = shimmer(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction12)
                            .fillMaxWidth(1f),
                        shape = RoundedCornerShape(4.dp),
                    ),
                )

                Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutXlarge))

                Spacer(
                    modifier = shimmer(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(0.5f),
                        shape = RoundedCornerShape(4.dp),
                    ),
                )

                Spacer(modifier = Modifier.height(fenixSizingTheme.spacingLayoutMedium))

                // spacedBy adds spacing06 only between neighbours, so three blocks get two gaps
                // and none at the row ends.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(
                        modifier = shimmer(
                            modifier = Modifier
                                .height(fenixSizingTheme.shapeSizeAction07)
                                .width(fenixSizingTheme.shapeSizeAction24),
                            shape = RoundedCornerShape(4.dp),
                        ),
                    )

                    Spacer(
                        modifier = shimmer(
                            modifier = Modifier
                                .height(fenixSizingTheme.shapeSizeAction07)
                                .width(fenixSizingTheme.shapeSizeAction24),
                            shape = RoundedCornerShape(4.dp),
                        ),
                    )

                    Spacer(
                        modifier = shimmer(
                            modifier = Modifier
                                .height(fenixSizingTheme.shapeSizeAction07)
                                .width(fenixSizingTheme.shapeSizeAction24),
                            shape = RoundedCornerShape(4.dp),
                        ),
                    )
                }

                // The same spacing06 gap the row uses separates it from a fourth block of
                // identical size on its own line.
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacing06))

                Spacer(
                    modifier = shimmer(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction07)
                            .width(fenixSizingTheme.shapeSizeAction24),
                        shape = RoundedCornerShape(4.dp),
                    ),
                )
            }
        }

        // This bar sits outside the LazyColumn, so it does not scroll with the list. Padding comes
        // before height in the chain, so the layout height is shapeSizeAction12 plus twice
        // spacingLayoutSmall.
        Spacer(
            modifier = shimmer(
                modifier = Modifier
                    .padding(fenixSizingTheme.spacingLayoutSmall)
                    .height(fenixSizingTheme.shapeSizeAction12)
                    .fillMaxWidth(1f),
                shape = RoundedCornerShape(4.dp),
            ),
        )
    }
}
