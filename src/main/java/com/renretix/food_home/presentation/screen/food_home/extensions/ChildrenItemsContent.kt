/*
 * Renders one lazy-list row by looking up the component at the given index and drawing it inside
 * AnimatedVisibility. Each row keeps its own remembered transition state, and this state decides
 * whether the enter animation plays. The animation combines a slide down from above, an expansion
 * from the top and a fade-in from 0.3 alpha.
 */
package com.renretix.food_home.presentation.screen.food_home.extensions

import com.renretix.alchemist.core.component.data.Component
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity

public class ChildrenItemsContent(
    private val items: List<Component>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within the bounds of items.
        val item = items[index]
        val density = LocalDensity.current
        // Cross-selling items start hidden and animate in; every other item starts visible.
        val visibleState = remember {
            // An item starting at false with a target of true runs the enter animation once. An
            // item already at true shows immediately. The state is remembered without a key, so it
            // is not rebuilt if a different item later lands at this index.
            MutableTransitionState(!item.id.startsWith("xselling")).apply { targetState = true }
        }
        AnimatedVisibility(
            visibleState = visibleState,
            enter = slideInVertically(
                initialOffsetY = { fullHeight -> with(density) { -fullHeight.toDp().roundToPx() } },
            ) + expandVertically(
                expandFrom = Alignment.Top,
            ) + fadeIn(
                initialAlpha = 0.3f,
            ),
        ) {
            item.DesignComponent {
                //Do nothing
            }
        }
    }
}
