/*
 * Renders an optional banner slot: a transparent box sized to its content that, given a model with
 * a non-empty deeplink, passes that deeplink to the router composable to draw what goes inside.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import com.renretix.groceries_basket.view.uimodels.PlusBannerModel

@Composable
fun PlusBannerComponent(
    modifier: Modifier = Modifier,
    data: PlusBannerModel? = null,
) {
    // With null data or an empty deeplink the box gets no children, so its size comes only from
    // the incoming modifier's constraints.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .background(color = Color.Transparent, shape = RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        data?.let {
            if (it.deeplink.isNotEmpty()) {
                DeeplinkComposableRouter(
                    deeplink = it.deeplink,
                )
            }
        }
    }
}
