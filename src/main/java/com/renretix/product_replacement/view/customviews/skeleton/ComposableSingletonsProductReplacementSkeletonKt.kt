/*
 * Builds the loading placeholder as two composable lambdas kept in mutable static fields. lambda_1
 * sets out the whole screen: a padded column that takes the leftover height holds the header and
 * body skeletons, and the footer skeleton sits under it. lambda_2 is BoxScope content that draws
 * grey label boxes in two rows. All sizes come from fenixSizingTheme tokens, so the layout follows
 * the theme.
 */
package com.renretix.product_replacement.view.customviews.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import androidx.compose.foundation.layout.BoxScope

object ComposableSingletonsProductReplacementSkeletonKt {

    // Full skeleton: padded, weighted content area on top and the footer skeleton below it.
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier) {
            // weight(1f) gives this column the height the outer Column has left once
            // FooterSkeleton is measured, which keeps the footer at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = fenixSizingTheme.spacing08)
                    .weight(1f)
            ) {
                HeaderSkeleton()
                // Uses the same spacing08 token as the horizontal padding, so the header-to-body
                // gap matches the side margins.
                Spacer(modifier = Modifier.height(fenixSizingTheme.spacing08))
                BodySkeleton()
            }
            FooterSkeleton()
        }
    }

    // Placeholder content shown inside the footer container while loading.
    @JvmField
    var lambda_2: @Composable BoxScope.() -> Unit = {
        Column(modifier = Modifier) {
            // A square size04 box comes first, with no fixed width given to the isFullWidth box
            // beside it.
            Row(modifier = Modifier) {
                SkeletonLabelBox(
                    width = fenixSizingTheme.size04,
                    height = fenixSizingTheme.size04
                )
                Spacer(modifier = Modifier.width(fenixSizingTheme.size01))
                SkeletonLabelBox(
                    height = fenixSizingTheme.size04,
                    isFullWidth = true
                )
            }
            Spacer(modifier = Modifier.height(fenixSizingTheme.size03))
            // CenterVertically lines up the stacked pair (two size05 boxes with a size01 gap)
            // against the taller size12 box on the right.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier) {
                    SkeletonLabelBox(
                        width = fenixSizingTheme.size31,
                        height = fenixSizingTheme.size05
                    )
                    Spacer(modifier = Modifier.height(fenixSizingTheme.size01))
                    SkeletonLabelBox(
                        width = fenixSizingTheme.size31,
                        height = fenixSizingTheme.size05
                    )
                }
                Spacer(modifier = Modifier.width(fenixSizingTheme.size03))
                SkeletonLabelBox(
                    height = fenixSizingTheme.size12,
                    isFullWidth = true
                )
            }
        }
    }
}
