package com.renretix.fenix_bdui.view.prerevamp.foodcarousel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import components.ComposableContent
import components.ProductCardItem

// Renders each child whose content can draw itself; other children are skipped.
internal fun LazyListScope.childrenItems(children: List<ProductCardItem>) {
    // Each child is one lazy item, so nothing is composed for a card until it scrolls into view. A
    // child with no drawable content still takes a slot but draws nothing.
    items(children) { item ->
        (item.content() as? ComposableContent)?.Content(Modifier)
    }
}
