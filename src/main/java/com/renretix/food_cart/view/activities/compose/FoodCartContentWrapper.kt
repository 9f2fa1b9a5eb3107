/*
 * Holds every argument that the Content composable needs and forwards them unchanged when invoked,
 * so the whole cart screen body can be handed around as a single value. The constructor captures
 * cart data, the list state, several Boolean flags, cross-selling data, slot composables and click
 * callbacks. invoke does no logic of its own and passes each field to the Content parameter of the
 * same name.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import cart.CartInformation
import cartui.CartAction
import cartui.CartUpdatingState
import cartui.CrossSellingLoadingState
import cartui.CrossSellingProducts
import interaction.CartInteraction

/**
 * Every field is a read-only val fixed at construction, so changed cart data or flags reach
 * Content only through a new wrapper instance.
 */
class FoodCartContentWrapper(
    private val onBackPressed: () -> Unit,
    private val cartInformation: CartInformation,
    private val interaction: (CartInteraction) -> Unit,
    private val listState: LazyListState,
    private val onAction: (CartAction) -> Unit,
    private val disablePickupTooltip: Boolean,
    private val showPreOrderToolTip: Boolean,
    private val showMenuEntryPoint: Boolean,
    private val showPickupAwareness: Boolean,
    private val cartUpdatingState: CartUpdatingState,
    private val crossSellingTitle: String,
    private val crossSellingProducts: CrossSellingProducts,
    private val crossSellingLoadingState: CrossSellingLoadingState,
    private val jokerContent: @Composable () -> Unit,
    private val showSearchMoreProducts: Boolean,
    private val isProceedingToCheckout: Boolean,
    private val realStateComponent: @Composable () -> Unit,
    private val snackBarContent: @Composable () -> Unit,
    private val onMapClick: () -> Unit,
    private val onPreOrderClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Named arguments keep the several Boolean flags and same-typed callbacks from being
        // swapped if Content's parameter order changes.
        Content(
            onBackPressed = onBackPressed,
            cartInformation = cartInformation,
            interaction = interaction,
            listState = listState,
            onAction = onAction,
            disablePickupTooltip = disablePickupTooltip,
            showPreOrderToolTip = showPreOrderToolTip,
            showMenuEntryPoint = showMenuEntryPoint,
            showPickupAwareness = showPickupAwareness,
            cartUpdatingState = cartUpdatingState,
            crossSellingTitle = crossSellingTitle,
            crossSellingProducts = crossSellingProducts,
            crossSellingLoadingState = crossSellingLoadingState,
            jokerContent = jokerContent,
            showSearchMoreProducts = showSearchMoreProducts,
            isProceedingToCheckout = isProceedingToCheckout,
            realStateComponent = realStateComponent,
            snackBarContent = snackBarContent,
            onMapClick = onMapClick,
            onPreOrderClick = onPreOrderClick,
        )
    }
}
