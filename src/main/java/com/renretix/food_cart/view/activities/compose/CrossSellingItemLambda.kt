/*
 * Renders the cross-selling swim lane as a lazy-list item, choosing between an animated entry and
 * a plain section based on a first-shot flag. While the flag is true, the section is wrapped in
 * OneShotAnimateEnter through CrossSellingContentLambda, and an effect clears the flag after one
 * second. Later compositions draw CrossSellingSectionView directly with the same arguments. The
 * flag is a MutableState owned by the caller, so clearing it here changes it for every other
 * reader too.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.renretix.food_cart.view.customviews.compose.OneShotAnimateEnter
import com.renretix.food_cart.view.customviews.compose.cross_selling.CrossSellingSectionView
import com.renretix.food_cart.view.customviews.compose.cross_selling.MovProgress
import kotlinx.coroutines.delay
import viewstate.CrossSellingLoadingState
import viewstate.CrossSellingProducts
import com.renretix.food_cart.businesslogic.entities.FoodCartAction

private class CrossSellingItemLambda(
    private val isCrossSellingSwimLaneFirstShot: MutableState<Boolean>,
    private val crossSellingTitle: String,
    private val crossSellingProducts: CrossSellingProducts,
    private val crossSellingLoadingState: CrossSellingLoadingState?,
    private val onAction: (FoodCartAction) -> Unit,
    private val movProgressState: MutableState<MovProgress>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The swim lane animates in only on its first display, then the flag is cleared after a second
        if (isCrossSellingSwimLaneFirstShot.value) {
            OneShotAnimateEnter(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                content = CrossSellingContentLambda(
                    crossSellingTitle = crossSellingTitle,
                    crossSellingProducts = crossSellingProducts,
                    crossSellingLoadingState = crossSellingLoadingState,
                    onAction = onAction,
                    movProgressState = movProgressState,
                )
            )
            // Keyed on a constant, the effect starts once when this branch enters composition and
            // is not restarted by recompositions. If the item leaves composition before the delay
            // ends, the coroutine is cancelled and the flag stays true, so the animation plays
            // again the next time the item is composed.
            LaunchedEffect(true) {
                delay(1000)
                isCrossSellingSwimLaneFirstShot.value = false
            }
        } else {
            // Uses the same arguments as the animated path, with a null loading state falling back
            // to Idle.
            CrossSellingSectionView(
                title = crossSellingTitle,
                products = crossSellingProducts,
                loadingState = crossSellingLoadingState ?: CrossSellingLoadingState.Idle,
                movProgress = movProgressState.value,
                onAction = onAction,
            )
        }
    }
}
