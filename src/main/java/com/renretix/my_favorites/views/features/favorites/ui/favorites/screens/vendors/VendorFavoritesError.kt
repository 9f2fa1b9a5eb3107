/*
 * Shows a no-connection error page for vendor favorites, with a description from the view model
 * and a button that asks the view model to retry.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.vendors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix.templates.FenixErrorPageButton
import com.renretix.my_favorites.R
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.vendors.VendorFavoritesViewModel

@Composable
fun VendorFavoritesError(viewModel: VendorFavoritesViewModel) {
    FenixErrorPage(
        illustration = ErrorPageIllustration.NO_CONNECTION,
        title = stringResource(R.string.my_favorites_home_error_favorites_title),
        description = viewModel.errorDescription(),
        button = FenixErrorPageButton(stringResource(R.string.my_favorites_home_error_favorites_button)) {
            // Retrying is left entirely to the view model, because this screen keeps no state of
            // its own.
            viewModel.retry()
        },
    )
}
