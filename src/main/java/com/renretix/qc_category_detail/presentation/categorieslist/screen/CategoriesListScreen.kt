package com.renretix.qc_category_detail.presentation.categorieslist.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.renretix.fenix.foundations.themes.fenixIconTheme
import com.renretix.fenix.foundations.themes.fenixSizingTheme
import com.renretix.fenix.system.bottomsheet.navigation.BottomSheetTopBarConfig
import com.renretix.fenix.system.bottomsheet.navigation.FenixBottomSheetContainer
import com.renretix.fenix.system.bottomsheet.navigation.IconButtonConfig
import com.renretix.fenix.system.bottomsheet.navigation.ModalBottomSheetState
import com.renretix.qc_category_detail.presentation.categorieslist.CategoriesListViewModel
import header.HeaderProps

/**
 * Renders the current category's children as a list inside the bottom sheet; with no list or no
 * children it asks the view model to navigate back instead of drawing content.
 */
@Composable
fun ColumnScope.CategoriesListScreen(
    navigatorSheetState: ModalBottomSheetState,
    backStackEntry: NavBackStackEntry,
    viewModel: CategoriesListViewModel,
) {
    val showBackButton by remember { viewModel.showBackButton }
    val currentList by remember { viewModel.currentCategoryList }
    val props = currentList?.content
    // The header shows the current list's title only when its content is HeaderProps; otherwise it
    // falls back to rootTitle.
    val headerTitle = (props as? HeaderProps)?.title ?: viewModel.rootTitle

    FenixBottomSheetContainer(
        this,
        BottomSheetTopBarConfig(
            title = headerTitle,
            startIconConfig = if (showBackButton) {
                IconButtonConfig(
                    fenixIconTheme.icon_chevronleft_outline,
                    "Volver a ${viewModel.rootTitle}",
                    action = viewModel::backToRoot
                )
            } else {
                null
            },
            true,
        ),
        hasDraggableMenu = true,
        rootSheetState = navigatorSheetState,
        currentBackStackEntry = backStackEntry,
    ) {
        currentList?.let { list ->
            if (!list.children.isNullOrEmpty()) {
                // The emptyList fallback never applies after the isNullOrEmpty check; it only
                // turns the nullable property into a non-null list.
                val children = list.children ?: emptyList()
                LazyColumn(
                    contentPadding = PaddingValues(bottom = fenixSizingTheme.spacingLayoutLarge),
                ) {
                    items(children) { child -> CategoryListItem(child) }
                }
            } else {
                // navigateBack is called during composition, so it can run again on every
                // recomposition while the list stays empty.
                viewModel.navigateBack()
            }
        } ?: run {
            viewModel.navigateBack()
        }
    }
}
