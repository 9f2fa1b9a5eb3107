/*
 * Wraps the cart's main Content inside a PreOrderBottomSheet, so the pre-order picker and the cart
 * appear on one screen. The sheet receives the title, options, asapTimeRange and the selection and
 * close callbacks. Every cart argument is forwarded to Content through fenixContent. The same
 * scaffoldState goes to the sheet and to the showPreOrderBottomSheet call that Content may
 * trigger, so both act on one scaffold. All state arrives as plain values and lambdas from the
 * caller, and nothing is held here.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import aq2.AsapTimeRange
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.food_cart.view.customviews.compose.OptionItem
import com.renretix.food_cart.view.customviews.compose.pre_order.PreOrderAction
import com.renretix.food_cart.view.customviews.compose.pre_order.PreOrderBottomSheet
import com.renretix.food_cart.view.customviews.compose.pre_order.PreOrderPartnerType
import g21.CartInteraction
import k21.CartInformation
import v11.CartAction
import v11.CartUpdatingState
import v11.CrossSellingLoadingState
import v11.CrossSellingProducts

/**
 * Two parameters are renamed on the way through: isProceedingToCheckout becomes Content's
 * shouldProceedToCheckout, and onPreOrderCloseButtonClick becomes the sheet's onCloseButtonClick.
 * The other parameters keep their names.
 */
@Composable
private fun ContentWithBottomSheet(
    title: String,
    options: List<OptionItem<String>>,
    asapTimeRange: AsapTimeRange,
    onPreOrderOptionSelected: (PreOrderAction) -> Unit,
    onPreOrderCloseButtonClick: () -> Unit,
    type: PreOrderPartnerType,
    scaffoldState: ScaffoldState,
    onBackPressed: () -> Unit,
    cartInformation: CartInformation,
    interaction: (CartInteraction) -> Unit,
    listState: LazyListState,
    onAction: (CartAction) -> Unit,
    showPreOrderToolTip: Boolean,
    showMenuEntryPoint: Boolean,
    showPickupAwareness: Boolean,
    cartUpdatingState: CartUpdatingState,
    crossSellingTitle: String,
    crossSellingProducts: CrossSellingProducts,
    crossSellingLoadingState: CrossSellingLoadingState,
    jokerContent: @Composable () -> Unit,
    showSearchMoreProducts: Boolean,
    isProceedingToCheckout: Boolean,
    realStateComponent: @Composable () -> Unit,
    snackBarContent: @Composable () -> Unit,
    onShowBottomSheetPreOrderButtonClick: () -> Unit,
) {
    // Content is always called with joker set to false here, even though jokerContent is still
    // passed along. The showPreOrderBottomSheet lambda delays the call until Content invokes it,
    // and it binds the shared scaffoldState and onShowBottomSheetPreOrderButtonClick at that
    // point.
    PreOrderBottomSheet(
        title = title,
        options = options,
        asapTimeRange = asapTimeRange,
        onPreOrderOptionSelected = onPreOrderOptionSelected,
        onCloseButtonClick = onPreOrderCloseButtonClick,
        type = type,
        scaffoldState = scaffoldState,
        fenixContent = {
            Content(
                onBackPressed = onBackPressed,
                cartInformation = cartInformation,
                interaction = interaction,
                listState = listState,
                onAction = onAction,
                joker = false,
                showPreOrderToolTip = showPreOrderToolTip,
                showMenuEntryPoint = showMenuEntryPoint,
                showPickupAwareness = showPickupAwareness,
                cartUpdatingState = cartUpdatingState,
                crossSellingTitle = crossSellingTitle,
                crossSellingProducts = crossSellingProducts,
                crossSellingLoadingState = crossSellingLoadingState,
                jokerContent = jokerContent,
                showSearchMoreProducts = showSearchMoreProducts,
                shouldProceedToCheckout = isProceedingToCheckout,
                realStateComponent = realStateComponent,
                snackBarContent = snackBarContent,
                showPreOrderBottomSheet = {
                    showPreOrderBottomSheet(
                        scaffoldState = scaffoldState,
                        onShowBottomSheetPreOrderButtonClick = onShowBottomSheetPreOrderButtonClick,
                    )
                },
            )
        },
    )
}
