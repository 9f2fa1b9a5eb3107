/*
 * Supplies default toggle-headline properties through a static composition local.
 */
package com.renretix.fenix_bdui.v2.components.viewModeSelector

import androidx.compose.runtime.staticCompositionLocalOf

val LocalToggleViewHeadlineViewProperties = staticCompositionLocalOf { ToggleViewHeadlineProperties() }
