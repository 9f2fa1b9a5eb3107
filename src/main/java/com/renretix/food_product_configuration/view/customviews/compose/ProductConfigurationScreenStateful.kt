/*
 * Connects two view models to the stateless ProductConfigurationScreen. Each flow or LiveData is
 * collected into Compose state with a default value that applies until the source emits. While the
 * shimmer flag is exactly true, only the shimmer is drawn. Otherwise, successful cross-selling
 * products are mapped to UpSellingProductUiModel, and every user action goes back as a lambda
 * calling into one of the two view models. The unavailable-product modal is driven by separate
 * local state, so it can show whether or not the shimmer is visible.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.FenixModalButton
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.food_cross_selling.businesslogic.viewmodels.CrossSellingState
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel
import com.renretix.food_product_configuration.R
import com.renretix.food_product_configuration.businesslogic.viewmodels.FoodProductConfigurationViewModel
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionUiModel
import com.renretix.food_product_configuration.view.uimodels.SavedCartModalState
import com.renretix.food_product_configuration.view.uimodels.UiCTAState
import com.renretix.food_product_configuration.view.uimodels.UiClickToAdd
import com.renretix.food_product_configuration.view.uimodels.UiNotes
import com.renretix.food_product_configuration.view.uimodels.UiRepeatLastConfiguration

import com.renretix.servicecore.internal.providers.ImageUrlProvider

import upselling.UpSellingProductUiModel

import kotlin.math.roundToInt

/**
 * Both snackBarHostState and listState default to instances remembered in this composition, so a
 * caller that passes its own keeps control of snackbar display and scroll position.
 */
