/*
 * Multipreview annotation: a composable marked with it is previewed at 1.5x and 2.0x font scale,
 * grouped under "Font Scale".
 */
package com.renretix.fenix.templates

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Large Font (1.5x)",
    fontScale = 1.5f,
    group = "Font Scale",
    showBackground = true
)
@Preview(
    name = "Largest Font (2.0x)",
    fontScale = 2.0f,
    group = "Font Scale",
    showBackground = true
)
@Retention(AnnotationRetention.RUNTIME)
annotation class FontScalePreviews
