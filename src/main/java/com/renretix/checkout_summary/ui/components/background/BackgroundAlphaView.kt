/*
 * Draws a full-size white layer with the shimmer alpha effect while a shared boolean state is
 * true, and draws nothing otherwise.
 */
package com.renretix.checkout_summary.ui.components.background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import g1.shimmerAlphaEffect

import p1.MutableState

@Composable
internal fun BackgroundWithAlphaView(showAlpha: MutableState<Boolean>, alpha: Float = 0.8f) {
    // The value is read during composition, so changing the state adds or removes the layer on the
    // next recomposition. Alpha defaults to 0.8.
    if (showAlpha.value) {
        Box(
            modifier = Modifier
                .testTag("backgroundWithAlphaView")
                .fillMaxSize()
                .shimmerAlphaEffect(alpha = alpha)
                .background(color = Color.White)
        )
    }
}
