/*
 * Adds the home button rows to a lazy column: one item per entry in buttons, or two rows from
 * ComposableSingletonsHomeScreenKt.lambda_1 when that list is empty, then one item for
 * HomeScreenKtOtherButton1 only when areOtherButtonsAvailable holds true.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.foundation.lazy.LazyListScope
import buttons.HomeButton
import com.renretix.fenix.atoms.ScaffoldState
import p1.g1_2

internal class HomeScreenKtButtonContainer1(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val scaffoldState: ScaffoldState?,
    private val buttons: g1_2<List<HomeButton>>,
    private val areOtherButtonsAvailable: g1_2<Boolean>,
) : Function1<LazyListScope, Unit>
{
    override fun invoke(lazyColumn: LazyListScope)
    {
        if (buttons.value.isNotEmpty())
        {
            // Holding the list once gives the count and both item helpers the same list, so a list
            // of 3 yields items 0 to 2 built from that one list.
            val items = buttons.value
            lazyColumn.items(
                items.size,
                null,
                HomeScreenKtFeaturedButtonsItemsDefault3(HomeScreenKtFeaturedButtonsItemsDefault1, items),
                HomeScreenKtFeaturedButtonsItemsDefault4(items, viewModel, origin)
            )
        }
        else
        {
            lazyColumn.items(2, itemContent = ComposableSingletonsHomeScreenKt.lambda_1)
        }

        if (areOtherButtonsAvailable.value)
        {
            lazyColumn.item(content = HomeScreenKtOtherButton1(viewModel, origin, scaffoldState))
        }
    }
}
