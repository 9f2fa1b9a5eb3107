package com.renretix.fenix_bdui.v2.components.foodcarousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.UI

/**
 * Each item must be a ComposableChild; any other element throws ClassCastException at the cast.
 */
internal class FoodCarouselItemContent(
    private val items: List<Any>,
    private val modifier: Modifier,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The same modifier is shared by every rendered item.
        val foodModel = items[index] as ComposableChild
        foodModel.UI(modifier)
    }
}
