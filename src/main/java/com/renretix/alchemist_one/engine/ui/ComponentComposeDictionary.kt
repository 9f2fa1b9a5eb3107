package com.renretix.alchemist_one.engine.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Composition local used to pass down the [ExecutableTask] used to build child node.
 */
internal val LocalComponentComposeDictionary: ProvidableCompositionLocal<ExecutableTask> = compositionLocalOf {
    // Reading without a provider fails fast, so every composable that renders children must sit
    // under a provider of this local.
    error("CompositionLocal LocalComponentComposeDictionary not present")
}
