/*
 * Lays out a campaign screen from a BrokerLoadResponse as a full-size white column. The content
 * group is centred and takes whatever height is left, and the footer group sits beneath it at its
 * natural size. Both groups go through ViewHandler, which hands each controller id, with its
 * group, to HandleViews along with campaignBodyLambda. That lambda wraps the controller's own
 * SetupComposable call in CurrentTheme.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.utils.HandleViews
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

/**
 * If the component or the controller is null, the lambda leaves an empty themed wrapper and draws
 * nothing inside it.
 */
val campaignBodyLambda: @Composable (BaseController<ComponentDTO>?, ComponentDTO?) -> Unit = { controller, component ->
    CurrentTheme {
        component?.let { controller?.SetupComposable(it) }
    }
}

@Composable
fun ComposeCampaignBody(viewResponse: BrokerLoadResponse) {
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Main content fills the remaining space; the footer views follow below it
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ViewHandler(viewResponse.content)
        }
        // Column measures unweighted children such as this footer first, so the footer keeps its
        // full height and the weighted content column gets only what remains.
        ViewHandler(viewResponse.footer)
    }

}

@Composable
fun ViewHandler(view: ComponentGroup) {
    // Each controller id is passed to HandleViews with the same group, which draws its component
    // through campaignBodyLambda. An empty controllers map draws nothing.
    view.controllers.forEach { (id, _) -> HandleViews(id, view, campaignBodyLambda) }
}
