package com.renretix.logout.views.features.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/**
 * Draws the element above its siblings by the given factor (its z-index): the logout dialog's
 * modal floats over the screen's content.
 */
fun Modifier.withFactor(factor: Float): Modifier = this.zIndex(factor)
