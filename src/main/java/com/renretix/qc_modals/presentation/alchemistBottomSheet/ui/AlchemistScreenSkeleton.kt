/*
 * Shows a loading placeholder for the alchemist screen as a vertical list of four category-grid
 * row skeletons. The list has one theme spacing above and below, another between rows, and no
 * horizontal padding.
 */
package com.renretix.qc_modals.presentation.alchemistBottomSheet.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.qc_inshop_shared_components.gridrow.presentation.ui.compose.skeleton.CategoryGridLazyRowSkeleton

@Composable
fun AlchemistScreenSkeleton(
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = fenixSizingTheme.spacing08),
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing06)
    ) {
        // The row count is fixed, so the placeholder's height never depends on loaded data.
        items(4) {
            CategoryGridLazyRowSkeleton()
        }
    }
}
