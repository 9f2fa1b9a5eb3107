/*
 * Draws the product-detail body by rendering each controller in list order through
 * productDetailBodyLambda. That lambda calls the controller's SetupComposable with the component
 * its view returns, inside CurrentTheme. The caller owns the ScrollState, so it can read or drive
 * the scroll position from outside.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

val productDetailBodyLambda: @Composable (BaseController<ComponentDTO>?, ComponentDTO?) -> Unit = { controller, component ->
    CurrentTheme {
        component?.let { controller?.SetupComposable(it) }
    }
}

/**
 * Renders body components top to bottom in a vertically scrollable column, [bottomSpacing] below the last;
 * an empty body renders an empty column.
 */
@Composable
fun ProductDetailBody(body: List<BaseController<ComponentDTO>>, scrollState: ScrollState, bottomSpacing: Dp) {
    // The padding comes after verticalScroll, so bottomSpacing is part of the scrolled content and
    // shows only once the user reaches the end.
    Column(
        Modifier
            .wrapContentHeight()
            .verticalScroll(scrollState)
            .padding(bottom = bottomSpacing), Arrangement.Top, Alignment.Start) {
        // The safe cast yields null when getComponent returns anything other than a ComponentDTO,
        // and the lambda then draws nothing for that controller.
        body.forEach { controller ->
            productDetailBodyLambda(controller, controller.view.getComponent() as? ComponentDTO)
        }
    }
}
