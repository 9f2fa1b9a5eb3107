/*
 * Shows the error state of the item favorites screen as a full error page with the no-connection
 * illustration, a title read from resources and a body text supplied by the view model's error
 * description.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.ErrorPageButton
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.ItemFavoritesViewModel
import res.ExecutableTask

@Composable
internal fun ItemFavoritesError(viewModel: ItemFavoritesViewModel) {
    FenixErrorPage(
        illustration = ErrorPageIllustration.NO_CONNECTION,
        title = stringResource(ExecutableTask.my_favorites_home_error_favorites_title),
        body = viewModel.getErrorDescription(),
        button = ErrorPageButton(
            text = stringResource(ExecutableTask.my_favorites_home_error_favorites_button),
            onClick = { viewModel.loadItemFavorites() }
        )
    )
}
