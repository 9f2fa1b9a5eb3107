/*
 * Runs onScreenLoaded when this enters composition, and again only when a different callback
 * instance is passed.
 */
package com.renretix.food_home.presentation.screen.full_cuisines.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun OnScreenLoaded(
    onScreenLoaded: () -> Unit,
) {
    LaunchedEffect(onScreenLoaded) {
        onScreenLoaded()
    }
}
