/*
 * Lays out a header ComponentGroup as one white, full-width row and renders each of its
 * controllers through HandleViews, starting from the left. Children sit at the start and are
 * centred vertically.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.utils.HandleViews
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
internal fun ComposeProductReplacementHeader(header: ComponentGroup) {
    // The background comes before the padding, so the end inset taken from the theme's size04 is
    // painted white too. fillMaxWidth still makes the row span its parent.
    Row(
        modifier = Modifier.background(Color.White)
            .padding(end = fenixSizingTheme.size04)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Values are ignored. Each id is passed together with the whole header group, in the
        // controllers' iteration order.
        header.controllers.forEach { (id, _) ->
            HandleViews(id, header, ComposableSingletonsComposeProductReplacementHeaderKt.themedComponent)
        }
    }
}
