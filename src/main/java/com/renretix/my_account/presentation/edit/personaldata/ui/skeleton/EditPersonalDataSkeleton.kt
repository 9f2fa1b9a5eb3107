/*
 * Draws a loading placeholder for the personal-data editing screen out of empty Spacers, each
 * passed through skeleton with a 4.dp rounded shape. A Column stacks a weighted LazyColumn of
 * placeholder blocks above one full-width bottom block. The LazyColumn takes only the height left
 * after the bottom block is measured, so the bottom block stays at the foot of the Column while
 * the blocks above scroll. The function takes no parameters or state, so every call draws the same
 * layout, scaled only by the Fenix sizing theme.
 */
package com.renretix.my_account.presentation.edit.personaldata.ui.skeleton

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
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.my_account.presentation.common.components.skeleton

@Composable
internal fun EditPersonalDataSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These two theme values are read once because the LazyColumn padding and the bottom
        // block's padding reuse them. The other sizes are read inline from getFenixSizingTheme().
        val spacingLayoutMedium = getFenixSizingTheme().spacingLayoutMedium
        val spacingLayoutSmall = getFenixSizingTheme().spacingLayoutSmall

        // weight(1f) gives the list the Column's height minus the bottom block's height. Without
        // it, the list could take the full height and push the bottom block off screen.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                start = spacingLayoutSmall,
                top = spacingLayoutMedium,
                end = spacingLayoutSmall,
                bottom = spacingLayoutMedium
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // All placeholders sit in a single item, so the list holds one entry that scrolls as
            // one block. Nothing in it is composed lazily piece by piece.
            item {
                // Half-width bars use the short shapeSizeAction04 height and open each group. For
                // example, in a hypothetical 360dp-wide list with 16dp side padding, this bar is
                // (360 − 32) × 0.5 = 164dp wide.
                Spacer(
                    modifier = skeleton(
                        Modifier
                            .height(height = getFenixSizingTheme().shapeSizeAction04)
                            .fillMaxWidth(0.5f),
                        RoundedCornerShape(4.dp)
                    )
                )
                // Each half-width bar is followed by a spacingLayoutMedium gap. The full-width
                // blocks that follow are separated by the larger spacingLayoutLarge.
                Spacer(modifier = Modifier.height(height = getFenixSizingTheme().spacingLayoutMedium))

                // Full-width blocks use the taller shapeSizeAction12 height. fillMaxWidth(1f)
                // means they span the list width inside contentPadding.
                Spacer(
                    modifier = skeleton(
                        Modifier
                            .height(height = getFenixSizingTheme().shapeSizeAction12)
                            .fillMaxWidth(1f),
                        RoundedCornerShape(4.dp)
                    )
                )
                Spacer(modifier = Modifier.height(height = getFenixSizingTheme().spacingLayoutLarge))

                Spacer(
                    modifier = skeleton(
                        Modifier
                            .height(height = getFenixSizingTheme().shapeSizeAction12)
                            .fillMaxWidth(1f),
                        RoundedCornerShape(4.dp)
                    )
                )
                Spacer(modifier = Modifier.height(height = getFenixSizingTheme().spacingLayoutLarge))

                Spacer(
                    modifier = skeleton(
                        Modifier
                            .height(height = getFenixSizingTheme().shapeSizeAction12)
                            .fillMaxWidth(1f),
                        RoundedCornerShape(4.dp)
                    )
                )

                // spacingLayoutXlarge marks the break between groups. It is wider than the gaps
                // used inside a group.
                Spacer(modifier = Modifier.height(height = getFenixSizingTheme().spacingLayoutXlarge))

                Spacer(
                    modifier = skeleton(
                        Modifier
                            .height(height = getFenixSizingTheme().shapeSizeAction04)
                            .fillMaxWidth(0.5f),
                        RoundedCornerShape(4.dp)
                    )
                )
                Spacer(modifier = Modifier.height(height = getFenixSizingTheme().spacingLayoutMedium))

                Spacer(
                    modifier = skeleton(
                        Modifier
                            .height(height = getFenixSizingTheme().shapeSizeAction12)
                            .fillMaxWidth(1f),
                        RoundedCornerShape(4.dp)
                    )
                )
                Spacer(modifier = Modifier.height(height = getFenixSizingTheme().spacingLayoutXlarge))

                Spacer(
                    modifier = skeleton(
                        Modifier
                            .height(height = getFenixSizingTheme().shapeSizeAction04)
                            .fillMaxWidth(0.5f),
                        RoundedCornerShape(4.dp)
                    )
                )
                Spacer(modifier = Modifier.height(height = getFenixSizingTheme().spacingLayoutMedium))

                // The three blocks share the fixed shapeSizeAction07 by shapeSizeAction24 size,
                // with spacing06 between them. They do not fill the row, so a narrow screen can
                // clip them rather than shrink them.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(getFenixSizingTheme().spacing06),
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(
                        modifier = skeleton(
                            Modifier
                                .height(height = getFenixSizingTheme().shapeSizeAction07)
                                .width(width = getFenixSizingTheme().shapeSizeAction24),
                            RoundedCornerShape(4.dp)
                        )
                    )
                    Spacer(
                        modifier = skeleton(
                            Modifier
                                .height(height = getFenixSizingTheme().shapeSizeAction07)
                                .width(width = getFenixSizingTheme().shapeSizeAction24),
                            RoundedCornerShape(4.dp)
                        )
                    )
                    Spacer(
                        modifier = skeleton(
                            Modifier
                                .height(height = getFenixSizingTheme().shapeSizeAction07)
                                .width(width = getFenixSizingTheme().shapeSizeAction24),
                            RoundedCornerShape(4.dp)
                        )
                    )
                }

                // This gap reuses spacing06 from the Row arrangement. The block below therefore
                // sits the same distance from the row as the row's blocks sit from each other.
                Spacer(modifier = Modifier.height(height = getFenixSizingTheme().spacing06))

                // The closing block in the list matches a single Row block's size. It is the last
                // entry, so the list's bottom contentPadding follows it.
                Spacer(
                    modifier = skeleton(
                        Modifier
                            .height(height = getFenixSizingTheme().shapeSizeAction07)
                            .width(width = getFenixSizingTheme().shapeSizeAction24),
                        RoundedCornerShape(4.dp)
                    )
                )
            }
        }

        // Padding comes before height and width in this chain. The element's total height is
        // therefore shapeSizeAction12 plus spacingLayoutSmall above and below. fillMaxWidth then
        // fills the width left inside that padding, matching the list's side insets.
        Spacer(
            modifier = skeleton(
                Modifier
                    .padding(spacingLayoutSmall)
                    .height(height = getFenixSizingTheme().shapeSizeAction12)
                    .fillMaxWidth(1f),
                RoundedCornerShape(4.dp)
            )
        )
    }
}
