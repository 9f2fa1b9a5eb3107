/*
 * Shows a full-screen loading state: a Box painted with the theme's primary surface colour,
 * holding a View-based loader.
 */
package com.renretix.fintech_challenges.challenges.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.baseui.views.PeyaLoaderSplash
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

@Composable
internal fun ChallengesProgressBar() {
    Box(
        modifier = Modifier
            .testTag("challengesProgressBar")
            .fillMaxSize()
            .background(color = LocalColorTheme.current.shapeColorSurfacePrimary, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory creates the loader View when it enters composition. align overrides the
        // Box's TopStart default so the loader sits centred.
        AndroidView(
            factory = { context -> PeyaLoaderSplash(context = context) },
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
