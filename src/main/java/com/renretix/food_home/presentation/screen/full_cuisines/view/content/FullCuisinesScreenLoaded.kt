package com.renretix.food_home.presentation.screen.full_cuisines.view.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

// Notifies once, when entering composition, that the screen has loaded.
@Composable
internal fun NotifyScreenLoaded(onScreenLoaded: () -> Unit) =
    LaunchedEffect(Unit) {
        // The Unit key means recomposition never repeats this call; it runs again only if the
        // composable leaves and re-enters composition.
        onScreenLoaded()
    }
