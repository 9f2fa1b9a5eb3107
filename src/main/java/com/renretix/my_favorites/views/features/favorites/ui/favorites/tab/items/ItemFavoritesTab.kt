/*
 * Shows the item favorites tab, choosing between skeleton, list, empty and error content based on
 * the view model's state, with a snackbar layer at the bottom. ItemFavoritesTab sends the origin
 * to the view model, sets up the state handler and lifecycle observer, and then draws the content.
 * SnackbarListener collects snack bar events from the same view model and shows each one through a
 * remembered host state.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.my_favorites.extensions.observeLifecycleEvents
import com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.items.ItemFavoritesEmpty
import com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.items.ItemFavoritesError
import com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.items.ItemFavoritesSkeleton
import com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.items.itemFavorites
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.states.ItemFavoritesState
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.states.ItemFavoritesStateHandler

@Composable
fun ItemFavoritesTab(viewModel: ItemFavoritesViewModel, origin: String) {
    val state = viewModel.state.collectAsState()

    // Keyed on origin, so setOrigin runs on first composition and again only when origin changes,
    // not on every recomposition.
    LaunchedEffect(key1 = origin) {
        viewModel.setOrigin(origin)
    }

    ItemFavoritesStateHandler(viewModel = viewModel)

    viewModel.observeLifecycleEvents()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Any state other than these four draws no content, and only the snackbar layer stays
        // visible.
        when (state.value) {
            ItemFavoritesState.LOADING_STATE -> ItemFavoritesSkeleton()
            ItemFavoritesState.SUCCESS_STATE -> itemFavorites(viewModel)
            ItemFavoritesState.EMPTY_STATE -> ItemFavoritesEmpty(viewModel = viewModel)
            ItemFavoritesState.ERROR_STATE -> ItemFavoritesError(viewModel = viewModel)
            else -> {}
        }

        // Declared after the content inside the Box, so it draws on top, and BoxScope lets it
        // align to the bottom center.
        SnackbarListener(viewModel)
    }
}
@Composable
fun BoxScope.SnackbarListener(viewModel: ItemFavoritesViewModel) {
    // Remember keeps one host state across recompositions, so the event collector and
    // FenixSnackBar share it.
    val snackbarHostState = remember { FenixSnackbarHostState() }
    // The constant key starts this collection once, and it lasts while this composable stays in
    // the composition.
    LaunchedEffect(true) {
        viewModel.snackBarEvent.collect {
            snackbarHostState.showSnackbar(
                message = it.message,
                actionMessage = it.action?.label,
                duration = it.duration,
                showActionAsPrimary = it.showActionAsPrimary
            ) {
                // Runs the event's own action, if it has one, and then dismisses the snackbar
                // currently shown.
                it.action?.onClick?.invoke()
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        }
    }

    FenixSnackBar(
        hostState = snackbarHostState,
        modifier = Modifier
            .padding(
                horizontal = getFenixSizingTheme().spacing0,
                vertical = getFenixSizingTheme().spacing16
            )
            .fillMaxWidth()
            .align(Alignment.BottomCenter),
    )
}
