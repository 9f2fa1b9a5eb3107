/*
 * Holds every argument Body needs and, when invoked, calls Body with them unchanged, so the cart
 * body can be passed around as a plain (Composer, Int) -> Unit content lambda. The composer and
 * changed arguments it receives are not passed on.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import cartmodel.CartInformation
import cartstate.CartAction
import cartstate.CrossSellingLoadingState
import cartstate.CrossSellingProducts
import interaction.CartInteraction

@Suppress("FunctionNaming")
internal class BodyContentLambda(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val cartInformation: CartInformation,
    private val onBackPressed: () -> Unit,
    private val disablePickupTooltip: Boolean,
    private val onPreOrderClick: () -> Unit,
    private val onAction: (CartAction) -> Unit,
    private val crossSellingTitle: String,
    private val crossSellingProducts: CrossSellingProducts,
    private val crossSellingLoadingState: CrossSellingLoadingState,
    private val interaction: ((CartInteraction) -> Unit),
    private val showPreOrderToolTip: MutableState<Boolean>,
    private val showPickupAwareness: Boolean,
    private val showSearchMoreProducts: Boolean,
    private val isProceedingToCheckout: Boolean,
    private val refreshMovProgress: MutableState<Boolean>,
    private val realStateWorkAround: MutableState<DpSize>
) :
    (Composer, Int) -> Unit {
    /**
     * Plain values are fixed when the instance is built; only the MutableState fields can change
     * between calls, and the caller that built this instance sees Body's writes to them.
     */
    override fun invoke(
        composer: Composer,
        changedInt: Int
    ) {
        // Every argument but the last is positional, so their order must match Body's parameter
        // list; realStateWorkAround alone is passed by name.
        Body(
            modifier,
            listState,
            cartInformation,
            onBackPressed,
            disablePickupTooltip,
            onPreOrderClick,
            onAction,
            crossSellingTitle,
            crossSellingProducts,
            crossSellingLoadingState,
            interaction,
            showPreOrderToolTip,
            showPickupAwareness,
            showSearchMoreProducts,
            isProceedingToCheckout,
            refreshMovProgress,
            realStateWorkAround = realStateWorkAround
        )
    }
}
