/*
 * Renders a server-driven vendor products gallery and reports its tracking events. On each
 * composition the view resolves its data, gets a view model keyed by the component id, gives it
 * the broker's event handler and binds the DTO. It then collects the view model's item list and
 * passes it, with resolved texts and colors, to the gallery composable. Swipe, click and a
 * one-time shown event all go through the view model, which must be assigned before any callback
 * fires.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorproductsgallery

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.fenix.businesscomponents.quickCommerce.FenixVendorProductsGallery
import com.renretix.fenix.getIconColor
import com.renretix.fenix.getShapeColor
import com.renretix.fenix.getTextColor
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.alchemist_one.view.ComponentView
import com.renretix.alchemist_one.view.LocalAlchemistOneBroker
class FenixVendorProductsGalleryView : ComponentView<ComponentDTO>() {
    /**
     * Assigned only inside SetComposeContent; the click and swipe callbacks read it, so they work
     * only after a composition with non-null gallery data.
     */
    private lateinit var vendorProductsGalleryViewModel: FenixVendorProductsGalleryViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The remembered derivedStateOf recomputes only when state it reads changes; when the
        // result is null nothing below runs and no gallery is drawn.
        val vendorProductsGalleryData = remember { derivedStateOf { vendorProductsGalleryData() } }.value
        if (vendorProductsGalleryData != null) {
            // rememberSaveable keeps the flag across recreation, so rebuilding the screen does not
            // send the shown event again.
            val isShown = rememberSaveable { mutableStateOf(false) }
            val broker = LocalAlchemistOneBroker.current.broker
            val dtoData: ComponentDTO? = dto
            // Keyed by the DTO id so separate galleries under one owner get separate view models;
            // the handler and the binding are reapplied on every composition.
            vendorProductsGalleryViewModel = viewModel<FenixVendorProductsGalleryViewModel>(
                key = dtoData?.id,
            )
            // Must come before any track call, because the view model's eventHandler is lateinit
            // and would throw if read unset.
            vendorProductsGalleryViewModel.initEventHandler(broker)
            dtoData?.let {
                vendorProductsGalleryViewModel.bind(dtoData, broker.context)
            }

            val viewState = vendorProductsGalleryViewModel.dataState.collectAsState()

            // Missing texts fall back to empty strings and missing color tokens to theme primary
            // or secondary colors; only the background color is passed as null when absent.
            FenixVendorProductsGallery(
                vendorProductsGalleryData.title?.text ?: "",
                vendorProductsGalleryData.title?.colorToken?.let { getTextColor(it) }
                    ?: FenixColorTheme.textColorPrimary,
                vendorProductsGalleryData.iconColor?.let { getIconColor(it) }
                    ?: FenixColorTheme.iconColorPrimary,
                vendorProductsGalleryData.vendorName?.text ?: "",
                vendorProductsGalleryData.vendorName?.colorToken?.let { getTextColor(it) }
                    ?: FenixColorTheme.textColorSecondary,
                vendorProductsGalleryData.image ?: "",
                vendorProductsGalleryData.backgroundColor?.let { getShapeColor(it) },
                onFirstScrollingHappened = { trackSwiped() },
                onClick = { trackClicked() },
                content = {
                    // Each item renders its nested component view, if it has one
                    items(viewState.value) { item ->
                        (item.content as? ComponentView<*>)?.SetComposeContent(Modifier)
                    }
                },
            )

            // The shown event is tracked only once per saved state
            if (!isShown.value) {
                dtoData?.let {
                    vendorProductsGalleryViewModel.trackShown(it)
                }
                isShown.value = true
            }
        }
    }

    /**
     * Reads dto when the click happens, not the value captured during composition; a null dto
     * sends nothing.
     */
    private fun trackClicked() {
        dto?.let {
            vendorProductsGalleryViewModel.trackClicked(it)
        }
    }

    private fun trackSwiped() {
        dto?.let {
            vendorProductsGalleryViewModel.trackSwiped(it)
        }
    }
}
