/*
 * Draws a placeholder layout made only of Spacers: an outer padded column holds an inner column of
 * four shimmered blocks separated by plain gap spacers, then one more shimmered block beneath it.
 * All sizes and spacings come from getFenixSizingTheme, so the skeleton follows theme changes.
 */
package com.renretix.password_management.views.features.change.ui.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.password_management.views.components.shimmer.shimmer

/**
 * This is the Skeleton's major UI which we can use for implementing the Skeleton for ChangePassword Screen.
 */
@Composable
fun ChangePasswordSkeleton() {
    // Padding is set on start, end and bottom only; the padded modifier is then passed to i_2.d
    // with 1f.
    Column(
        modifier = i_2.d(
            Modifier
                .padding(
                    start = getFenixSizingTheme().spacingLayoutSmall,
                    end = getFenixSizingTheme().spacingLayoutSmall,
                    bottom = getFenixSizingTheme().spacing10,
                ),
            1f,
        ),
        verticalArrangement = d_2.g,
        horizontalAlignment = a2.a_2.a_3.m,
    ) {

        // The inner column takes i_2.e with 1f and vertical arrangement d_2.c, unlike the outer
        // column's d_2.g, while both share the same horizontal alignment.
        Column(
            modifier = i_2.e(Modifier, 1f),
            verticalArrangement = d_2.c,
            horizontalAlignment = a2.a_2.a_3.m,
        ) {
            // shimmer() is applied after the i_2 size helpers, so it wraps the already sized
            // modifier; the blocks at size25 and size27 use shapeSizeAction04, the others
            // shapeSizeAction12.
            Spacer(
                modifier = i_2.g(
                    i_2.u(Modifier, getFenixSizingTheme().size25),
                    getFenixSizingTheme().shapeSizeAction04,
                ).shimmer(),
            )
            // Gap spacers carry no shimmer; their sequence down the inner column is
            // spacingLayoutLarge, spacing06, spacingLayoutLarge.
            Spacer(modifier = i_2.g(Modifier, getFenixSizingTheme().spacingLayoutLarge))

            Spacer(
                modifier = i_2.g(
                    i_2.e(Modifier, 1f),
                    getFenixSizingTheme().shapeSizeAction12,
                ).shimmer(),
            )
            Spacer(modifier = i_2.g(Modifier, getFenixSizingTheme().spacing06))
            Spacer(
                modifier = i_2.g(
                    i_2.u(Modifier, getFenixSizingTheme().size27),
                    getFenixSizingTheme().shapeSizeAction04,
                ).shimmer(),
            )
            Spacer(modifier = i_2.g(Modifier, getFenixSizingTheme().spacingLayoutLarge))

            Spacer(
                modifier = i_2.g(
                    i_2.e(Modifier, 1f),
                    getFenixSizingTheme().shapeSizeAction12,
                ).shimmer(),
            )
        }
        // This block is a child of the outer column rather than the inner one, so the outer
        // column's arrangement d_2.g places it.
        Spacer(
            modifier = i_2.g(
                i_2.e(Modifier, 1f),
                getFenixSizingTheme().shapeSizeAction12,
            ).shimmer(),
        )
    }
}
