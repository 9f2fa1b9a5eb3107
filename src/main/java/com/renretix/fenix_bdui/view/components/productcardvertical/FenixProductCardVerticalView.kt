/*
 * Renders a server-driven component as a fixed-size vertical product card. The card's display
 * values are read from the component's content, and its add button is routed to a view model
 * scoped to the component id. On each composition the view model is fetched, then bound to the
 * host's broker and given the host's restaurant status before the card is drawn, so the click
 * handler always works with the latest host values.
 */
package com.renretix.fenix_bdui.view.components.productcardvertical

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix.organisms.FenixProductItemVertical
import com.renretix.fenix.organisms.FenixProductItemVerticalContent
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme

class FenixProductCardVerticalView : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned at the start of every SetComposeContent call; reading it before the first
     * composition throws.
     */
    private lateinit var viewModel: FenixProductCardVerticalViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each card its own instance; with a null id, all such cards
        // under the same owner share the default-keyed instance.
        viewModel = viewModel<FenixProductCardVerticalViewModel>(key = getComponent()?.id)
        // The cast throws if the local Alchemist host is not an AlchemistActivityBase. The broker
        // and the status are reassigned on every recomposition.
        val host = getLocalAlchemistOne().current as AlchemistActivityBase
        viewModel.bind(host.getBroker())
        viewModel.restaurantStatus = host.getRestaurantStatus()

        // The remember block has no keys, so the derived value changes only when state read inside
        // getComponent() changes.
        val content by remember {
            derivedStateOf {
                // Throws if the content is null or of another type.
                getComponent()?.content as FenixProductCardVerticalContent
            }
        }

        val placeholder = LocalIllustrationTheme.current.illustration_placeholder_pattern.drawableRes

        // Every state flag is a constant, so the card always shows enabled, in stock and not
        // loading, with a shadow and an add button.
        FenixProductItemVertical(
            modifier = modifier.width(195.dp).heightIn(min = 225.dp),
            showAddButton = true,
            isLoading = false,
            isSelected = false,
            isDisabled = false,
            isOutOfStock = false,
            isCompact = false,
            showShadow = true,
            content = FenixProductItemVerticalContent(
                productName = content.title,
                productDescription = content.getSubtitleText(),
                badgeText = content.getBadgeText(),
                variant = content.getBadgeVariant(),
                badgeImageUrl = content.getBadgeImageUrl(),
                isNew = false,
                productPrice = content.getPrice(),
                placeholderResId = placeholder
            ),
            addButtonAction = {
                getComponent()?.let { viewModel.onProductClick(it, null) }
            }
        )
    }
}
