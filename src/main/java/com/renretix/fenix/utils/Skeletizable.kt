package com.renretix.fenix.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** Renders [content] as a skeleton while [enabled]: the Fenix atoms inside read [LocalRenderAsSkeleton]. */
@Composable
fun Skeletizable(enabled: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalRenderAsSkeleton provides enabled, content = content)
}
