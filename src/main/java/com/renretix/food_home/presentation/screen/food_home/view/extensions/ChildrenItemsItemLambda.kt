/*
 * Provides the composable body for each lazy list item by index. It casts the item to
 * ComponentModel and renders it inside AnimatedVisibility, so only cross-selling items animate in.
 */
package com.renretix.food_home.presentation.screen.food_home.view.extensions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

import com.renretix.alchemist.core.component.data.ComponentModel

class ChildrenItemsItemLambda(
    private val items: List<Any?>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val itemModel = items[p2] as ComponentModel
        val localDensity = LocalDensity.current
        // Cross-selling items start hidden and animate in; every other item is shown right away
        val state = remember {
            // The match is case-sensitive. Cross-selling ids start invisible with target true,
            // which runs the enter transition; all others start at their target and show
            // immediately.
            val isNotXselling = !itemModel.id.contains(XsellingIds.XSELLING_ID, false)
            MutableTransitionState(isNotXselling).apply {
                targetState = true
            }
        }
        AnimatedVisibility(
            visibleState = state,
            enter = slideInVertically(
                initialOffsetY = { with(localDensity) { it.toDp().roundToPx() } }
            ).plus(
                expandVertically()
            ).plus(
                fadeIn(initialAlpha = 0.3f)
            ),
        ) {
            itemModel.Render()
        }
    }

}
