/*
 * Provides composable content for the cross-selling section. It captures the title, products,
 * loading state and action handler at construction, along with a caller-owned movProgress state.
 * When invoked, it draws CrossSellingSectionView from them.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renretix.food_cart.view.customviews.compose.cross_selling.CrossSellingSectionView
import com.renretix.food_cart.view.customviews.compose.cross_selling.MovProgress
import viewstate.CrossSellingLoadingState
import viewstate.CrossSellingProducts
import com.renretix.food_cart.businesslogic.entities.FoodCartAction

internal class CrossSellingContentLambda(
    private val crossSellingTitle: String,
    private val crossSellingProducts: CrossSellingProducts,
    private val crossSellingLoadingState: CrossSellingLoadingState?,
    private val onAction: (FoodCartAction) -> Unit,
    private val movProgressState: MutableState<MovProgress>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null loading state is shown as Idle. movProgressState.value is read during
        // composition, so a change to that state recomposes this content with the new progress.
        // The other arguments stay as captured.
        CrossSellingSectionView(
            title = crossSellingTitle,
            products = crossSellingProducts,
            loadingState = crossSellingLoadingState ?: CrossSellingLoadingState.Idle,
            movProgress = movProgressState.value,
            onAction = onAction,
        )
    }
}
