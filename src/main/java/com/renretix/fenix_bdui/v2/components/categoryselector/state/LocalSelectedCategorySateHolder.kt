/*
 * Provides a composition local holding a SelectedCategorySetter, with a new instance as the
 * default when none is provided.
 */
package com.renretix.fenix_bdui.v2.components.categoryselector.state

import androidx.compose.runtime.compositionLocalOf

internal val LocalSelectedCategorySateHolder = compositionLocalOf { SelectedCategorySetter() }
