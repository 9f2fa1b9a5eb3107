/*
 * Composition local for an optional ImpressionTracker, null unless a provider sets it.
 */
package com.renretix.fenix.utils.impressions

import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.impressions.ImpressionTracker

internal val LocalImpressionTracker =
    staticCompositionLocalOf<ImpressionTracker?> { null }
