/*
 * Draws a flat 48 dp top app bar with a back arrow at the start and the app logo in the centre,
 * plus a skeleton variant. Both composables build the same layout: a full-width Box holds the
 * arrow, aligned CenterStart with 18 dp start padding, and a centred element. The main bar reads
 * its colour from a MutableState, so writing a new colour into that state redraws the bar. The
 * skeleton uses a fixed navy colour and puts a 120×20 dp shape inside FenixSkeleton where the logo
 * would be.
 */
package com.renretix.wallet.delivery.alchemistone.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.utils.FenixSkeleton
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.wallet.delivery.alchemistone.components.cardbackground.WalletCardBackground

import com.renretix.R

import shapes.FenixShapeStyle

/**
 * The bar reads backgroundColor.value during composition, so the bar recomposes whenever the
 * caller writes to that state.
 */
@Composable
fun FenixNavigationBarImage(
    backgroundColor: MutableState<Color>,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null
) {

    // Elevation 0 keeps the bar flat, and the fixed 48 dp height is added after any caller
    // modifier.
    TopAppBar(
        backgroundColor = backgroundColor.value,
        modifier = modifier.height(48.dp),
        elevation = 0.dp
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            // If onBackClick is null, an empty lambda is passed, so the arrow is still clickable
            // but the tap does nothing. Clickable comes before padding in the chain, so the 18 dp
            // padding is also part of the tap area.
            val navigationIconModifier =
                Modifier
                    .clickable(onClick = onBackClick ?: {})
                    .align(Alignment.CenterStart)
                    .padding(start = 18.dp)

            Box(modifier = navigationIconModifier, contentAlignment = Alignment.TopStart) {
                // The icon uses the inverted colour here, while the skeleton uses iconColorPrimary
                // on its navy bar.
                FenixIcon(
                    icon = FenixIconTheme.icon_arrowleft_outline,
                    size = FenixSizingTheme.iconSizeMedium,
                    color = FenixColorTheme.iconColorInverted
                )
            }

            // The logo is aligned to the centre of the full-width Box, so its position does not
            // depend on the arrow's width.
            Image(
                painter = painterResource(R.drawable.ic_logo_renretix),
                contentDescription = "contentDescription",
                contentScale = ContentScale.Fit,
                modifier = Modifier.align(Alignment.Center),
                alignment = Alignment.Center
            )
        }
    }
}

/**
 * This variant takes no colour or modifier, so its height, colour and layout cannot be changed by
 * the caller.
 */
@Composable
fun FenixNavigationBarImageSkeleton(
    onBackClick: (() -> Unit)? = null
) {
    TopAppBar(
        backgroundColor = FenixColorTheme.colorNavy20,
        modifier = Modifier.height(48.dp),
        elevation = 0.dp
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            val navigationIconModifier =
                Modifier
                    .clickable(onClick = onBackClick ?: {})
                    .align(Alignment.CenterStart)
                    .padding(start = 18.dp)

            Box(modifier = navigationIconModifier, contentAlignment = Alignment.TopStart) {
                FenixIcon(
                    icon = FenixIconTheme.icon_arrowleft_outline,
                    size = FenixSizingTheme.iconSizeMedium,
                    color = FenixColorTheme.iconColorPrimary
                )
            }


            // loading is always true here, so this composable never leaves its skeleton state.
            FenixSkeleton(loading = true) {
                // The placeholder has a fixed 120×20 dp size and is centred like the logo it
                // replaces. Its content lambda is empty.
                WalletCardBackground(modifier = Modifier
                    .align(Alignment.Center)
                    .width(120.dp)
                    .height(20.dp),
                    style = FenixShapeStyle(
                        cornerRadius = FenixSizingTheme.borderRadius05,
                        borderWidth = FenixSizingTheme.borderWidth0,
                        fill = FenixColorTheme.shapeColorBackgroundPrimary,
                        shadow = FenixShadowTheme.shadowLow
                    ),
                    false
                ) {}
            }
        }
    }
}
