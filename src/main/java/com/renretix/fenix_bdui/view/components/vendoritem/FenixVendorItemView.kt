package com.renretix.fenix_bdui.view.components.vendoritem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix.businesscomponents.FenixVendorItem
import com.renretix.fenix.businesscomponents.Shipping
import com.renretix.fenix.businesscomponents.VendorItemVariant
import com.renretix.fenix_bdui.v2.components.vendoritem.FenixVendorItemContent
import com.renretix.fenix_bdui.v2.components.vendoritem.LocalVendorFavoriteStateHolder
import com.renretix.fenix_bdui.view.components.vendoritemlist.getLocalVendorItemListProperties
import com.renretix.impressions.trackImpression

internal class FenixVendorItemView : BaseComponentView<ComponentDTO>() {

    private lateinit var vendorItemViewModel: FenixVendorItemViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val component = getComponent()
        val alchemistOne = getLocalAlchemistOne().current
        val viewModelKey: String? = component?.id

        // The view model is keyed by the component id, so each vendor item gets its own instance.
        // A null id falls back to the owner's default instance, which items without an id then
        // share.
        vendorItemViewModel = viewModel(
            key = viewModelKey,
        )

        // Runs on every recomposition, so the view model always holds the current host's broker.
        vendorItemViewModel.attachBroker(alchemistOne.broker)

        // The component's content must be a FenixVendorItemContent. A null component or any other
        // content type makes this cast throw when the value is read.
        val content: State<FenixVendorItemContent> = remember {
            derivedStateOf { getComponent()?.content as FenixVendorItemContent }
        }
        val vendor = remember(content.value) { content.value.toUiModel() }

        val favoriteStateHolder = LocalVendorFavoriteStateHolder.current
        // Keyed by the vendor id: every item of the same vendor on the screen shares the state,
        // seeded from the content the first time the vendor is asked for.
        val isFavorite = remember(content.value.id) {
            with(content.value) { favoriteStateHolder.getFavoriteState(id, isMarkedAsFavorite) }
        }
        val listProperties = getLocalVendorItemListProperties().current

        FenixVendorItem(
            modifier = modifier.trackImpression(key = content.value) {
                getComponent()?.let {
                    vendorItemViewModel.publishVendorImpression(it)
                }
            },
            title = vendor.vendorName,
            logo = vendor.images.logo,
            headImage = vendor.images.header,
            // falls back to the list's header variant when the content has none
            variant = when (content.value.headerVariant) {
                "HEADER_ON" -> VendorItemVariant.HeaderOn
                "HEADER_OFF" -> VendorItemVariant.HeaderOff
                else -> listProperties.vendorItemVariant
            },
            // A list that skips the distance leaves it out of pick-up shipping.
            shipping = vendor.shipping.let {
                if (listProperties.shouldSkipDistance && it is Shipping.PickUp) Shipping.PickUp(it.eta, "", it.speed) else it
            },
            openStatusTimetablesText = vendor.status.text,
            vendorOpenState = vendor.status.tag,
            rating = vendor.rating,
            discountText = vendor.labels.discountLabel,
            exclusiveText = vendor.labels.exclusivityLabel,
            topText = vendor.labels.sponsoringLabel,
            priceClassification = vendor.labels.priceClassificationLabel,
            categoriesTexts = vendor.labels.mainCategoriesLabels,
            tagLabels = vendor.labels.conditionsLabels,
            hasPlusLogo = vendor.isPlus,
            showNewBadge = vendor.isNew,
            markAsFavorite = isFavorite.value,
            showFavoriteToggle = content.value.renderFavToggle,
            toggleFavoriteVendor = if (content.value.renderFavToggle) {
                { _ ->
                    getComponent()?.let {
                        // The holder is toggled before the event is sent, so the event carries the
                        // new state.
                        favoriteStateHolder.toggleFavorite(content.value.id)
                        vendorItemViewModel.publishToggleFavorite(
                            dto = it,
                            vendorId = content.value.id,
                            isFavorite = isFavorite.value,
                        )
                    }
                }
            } else {
                null
            },
            onClickItem = {
                // Nothing is sent while getComponent() is null.
                getComponent()?.let {
                    vendorItemViewModel.publishVendorClick(it, content.value.id, null)
                }
            },
        )
    }
}
