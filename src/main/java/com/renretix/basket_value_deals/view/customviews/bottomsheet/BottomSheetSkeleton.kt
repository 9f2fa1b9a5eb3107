/*
 * Draws a loading placeholder for a bottom sheet: a header with a centred title bar and a close
 * button, a divider, then a body with one full-width line and a circle beside two shorter lines.
 * Every placeholder shape is a SkeletonBlock, so the caller's modifier sets each shape's size. The
 * close button is the only interactive element, and it calls onDismiss.
 */
package com.renretix.basket_value_deals.view.customviews.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex

import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.SkeletonType
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle
import tokens.ThemeTokens

@Composable
public fun BottomSheetSkeleton(onDismiss: () -> Unit) {
    FenixTheme {
        Column(modifier = Modifier) {
            // Close button header
            Box(Modifier.fillMaxWidth(1f).height(FenixSizingTheme.size18).padding(horizontal = FenixSizingTheme.spacing02)) {
                // The horizontal padding comes after the size in the chain. It therefore narrows
                // the drawn bar inside the full-width header by spacing28 on each side, which
                // keeps the bar clear of the close button at CenterEnd.
                SkeletonBlock(modifier = Modifier.fillMaxWidth(1f).height(FenixSizingTheme.size04).align(Alignment.Center).padding(horizontal = FenixSizingTheme.spacing28))
                // A traversalIndex of 3 makes accessibility services reach this button after
                // siblings that keep the default index of 0.
                FenixIconButton(
                    modifier = Modifier.semantics { traversalIndex = 3f }.align(Alignment.CenterEnd),
                    icon = LocalIconTheme.current.icon_close_outline,
                    style = IconButtonStyle.iconButtonSecondaryLarge(),
                    onClick = remember(onDismiss) { { onDismiss() } },
                )
            }
            FenixDivider()
            // Body skeletons
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = FenixSizingTheme.spacingComponentXlarge,
                        vertical = FenixSizingTheme.spacingComponentLarge,
                    ),
            ) {
                // The bottom padding comes before the size, so it adds empty space below the bar
                // rather than enlarging the skeleton.
                SkeletonBlock(
                    modifier = Modifier
                        .padding(bottom = FenixSizingTheme.spacingComponentLarge)
                        .fillMaxWidth(1f)
                        .height(FenixSizingTheme.size04),
                )

                // This gap adds to the bar's own bottom padding.
                Spacer(modifier = Modifier.height(ThemeTokens.spacing().s8))

                // Circular block next to two lines
                Row(
                    modifier = Modifier
                        .padding(
                            top = FenixSizingTheme.spacingComponentSmall,
                            bottom = FenixSizingTheme.spacingComponentSmall,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing06),
                ) {
                    // Overrides the default text style so this block draws as a circle.
                    SkeletonBlock(modifier = Modifier.size(FenixSizingTheme.size06), skeletonStyle = SkeletonStyle.circlePrimary())
                    Column(verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02)) {
                        // The two lines use different widths, size24 and size31.
                        SkeletonBlock(modifier = Modifier.width(FenixSizingTheme.size24).height(FenixSizingTheme.size04))
                        SkeletonBlock(modifier = Modifier.width(FenixSizingTheme.size31).height(FenixSizingTheme.size04))
                    }
                }

                Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentSmall))
            }
        }
    }
}

@Composable
internal fun SkeletonBlock(
    modifier: Modifier = Modifier,
    skeletonStyle: SkeletonStyle = SkeletonStyle.text(),
) {
    // The skeleton modifier is appended last, so it draws over the area left after the caller's
    // size and padding modifiers.
    Box(
        modifier = modifier.skeleton(style = skeletonStyle, type = SkeletonType.Filled),
    )
}
