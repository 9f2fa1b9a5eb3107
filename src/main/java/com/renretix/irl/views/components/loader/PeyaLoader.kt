/*
 * Shows a looping Lottie loading animation centred in a full-width, padded panel that absorbs
 * taps. The composition is loaded from a raw resource, and its progress is animated forever. Both
 * values feed the LottieAnimation inside the Box, so the spinner runs for as long as this
 * composable stays on screen.
 */
package com.renretix.irl.views.components.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import resources.R

@Composable
fun PeYaLoader() {
    // The composition loads asynchronously and stays null until parsing finishes, so
    // LottieAnimation draws nothing at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.general_loader))
    // IterateForever keeps restarting progress from 0 to 1, so the animation never settles on a
    // final frame.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // The source is remembered, so it is not recreated on every recomposition triggered by the
    // changing progress.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(10.dp)
            .background(fenixColorTheme.shapeColorBackgroundPrimary, RectangleShape)
            // Swallows taps without showing a ripple
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            ),
    ) {
        // The size comes from the sizing theme, so the animation keeps the same size however wide
        // the panel becomes.
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier.size(fenixSizingTheme.size08),
        )
    }
}
