/*
 * Shows the vendor favorites empty state, with its title and description taken from the view model
 * and a localized button label taken from resources.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.vendors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.FenixEmptyState
import com.renretix.fenix.templates.FenixEmptyStateButton
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.my_favorites.R
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.vendors.VendorFavoritesViewModel

@Composable
fun VendorFavoritesEmpty(viewModel: VendorFavoritesViewModel) {
    FenixEmptyState(
        illustration = IllustrationTheme.Illustration(R.drawable.fenix_favorites_illustration),
        title = viewModel.emptyStateTitle(),
        description = viewModel.emptyStateDescription(),
        button = FenixEmptyStateButton(stringResource(R.string.my_favorites_home_empty_favorites_button)) {
            // The view model is told about the click before it is asked to open the empty-state
            // destination, and it receives the two calls in that order.
            viewModel.notifyEmptyStateButtonClicked()
            viewModel.openEmptyStateDestination()
        },
    )
}
