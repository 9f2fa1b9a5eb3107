/*
 * Shows a full-screen loading state: a box filled with the theme's primary surface color, with a
 * PeyaLoaderSplash view centered on it.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.baseui.views.PeyaLoaderSplash
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

@Composable
fun FintechPaymentProgressBar() {
    val colorThemes = LocalColorTheme.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorThemes.shapeColorSurfacePrimary, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The loader is a classic Android View, so AndroidView hosts it in Compose, and its own
        // Center alignment overrides the box's TopStart default.
        AndroidView(
            factory = { PeyaLoaderSplash(it) },
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
