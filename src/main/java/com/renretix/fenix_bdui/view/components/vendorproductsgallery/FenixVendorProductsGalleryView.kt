/*
 * Renders a server-driven vendor products gallery. It decodes the component's DTO with
 * fetchComponentData and turns its labels and color tokens into theme colors for the design-system
 * gallery composable. A view model keyed by the DTO id gets the broker, supplies the product list
 * as a flow, and sends shown, clicked and swiped tracking events.
 */
package com.renretix.fenix_bdui.view.components.vendorproductsgallery

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.fenix.businesscomponents.quickCommerce.FenixVendorProductsGallery
import com.renretix.fenix.getIconColor
import com.renretix.fenix.getShapeColor
import com.renretix.fenix.getTextColor
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

import composecore.ComposeComponent
import com.renretix.alchemist_one.view.LocalAlchemistOneBroker
internal class FenixVendorProductsGalleryView : ComposeComponent<ComponentDTO>() {

    /**
     * Assigned during composition, so the click and swipe handlers depend on SetComposeContent
     * having run first.
     */
    private lateinit var vendorProductsGalleryViewModel: FenixVendorProductsGalleryViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The decoded component is cached across recompositions; derivedStateOf recomputes it only
        // when snapshot state read inside fetchComponentData changes.
        val component = remember {
            derivedStateOf {
                fetchComponentData(
                    dto = dto,
                    output = FenixVendorProductsGallery::class.java
                )
            }
        }.value

        // A null result draws nothing and sends no shown event.
        if (component != null) {
            // rememberSaveable keeps this flag across configuration changes, so a rotation does
            // not send the shown event again.
            var shouldTrigger by rememberSaveable { mutableStateOf(false) }
            val broker = LocalAlchemistOneBroker.current.broker
            // Keying by dto id gives each gallery on a screen its own view model; attachBroker and
            // initialize run on every recomposition, not only when the view model is created.
            vendorProductsGalleryViewModel = viewModel<FenixVendorProductsGalleryViewModel>(
                key = dto?.id
            ).apply {
                attachBroker(broker)
                dto?.let { initialize(it, broker.initializationData) }
            }
            // Each new list emitted by the view model's flow recomposes the product rows.
            val state = vendorProductsGalleryViewModel.flow.collectAsState()

            // Missing color tokens fall back to theme defaults: a title with text but no color
            // uses textColorPrimary, vendorName uses textColorSecondary, and the icon uses
            // iconColorPrimary; backgroundColor stays null.
            FenixVendorProductsGallery(
                title = component.title?.text.orEmpty(),
                titleColor = component.title?.colorToken?.getTextColor() ?: FenixColorTheme.textColorPrimary,
                iconColor = component.iconColor?.getIconColor() ?: FenixColorTheme.iconColorPrimary,
                vendorName = component.vendorName?.text.orEmpty(),
                vendorNameColor = component.vendorName?.colorToken?.getTextColor()
                    ?: FenixColorTheme.textColorSecondary,
                thumbnailImage = component.image.orEmpty(),
                backgroundColor = component.backgroundColor?.getShapeColor(),
                onClick = ::handleClicked,
                onFirstScrollingHappened = ::handleSwiped,
                content = {
                    // Each product item renders its own compose component
                    items(state.value) { item ->
                        (item.content as? ComposeComponent<*>)?.SetComposeContent(Modifier)
                    }
                }
            )

            // On the first composition the shown event is sent and the flag is set, so later
            // recompositions skip it.
            if (shouldTrigger.not()) {
                dto?.let { vendorProductsGalleryViewModel.trackShown(it) }
                shouldTrigger = true
            }
        }
    }

    /**
     * Runs on the gallery's first scroll and sends nothing when dto is null.
     */
    private fun handleSwiped() {
        dto?.let {
            vendorProductsGalleryViewModel.trackSwiped(it)
        }
    }

    private fun handleClicked() {
        dto?.let {
            vendorProductsGalleryViewModel.trackClicked(it)
        }
    }
}
