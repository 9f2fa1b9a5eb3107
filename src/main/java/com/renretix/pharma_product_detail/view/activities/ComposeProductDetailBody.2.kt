package com.renretix.pharma_product_detail.view.activities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentContainer
import com.renretix.alchemist_one.utils.HandleViews

/**
 * Renders body components top to bottom in a vertically scrollable column; an empty container
 * renders an empty column.
 */
@Composable
fun ComposeProductDetailBody(body: ComponentContainer) {
    Column(
        Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()), Arrangement.Top, Alignment.Start) {
        // Renders in the map's iteration order; each key is resolved against the whole container,
        // and the trailing lambda does nothing.
        body.components.entries.forEach { nextBodyComponentState ->
            HandleViews(nextBodyComponentState.key, body) {}
        }
    }
}