@Composable
fun ProductConfigurationScreenStateful(
    modifier: Modifier = Modifier,
    productConfigurationViewModel : FoodProductConfigurationViewModel,
    crossSellingViewModel : PCCrossSellingViewModel,
    imageUrlProvider: ImageUrlProvider,
    onLoaded: () -> Unit = {},
    onFavouritePressed: () -> Unit = {},
    onDishNavigationPressed: () -> Unit = {},
    onBack: () -> Unit = {},
    snackBarHostState: FenixSnackbarHostState = remember {
        FenixSnackbarHostState()
    },
    listState: LazyListState = rememberLazyListState()
) {
    FenixTheme {
        // Each default acts as a placeholder until the first emission: an empty header, no option
        // groups, quantity 1 and a disabled CTA.
        val productConfigurationScreenDataState by productConfigurationViewModel.getScreenData().collectAsState(HeaderDescriptionUiModel.empty)
        val productConfigurationNotesState by productConfigurationViewModel.getUiNotes().collectAsState(UiNotes.empty)
        val productConfigurationOptionGroupsState by productConfigurationViewModel.getOptionGroups().collectAsState(emptyList())
        val quantity by productConfigurationViewModel.getQuantity().collectAsState(1)
        val ctaState by productConfigurationViewModel.getCtaState().collectAsState(UiCTAState.DISABLED)
        val clickToAddSharedState by productConfigurationViewModel.getClickToAdd().collectAsState(UiClickToAdd.empty)
        // No initial value is given, so this is null until the LiveData holds a value; the safe
        // cast below then yields no products and an empty upsell list.
        val crossSellingSharedState by crossSellingViewModel.getCrossSellingState().observeAsState()
        val shouldLoadCart by productConfigurationViewModel.getShouldLoadCart().collectAsState(false)
        val productAvailable by productConfigurationViewModel.getProductAvailable().collectAsState(true)
        // The initial value comes from productAvailable at first composition only; later changes
        // arrive through the LaunchedEffect below. The MutableState itself is handed to the modal
        // rather than just its value.
        val showUnavailableProductError = remember { mutableStateOf(productAvailable.not()) }
        // Re-synced only when productAvailable changes, so a modal closed by the user stays
        // closed until availability changes again.
        LaunchedEffect(productAvailable) {
            showUnavailableProductError.value = productAvailable.not()
        }
        // Both of these are nullable and are passed on as false while null.
        val favouriteState by productConfigurationViewModel.getFavouriteState().observeAsState()
        val stickyNoteSelectedState by productConfigurationViewModel.getStickyNoteSelected().observeAsState()
        val priceState by productConfigurationViewModel.getPrice().collectAsState("")
        // The default of true keeps the shimmer up until the LiveData reports otherwise.
        val isShimmerVisible by productConfigurationViewModel.getShimmerVisible().observeAsState(true)
        val savedCartModalState by productConfigurationViewModel.getSavedCartModalState().collectAsState(SavedCartModalState.Hidden)
        val notesState by productConfigurationViewModel.getNotesText().collectAsState("")
        val repeatLastConfigurationState by productConfigurationViewModel.getRepeatLastConfiguration().collectAsState(UiRepeatLastConfiguration.empty)
        val shouldDisableCtas by productConfigurationViewModel.getShouldDisableCtas().collectAsState(false)

        // Only an exact true shows the shimmer; false and null both render the screen.
        if (isShimmerVisible == true) {
            shimmer(modifier)
        } else {
            // Any crossSellingState other than Success, or a null one, leaves crossSellingProducts
            // null. This list is also reused by the quantity callback to resolve product ids.
            val crossSellingProducts = (crossSellingSharedState as? CrossSellingState.Success)?.result()?.products()
            val upSellingList = crossSellingProducts?.map {
                // A product with no imageId gets an empty string instead of a URL.
                val image = it.imageId()?.let { imageId ->
                    imageUrlProvider.getImageUrl(imageId = imageId)
                }.orEmpty()

                // The price is rounded to the nearest whole number before formatting, e.g. 12.4
                // becomes "12" and 12.5 becomes "13". A null price leaves discountMessage null.
                val discountMessage = it.price()?.let { price ->
                    LocalContext.current.getString(
                        R.string.discount_suffix, price.toDouble().roundToInt().toString()
                    )
                }

                // Arguments are positional, so their order must match the UpSellingProductUiModel
                // constructor. When the quantity range has no max, 99 is used as the upper bound.
                UpSellingProductUiModel(
                    it.id(),
                    it.name(),
                    it.quantityRange().min(),
                    it.brand(),
                    discountMessage,
                    it.category(),
                    image,
                    it.quantityRange().max() ?: 99,
                    it.isAvailable()
                )
            } ?: emptyList()

            // Most arguments are positional and must keep ProductConfigurationScreen's parameter
            // order. Only notes, repeatLastConfiguration and ctasDisabled are named. The maximum
            // quantity for the main product comes from the header data, not from the view model's
            // quantity flow.
            ProductConfigurationScreen(
                modifier,
                productConfigurationScreenDataState,
                productConfigurationOptionGroupsState,
                upSellingList,
                productConfigurationNotesState,
                quantity,
                productConfigurationScreenDataState.maxQuantity(),
                clickToAddSharedState,
                { productConfigurationViewModel.onClickToAddPressed() },
                { quantity -> productConfigurationViewModel.onQuantityChanged(quantity) },
                { productConfigurationViewModel.onCtaPressed() },
                ctaState,
                priceState,
                savedCartModalState,
                shouldLoadCart,
                favouriteState ?: false,
                stickyNoteSelectedState ?: false,
                { productId, quantity ->
                    crossSellingProducts?.firstOrNull { it.id() == productId }?.let { product ->
                        if (quantity > 0) {
                            // The productId is looked up in the current cross-selling list, and an
                            // unknown id does nothing. A positive quantity calls selectProduct and
                            // then updateProductQuantity every time, even when the product was
                            // already selected.
                            crossSellingViewModel.selectProduct(product)
                            crossSellingViewModel.updateProductQuantity(product, quantity)
                        } else {
                            // A quantity of zero or below removes the product instead of updating
                            // it.
                            crossSellingViewModel.removeProduct(product)
                        }
                    }
                },
                { productConfigurationViewModel.onCrossSellingShown() },
                { productConfigurationViewModel.onNotesClicked() },
                { productConfigurationViewModel.onRepeatLastConfigurationPressed() },
                onFavouritePressed,
                onDishNavigationPressed,
                onBack,
                { productConfigurationViewModel.onSavedCartModalConfirmed() },
                { productConfigurationViewModel.onSavedCartModalDismissed() },
                { productConfigurationViewModel.onSnackbarDismissed() },
                snackBarHostState,
                listState,
                notes = notesState,
                repeatLastConfiguration = repeatLastConfigurationState,
                ctasDisabled = shouldDisableCtas,
            )

            // Keyed on Unit, this runs once each time the non-shimmer branch enters composition.
            // If the shimmer turns on and off again, the effect leaves and re-enters, so onLoaded
            // fires again.
            LaunchedEffect(Unit) {
                onLoaded()
            }
        }

        // This check sits outside the shimmer branch, so the modal can appear over either state.
        if (showUnavailableProductError.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = LocalColorTheme.current.shapeColorBackgroundSecondary,
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The modal receives the same MutableState that controls this block, so any write
                // it makes to that state hides the whole Box on the next composition. Its primary
                // button calls onBack.
                FenixModal(
                    showModalState = showUnavailableProductError,
                    title = stringResource(R.string.food_product_config_unavailable_product_title),
                    description = stringResource(R.string.food_product_config_unavailable_product_body),
                    primaryButton = FenixModalButton(
                        primaryButtonText = stringResource(R.string.food_product_config_unavailable_product_cta),
                        primaryButtonOnClick = onBack,
                        isModalCancellable = true,
                    )
                )
            }
        }
    }

}
