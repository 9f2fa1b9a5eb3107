/*
 * Draws a loading placeholder for the mail OTP code screen: a working back arrow above grey
 * shimmering blocks whose sizes come from the theme. BackIcon is the only live control. It reaches
 * the back dispatcher through a composition local, so the user can still leave the screen while it
 * loads. The skeleton stacks a header row holding that arrow over a content column. In that
 * column, boxes with shimmerEffect and fractional widths stand in for two heading lines, a wide
 * entry block and a short centred line.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.skeleton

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
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.mail_validation.views.components.shimmer.shimmerEffect

/**
 * Back arrow that dispatches a back press when clicked.
 */
@Composable
internal fun BackIcon() {
    // When no owner is provided, the dispatcher is null and the click below does nothing instead
    // of throwing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Passing indication = null removes the ripple but keeps the click. The interaction source is
    // remembered so the same one is reused on every recomposition.
    FenixIcon(
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { dispatcher?.onBackPressed() }
        ),
        LocalIconTheme.current.icon_chevronleft_outline,
        fenixSizingTheme.iconSizeMedium,
        fenixColorTheme.iconColorActionEnabledDefault
    )
}

/**
 * Skeleton placeholder for the mail OTP validation code screen.
 */
@Composable
internal fun MailOtpValidationCodeSkeleton() {
    // Fills the whole screen so that the weighted column below can take all the height left under
    // the header row.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
    ) {
        Row(
            modifier = Modifier
                .padding(fenixSizingTheme.spacing06)
                .fillMaxWidth(1f)
        ) {
            BackIcon()
        }

        // weight(1f) gives this column all height remaining below the arrow row. With SpaceBetween
        // and a single child, that child is placed at the top.
        Column(
            modifier = Modifier
                .padding(fenixSizingTheme.spacingLayoutSmall)
                .padding(
                    bottom = fenixSizingTheme.spacingLayoutXsmall
                )
                .weight(1f)
                .fillMaxWidth(1f),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f),
                verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutLarge)
            ) {
                // Two bars of equal height, half and a quarter of the width, separated by
                // spacingLayoutSmall.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutSmall)
                ) {
                    Box(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(0.5f)
                            .shimmerEffect()
                    )
                    Box(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction04)
                            .fillMaxWidth(0.25f)
                            .shimmerEffect()
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutMedium),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A full-width block, taller at shapeSizeAction12, occupies the area where the
                    // code is entered.
                    Box(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction12)
                            .fillMaxWidth(1f)
                            .shimmerEffect()
                    )
                    // Because height is applied first, the height stays at shapeSizeAction04 and
                    // fillMaxSize(0.3f) only narrows the width to 30%. The box is centred by the
                    // column's horizontal alignment.
                    Box(
                        modifier = Modifier
                            .height(fenixSizingTheme.shapeSizeAction04)
                            .fillMaxSize(0.3f)
                            .shimmerEffect()
                    )
                }
            }
        }
    }
}
