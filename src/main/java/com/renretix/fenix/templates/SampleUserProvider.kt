/*
 * Supplies preview parameters built by lazyCartesianProduct from three sample lists. These lists
 * are declared first because Kotlin runs property initializers in order, and values reads them.
 */
package com.renretix.fenix.templates

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SampleUserProvider : PreviewParameterProvider<DataPreview> {
    val colors = listOf("red", "blue", "green")
    val names = listOf("Pedro", "Juan", "Maria")
    val ages = listOf(10, 20, 30)

    override val values: Sequence<DataPreview> = lazyCartesianProduct(colors, names, ages) { a, b, c ->
        DataPreview(a, b, c)
    }
}
