/*
 * Draws a placeholder layout made of shimmer-modified boxes with fixed heights and fractional
 * widths, and a back icon as the only thing to act on. MailValidationCodeSkeleton puts a top row
 * holding BackIcon above a body that takes the remaining height. The body has one group of boxes
 * at its top and another at its bottom. BackIcon forwards taps to the back-press dispatcher from
 * the composition, if there is one.
 */
package com.renretix.mail_validation.views.validation.mail.ui.code.screen.skeleton

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.mail_validation.views.components.shimmer.shimmer

@Composable
fun BackIcon() {
    // The owner may be absent from the composition, in which case the dispatcher is null and
    // tapping the icon does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The clickable has no indication and its own remembered interaction source, so a tap shows no
    // ripple or highlight.
    FenixIcon(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) { dispatcher?.onBackPressed() },
        icon = LocalIconTheme.current.icon_chevronleft_outline,
        size = FenixSizingTheme.iconSizeMedium,
        tint = FenixColorTheme.iconColorActionEnabledDefault,
    )
}

@Composable
fun MailValidationCodeSkeleton() {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .padding(FenixSizingTheme.spacing06)
                .fillMaxWidth(),
        ) {
            BackIcon()
        }
        // weight(1f) gives this column all the height left under the top row, and SpaceBetween
        // then places its first child at the top and its second at the bottom.
        Column(
            modifier = Modifier
                .padding(FenixSizingTheme.spacingLayoutSmall)
                .padding(bottom = FenixSizingTheme.spacingLayoutXsmall)
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutLarge),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutSmall),
                ) {
                    // These two bars take half and a quarter of the width and stay left-aligned,
                    // because this column sets no horizontal alignment.
                    Box(
                        modifier = Modifier
                            .height(FenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(0.5f)
                            .shimmer(),
                    )
                    Box(
                        modifier = Modifier
                            .height(FenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(0.25f)
                            .shimmer(),
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutMedium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The one full-width box uses the taller action size, unlike the other boxes
                    // in this layout.
                    Box(
                        modifier = Modifier
                            .height(FenixSizingTheme.shapeSizeAction12)
                            .fillMaxWidth(1f)
                            .shimmer(),
                    )
                    // The height set first fixes both height bounds, so fillMaxSize(0.3f) cannot
                    // change the height and only narrows the box to 30% of the width, centred by
                    // the column.
                    Box(
                        modifier = Modifier
                            .height(FenixSizingTheme.shapeSizeAction04)
                            .fillMaxSize(0.3f)
                            .shimmer(),
                    )
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The bottom group uses the same height-then-fillMaxSize order, which gives
                // centred bars at 30% and 50% of the width.
                Box(
                    modifier = Modifier
                        .height(FenixSizingTheme.shapeSizeAction04)
                        .fillMaxSize(0.3f)
                        .shimmer(),
                )
                Box(
                    modifier = Modifier
                        .height(FenixSizingTheme.shapeSizeAction04)
                        .fillMaxSize(0.5f)
                        .shimmer(),
                )
            }
        }
    }
}
