package com.renretix.fenix_bdui.v2.components.viewModeSelector

import androidx.compose.runtime.staticCompositionLocalOf
import toggleviewheadline.ToggleViewHeadlineProperties

/**
 * Static local with default properties, used when no provider supplies them.
 */
val LocalToggleViewHeadlineViewProperties = staticCompositionLocalOf { ToggleViewHeadlineProperties() }
