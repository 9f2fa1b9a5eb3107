/*
 * Wraps a single Box, sized and shaped only by the caller's modifier, in the Skeleton atom with
 * dark mode off.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.skeletons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.Skeleton

@Composable
public fun BoxSkeleton(modifier: Modifier) {
    Skeleton(isDarkMode = false, content = { Box(modifier) })
}
