package com.renretix.shopping_list.presentation.ui.compose.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * Loading indicator of the shopping list screen, shown while its content loads.
 */
@Composable
fun ShoppingListLoading() {
    CircularProgressIndicator(color = FenixColorTheme.iconColorPrimary)
}
