/*
 * Draws a loading placeholder for a pets screen: a `Skeleton` wrapper around a column holding a
 * two-card horizontal strip above a lazy list of eight placeholder rows. Every shape comes from
 * `boxSkeleton`, which renders an empty `FenixText` whose modifier alone sets its size. All sizes
 * and spacings are read from `fenixSizingTheme` tokens. `renderSkeleton` is the only public entry
 * point, and it calls the private helpers top to bottom.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.vertical_home.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

class PetsSkeleton {

    @Composable
    fun renderSkeleton() {
        // `Skeleton` gets `true` as its first argument, and the whole placeholder tree is passed
        // as its content lambda.
        Skeleton(true) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The carousel is placed before the list, so the strip sits above the rows in the
                // top-aligned column.
                carouselSkeleton()
                listSkeleton()
            }
        }
    }

    @Composable
    private fun carouselSkeleton() {
        // Padding is set on start, top and bottom but not on the end, so the row begins inset by
        // `spacing06` while the second card may reach the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = fenixSizingTheme.spacing06, top = fenixSizingTheme.spacing06, bottom = fenixSizingTheme.spacing06),
            horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06),
            verticalAlignment = Alignment.Top,
        ) {
            boxSkeleton(
                width = fenixSizingTheme.shapeSizeAction80,
                height = fenixSizingTheme.shapeSizeAction31,
            )
            boxSkeleton(
                width = fenixSizingTheme.shapeSizeAction80,
                height = fenixSizingTheme.shapeSizeAction31,
            )
        }
    }

    @Composable
    private fun listSkeleton() {
        LazyColumn {
            // There is a fixed count of eight rows. Each item draws its row and then its
            // separator, so the last row also gets a separator.
            items(8) {
                itemListSkeleton()
                // Thin full-width line separating the items
                Box(
                    modifier = Modifier
                        .padding(horizontal = fenixSizingTheme.spacing06),
                ) {
                    // Passing `isFullWidth` makes `boxSkeleton` ignore the width, so the
                    // `borderWidth01`-high line spans the box minus its `spacing06` horizontal
                    // padding.
                    boxSkeleton(
                        height = fenixSizingTheme.borderWidth01,
                        isFullWidth = true,
                    )
                }
            }
        }
    }

    @Composable
    private fun itemListSkeleton() {
        // A square `shapeSizeAction12` thumbnail sits beside a column of three lines. The third
        // line is made of two equal boxes.
        Row(
            modifier = Modifier.padding(fenixSizingTheme.spacing06),
            horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing04),
            verticalAlignment = Alignment.Top,
        ) {
            boxSkeleton(
                width = fenixSizingTheme.shapeSizeAction12,
                height = fenixSizingTheme.shapeSizeAction12,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing02),
                horizontalAlignment = Alignment.Start,
            ) {
                boxSkeleton(
                    width = fenixSizingTheme.size60,
                    height = fenixSizingTheme.shapeSizeAction04,
                )

                boxSkeleton(
                    width = fenixSizingTheme.shapeSizeAction24,
                    height = fenixSizingTheme.shapeSizeAction04,
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing02),
                ) {
                    boxSkeleton(
                        width = fenixSizingTheme.shapeSizeAction20,
                        height = fenixSizingTheme.shapeSizeAction04,
                    )
                    boxSkeleton(
                        width = fenixSizingTheme.shapeSizeAction20,
                        height = fenixSizingTheme.shapeSizeAction04,
                    )
                }
            }
        }
    }

    /**
     * The defaults are a width of `0.dp` and a height of `size04`. The width applies only when
     * `isFullWidth` is false, so a call that gives neither a width nor `isFullWidth` yields a
     * zero-width box.
     */
    @Composable
    private fun boxSkeleton(
        width: Dp = 0.dp,
        height: Dp = fenixSizingTheme.size04,
        isFullWidth: Boolean = false,
    ) {
        // The text is empty, so the size comes from the modifier rather than from content. The
        // typography and color tokens are passed through unchanged.
        FenixText(
            Modifier.then(
                if (isFullWidth) {
                    // `fillMaxWidth(1f)` takes the whole incoming maximum width, for example the
                    // separator box's width after its padding.
                    Modifier.fillMaxWidth(1f)
                } else {
                    Modifier.width(width)
                }
            ).height(height),
            "",
            ThemeScope.typographies.textBaseMedium,
            ThemeScope.colors.textColorSecondary,
            1,
        )
    }
}
