/*
 * Declares a static composition local for the CategoryTreeComposition, and reading it with no
 * provider above throws an IllegalStateException with this message.
 */
package com.renretix.qc_category_detail.presentation.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import composition.CategoryTreeComposition

val LocalCategoryTreeComposition: ProvidableCompositionLocal<CategoryTreeComposition> =
    staticCompositionLocalOf { error("No CategoryTreeComposition provided") }
