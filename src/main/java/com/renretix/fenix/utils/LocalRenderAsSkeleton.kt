package com.renretix.fenix.utils

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * True while the components below should draw as skeleton placeholders instead of their content.
 */
val LocalRenderAsSkeleton = staticCompositionLocalOf { false }
