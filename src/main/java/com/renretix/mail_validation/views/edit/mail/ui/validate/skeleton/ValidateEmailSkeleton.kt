/*
 * Lays out a placeholder screen: a header row holding a back arrow, then a weighted body of empty
 * boxes whose modifiers are passed through shimmer. BackIcon reads the back dispatcher from the
 * composition, and ValidateEmailSkeleton only places it in the header, so no state is passed
 * between them. The boxes hold no content. Their sizes and gaps come from FenixSizingTheme tokens,
 * so changing a token changes the shape of the skeleton.
 */
package com.renretix.mail_validation.views.edit.mail.ui.validate.skeleton

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.mail_validation.views.components.shimmer.shimmer

/**
 * Back arrow that forwards clicks to the activity's back dispatcher.
 */
@Composable
internal fun BackIcon(
) {
    // This is read on each composition. When no owner is provided, the value is null and clicks on
    // the arrow do nothing.
    val onBackFinish = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // It is remembered so that the same interaction source survives recomposition, rather than a
    // new one being created each time the icon redraws.
    val backInteraction = remember { MutableInteractionSource() }

    // Passing indication = null makes the arrow clickable without a ripple or highlight on press.
    FenixIcon(
        modifier = Modifier.clickable(
            interactionSource = backInteraction,
            indication = null
        ) {
            // Hands the press to the dispatcher, which runs any registered back callbacks before
            // falling back to the activity's default back handling. It does not pop navigation
            // directly.
            onBackFinish?.onBackPressed()
        },
        name = LocalIconTheme.current.icon_chevronleft_outline,
        size = FenixSizingTheme.iconSizeMedium,
        color = FenixColorTheme.iconColorActionEnabledDefault,
    )
}

/**
 * It takes no parameters and holds no state, so it draws the same placeholder every time. The back
 * arrow is its only interactive part.
 */
@Composable
internal fun ValidateEmailSkeleton(
) {
    // Stacks the header above the body, both aligned to the top-left.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row fills the width at its natural height, so the weighted content below gets the
        // height left because weight is measured after unweighted children.
        Row(
            modifier = Modifier
                .padding(FenixSizingTheme.spacing06)
                .fillMaxWidth(fraction = 1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // BackIcon needs no arguments because it finds the back dispatcher on its own.
            BackIcon()
        }
        // The two padding calls stack: spacingLayoutSmall goes on every side, then
        // spacingLayoutXsmall is added at the bottom only.
        Column(
            modifier = Modifier
                .padding(FenixSizingTheme.spacingLayoutSmall)
                .padding(bottom = FenixSizingTheme.spacingLayoutXsmall)
                .weight(1f)
                .fillMaxHeight(fraction = 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // In this first group, spacingLayoutLarge separates its two sub-columns.
            Column(
                modifier = Modifier
                    .fillMaxHeight(fraction = 1f),
                verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutLarge),
                horizontalAlignment = Alignment.Start
            ) {
                // Two small bars of size shapeSizeAction04, separated by spacingLayoutSmall and
                // aligned to the start edge.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(fraction = 1f),
                    verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutSmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each box gets its modifier from shimmer, which receives the sized modifier.
                    // The Box draws nothing else.
                    Box(
                        modifier = shimmer(
                            modifier = Modifier
                                .size(FenixSizingTheme.shapeSizeAction04)
                                .fillMaxHeight(fraction = 0.5f)
                        )
                    )

                    Box(
                        modifier = shimmer(
                            modifier = Modifier
                                .size(FenixSizingTheme.shapeSizeAction04)
                                .fillMaxHeight(fraction = 0.25f)
                        )
                    )
                }
                // Follows the same pattern but is aligned to the end edge, with a larger
                // shapeSizeAction12 block above a smaller bar.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(fraction = 1f),
                    verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutMedium),
                    horizontalAlignment = Alignment.End
                ) {
                    // The size token fixes the box's dimensions before the fill modifier runs,
                    // because size sets exact constraints that a later fill cannot go beyond.
                    Box(
                        modifier = shimmer(
                            modifier = Modifier
                                .size(FenixSizingTheme.shapeSizeAction12)
                                .fillMaxHeight(fraction = 1f)
                        )
                    )
                    Box(
                        modifier = shimmer(
                            modifier = Modifier
                                .size(FenixSizingTheme.shapeSizeAction04)
                                .fillMaxWidth(fraction = 0.3f)
                        )
                    )
                }
            }
            // The second group is aligned to the end edge and holds two bars spaced like the
            // start-aligned pair above.
            Column(
                modifier = Modifier
                    .fillMaxHeight(fraction = 1f),
                verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutSmall),
                horizontalAlignment = Alignment.End
            ) {
                Box(
                    modifier = shimmer(
                        modifier = Modifier
                            .size(FenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(fraction = 0.3f)
                    )
                )
                // This is the last placeholder in the body. Like every box here, its look comes
                // from shimmer applied to the sized modifier.
                Box(
                    modifier = shimmer(
                        modifier = Modifier
                            .size(FenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(fraction = 0.5f)
                    )
                )
            }
        }
    }
}
