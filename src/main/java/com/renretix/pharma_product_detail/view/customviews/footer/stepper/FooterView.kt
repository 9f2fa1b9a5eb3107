/*
 * Renders a product-detail footer with a quantity stepper and a primary cart button, built from
 * the component DTO that the host supplies. The footer gets its own view model keyed by the DTO
 * id. A product-configuration view model scoped to the activity is shared with other components
 * and receives quantity changes, tracking events and footer selections. Child components listed by
 * the footer view model are drawn inside the container ahead of the stepper. The button label,
 * enabled state and loading state are observed from LiveData on the shared view model.
 */
package com.renretix.pharma_product_detail.view.customviews.footer.stepper

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.android.gms.internal.vision.j3
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.utils.getComponentManager
import com.renretix.alchemist_one.view.ComposeComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.molecules.FenixItemListFooter
import com.renretix.fenix.molecules.FenixItemListFooterKind
import com.renretix.pharma_product_detail.businesslogic.viewmodels.FooterViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.view.genericviews.InnerFooterContainer

import tracking.toTrackingInfo

class FooterView : ComposeComponentView<ComponentDTO>() {

    companion object {
        /**
         * Upper bound for the stepper when the footer data carries no positive maximum quantity.
         */
        private const val until = 99
    }

    /**
     * Assigned again on every composition of SetComposeContent, so it must not be read before the
     * first composition has run.
     */
    lateinit var componentViewModel: FooterViewModel
    private lateinit var productConfigurationViewModel: ProductConfigurationViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        val activity = LocalContext.current as ComponentActivity
        // Scoped to the activity rather than the nearest owner, so every component on the screen
        // reaches the same instance and shares its cart button and prescription state.
        productConfigurationViewModel = viewModel(
            viewModelStoreOwner = activity,
            extras = activity.defaultViewModelCreationExtras
        )

        val componentManager = getComponentManager(LocalContext)

        // Keyed by the DTO id so that footers with different ids get separate view model
        // instances; a null id falls back to the default key.
        componentViewModel = viewModel(key = getDto()?.id)

        componentViewModel.eventHandler = (LocalContext.current as AlchemistOneActivity).broker.eventHandler

        getDto()?.let { componentData ->
            componentViewModel.setup(componentData, componentManager)
        }

        val componentList by componentViewModel.componentList.collectAsState()
        val footerData by remember { derivedStateOf { getDto()?.data as FooterDTO } }
        // Remembered once, so the stepper starts at the DTO quantity and then keeps its own value
        // across recompositions, even if the DTO quantity later changes.
        val currentValue = remember { mutableStateOf(footerData.quantity) }
        val cartButtonValue by productConfigurationViewModel.cartButtonValue.observeAsState()
        val cartButtonLoading by productConfigurationViewModel.cartButtonLoading.observeAsState()
        val prescriptionReady by productConfigurationViewModel.prescriptionReady.observeAsState()

        // Keyed by the DTO id so the collection restarts when the id changes; only FooterSelected
        // states are forwarded, and all other states are dropped.
        LaunchedEffect(getDto()?.id) {
            componentViewModel.footerState.collect {
                if (it is FooterViewModel.FooterState.FooterSelected) {
                    productConfigurationViewModel.selectFooter(it.value)
                }
            }
        }

        // Runs on each composition, pushing the current stepper value to the shared view model so
        // that its quantity matches what is shown.
        productConfigurationViewModel.updateQuantity(currentValue.value.toFloat(), null)

        InnerFooterContainer(Modifier.fillMaxWidth().wrapContentHeight()) {
            for (controller in componentList.items) {
                (controller.view as ComposeComponentView<*>).SetComposeContent(Modifier)
            }

            // Falls back to the default limit when the footer has no positive maximum
            val maxValue = if (footerData.maxQuantity > 0) footerData.maxQuantity else until

            // Until the shared view model publishes a cart button value, the DTO text is used;
            // once it does, a missing label shows as an empty string rather than the DTO text.
            val addItemsLabel = if (cartButtonValue == null) {
                footerData.buttonText
            } else {
                cartButtonValue?.button?.label ?: ""
            }

            FenixItemListFooter(
                kind = FenixItemListFooterKind.StepperAndPrimaryButton,
                addItemsLabel = addItemsLabel,
                isEnabled = j3.u(prescriptionReady),
                alreadyInCart = componentList.items.isEmpty(),
                isLoading = j3.u(cartButtonLoading),
                initialValue = currentValue,
                enabledAmount = true,
                showDivider = false,
                maxValue = maxValue,
                onCartClick = { getDto()?.let { includedComponentDTO -> componentViewModel.addToCart(includedComponentDTO) } },
                onAmountChange = { value, _ ->
                    if (value in 1..maxValue) {
                        // Values outside 1..maxValue are ignored; with maxQuantity 0 the range is
                        // 1..99, so a value of 100 sends neither an update nor tracking. The
                        // handler returns true in every case.
                        val quantity = value.toFloat()
                        productConfigurationViewModel.updateQuantity(quantity, null)
                        // Quantity tracking is sent only when the footer data carries tracking
                        // data; the origin and screen name come from its converted tracking info.
                        footerData.trackingData?.let { trackingData ->
                            val trackingInfo = toTrackingInfo(trackingData)
                            val screenName = trackingInfo.screenName
                            productConfigurationViewModel.trackQuantityChange(
                                quantity,
                                trackingInfo.origin,
                                screenName,
                                null
                            )
                        }
                    }
                    true
                }
            )
        }
    }
}
