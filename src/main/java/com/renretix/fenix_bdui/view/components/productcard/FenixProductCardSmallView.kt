/*
 * Renders a server-driven small product card. It gets a FenixProductCardSmallViewModel from the
 * current store owner and gives it the broker from LocalAlchemistOne. It then passes the
 * component's content fields to FenixProductCardSmall, and a click adds the current component to
 * the cart through the view model.
 */
package com.renretix.fenix_bdui.view.components.productcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.fenix.businesscomponents.FenixProductCardSmall
import com.renretix.fenix_bdui.v2.components.productcard.model.FenixProductCardSmall as FenixProductCardSmallContent
import com.renretix.fenix_bdui.view.prerevamp.productcard.FenixProductCardSmallViewModel

class FenixProductCardSmallView : BaseComponentView<ComponentDTO>() {

    /**
     * Reassigned on each composition; onClick reads it, so it is set before any click can arrive.
     */
    private lateinit var productCardSmallViewModel: FenixProductCardSmallViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val localViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModelCreationExtras: CreationExtras =
            if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                localViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        // With a null key, every small product card under the same store owner gets the same view
        // model instance.
        productCardSmallViewModel = viewModel(
            modelClass = FenixProductCardSmallViewModel::class.java,
            viewModelStoreOwner = localViewModelStoreOwner,
            key = null,
            factory = null,
            extras = viewModelCreationExtras
        )
        productCardSmallViewModel.setBroker(LocalAlchemistOne.current.getBroker())
        // remember keeps one derived state across recompositions, and derivedStateOf re-runs the
        // cast only when snapshot state read inside it changes.
        val fenixProductCardSmallContent = remember {
            derivedStateOf {
                getComponent()?.content as FenixProductCardSmallContent
            }
        }
        // Missing text fields become empty strings through orEmpty, while discount, isNew and tag
        // stay nullable and pass through unchanged. For example, content with no pricing shows
        // empty final, original and per-unit prices.
        FenixProductCardSmall(
            modifier = modifier,
            image = fenixProductCardSmallContent.value.image.orEmpty(),
            finalPrice = fenixProductCardSmallContent.value.pricing?.finalPrice.orEmpty(),
            discount = fenixProductCardSmallContent.value.tags?.discount,
            measurement = fenixProductCardSmallContent.value.size.orEmpty(),
            title = fenixProductCardSmallContent.value.name.orEmpty(),
            originalPrice = fenixProductCardSmallContent.value.pricing?.originalPrice.orEmpty(),
            pricePerMeasurementUnit = fenixProductCardSmallContent.value.pricing?.pricePerMeasurementUnit.orEmpty(),
            isNew = fenixProductCardSmallContent.value.tags?.isNew,
            tag = fenixProductCardSmallContent.value.tags?.tag,
            onClick = { getComponent()?.let { productCardSmallViewModel.addToCart(it, null) } },
        )
    }
}
