/*
 * Renders a product item list by wrapping its content in StyleableContentWrapping and stacking the
 * supplied children vertically in a Column, each drawn through its UI call in list order.
 */
package com.renretix.fenix_bdui.v2.components.productitemlist

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.view.components.StyleableContentWrapping

class ProductItemListView : ComponentRenderer<ProductItemListContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: ProductItemListContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        StyleableContentWrapping(
            content = content,
        ) {
            Column(
            ) {
                // A null or empty children list leaves the Column empty, so only the styled
                // wrapper is drawn.
                children?.forEach { child ->
                    child.UI()
                }
            }
        }
    }
}
