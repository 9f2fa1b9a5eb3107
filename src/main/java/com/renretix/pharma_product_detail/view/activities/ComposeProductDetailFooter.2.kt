package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.ComponentContainer
import com.renretix.alchemist_one.utils.HandleViews

/**
 * Emits components directly into the caller's layout, with no own container or scrolling.
 */
@Composable
fun ComposeProductDetailFooter(footer: ComponentContainer) {
    footer.components.entries.forEach { nextComponentState ->
        HandleViews(nextComponentState.key, footer) {}
    }
}
