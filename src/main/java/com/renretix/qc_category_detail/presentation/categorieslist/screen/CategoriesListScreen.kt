/*
 * Shows the current category list as a bottom sheet, with a top bar whose back chevron returns to
 * the root list and whose close button navigates back. The view model supplies the back-button
 * flag, the current list and the root title. Both flags are read through delegated state, so the
 * sheet recomposes when the view model changes them. A list with children becomes a scrolling
 * column of rows. A missing or childless list draws nothing and triggers one navigateBack instead.
 */
package com.renretix.qc_category_detail.presentation.categorieslist.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.navigation.material.BottomSheetNavigatorSheetState
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.system.bottomsheet.navigation.BottomSheetTopBarConfig
import com.renretix.fenix.system.bottomsheet.navigation.FenixBottomSheetContainer
import com.renretix.fenix.system.bottomsheet.navigation.IconButtonConfig
import com.renretix.qc_category_detail.presentation.categorieslist.CategoriesListViewModel
import com.renretix.qc_category_detail.presentation.categorieslist.CategoryListContent

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun ColumnScope.CategoriesListScreen(
    navigatorSheetState: BottomSheetNavigatorSheetState,
    backStackEntry: NavBackStackEntry,
    viewModel: CategoriesListViewModel,
) {
    // Reading the state object through by subscribes this composable, so toggling it in the view
    // model adds or removes the chevron.
    val showBackButton by remember { viewModel.showBackButton }
    val currentList by remember { viewModel.currentList }
    val props = currentList?.content
    // The header shows the current list's title only when its content has one; otherwise it
    // falls back to rootTitle.
    val headerTitle = (props as? CategoryListContent)?.title ?: viewModel.rootTitle

    FenixBottomSheetContainer(
        BottomSheetTopBarConfig(
            title = headerTitle,
            startIconConfig = if (showBackButton) {
                // The chevron calls showRootList, and its accessibility text names rootTitle, the
                // list it returns to.
                IconButtonConfig(
                    fenixIconTheme.icon_chevronleft_outline,
                    "Volver a ${viewModel.rootTitle}",
                    action = viewModel::showRootList
                )
            } else {
                null
            },
            showCloseButton = true,
            onCloseButtonClick = viewModel::navigateBack,
        ),
        showHandlerArrow = false,
        navigatorSheetState = navigatorSheetState,
        backStackEntry = backStackEntry,
    ) {
        currentList?.let { list ->
            if (!list.children.isNullOrEmpty()) {
                // isNullOrEmpty has already ruled out null, so the elvis fallback only gives items
                // a non-null list type.
                val children = list.children ?: emptyList()
                LazyColumn(
                    contentPadding = PaddingValues(bottom = fenixSizingTheme.spacingLayoutLarge),
                ) {
                    // Each child gets one CategoryListItem, in list order, and the bottom padding
                    // keeps the last row clear of the sheet edge.
                    items(children) { child -> CategoryListItem(child) }
                }
            } else {
                // navigateBack runs once in an effect while the list stays empty, not on every
                // recomposition.
                LaunchedEffect(Unit) { viewModel.navigateBack() }
            }
        } ?: run {
            // A null currentList closes the sheet the same way an empty list does.
            LaunchedEffect(Unit) { viewModel.navigateBack() }
        }
    }
}
