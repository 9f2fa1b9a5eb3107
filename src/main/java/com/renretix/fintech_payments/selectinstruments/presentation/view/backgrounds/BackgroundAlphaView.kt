/*
 * Draws a full-screen white layer at 80% opacity over what lies beneath, but only while the
 * caller's shared boolean state is true.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.backgrounds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color

@Composable
fun BackgroundWithAlphaView(showAlpha: MutableState<Boolean>) {
    // Reading the state here lets recomposition add or drop the layer whenever the flag flips.
    if (showAlpha.value) {
        Box(modifier = Modifier.fillMaxSize().alpha(0.8f)
            .background(color = Color.White))
    }
}
