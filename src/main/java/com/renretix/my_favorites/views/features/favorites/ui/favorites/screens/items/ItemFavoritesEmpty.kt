/*
 * Shows the favorites empty state with the favorites illustration, the view model's title and
 * subtitle, and a button that records an empty-search event and then opens the shopping list.
 */
package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.FenixEmptyStateAction
import com.renretix.fenix.templates.FenixEmptyStates
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.my_favorites.R
import com.renretix.my_favorites.views.features.favorites.ui.favorites.tab.items.ItemFavoritesViewModel

@Composable
fun ItemFavoritesEmpty(viewModel: ItemFavoritesViewModel) {
    FenixEmptyStates(
        illustrationId = IllustrationTheme.Illustration(R.drawable.fenix_favorites_illustration),
        action = FenixEmptyStateAction(
            text = stringResource(R.string.my_favorites_home_empty_items_button),
            callback = {
                viewModel.trackEmptySearch()
                viewModel.goToShoplist()
            }
        ),
        title = viewModel.titleText,
        subtitle = viewModel.subtitleText,
    )
}
