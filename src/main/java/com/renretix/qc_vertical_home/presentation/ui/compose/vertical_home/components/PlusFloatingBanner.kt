/*
 * Shows the Plus floating banner only when its state carries a deeplink, letting
 * DeeplinkComposableRouter render content from that URL. The NotVisible state emits nothing.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.vertical_home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import banner.PlusFloatingBannerState

@Composable
fun PlusFloatingBanner(
    modifier: Modifier = Modifier,
    plusFloatingBannerState: PlusFloatingBannerState,
) {
    // With NotVisible no Box is composed, so the modifier goes unused and no space is reserved.
    when (plusFloatingBannerState) {
        is PlusFloatingBannerState.Deeplink -> {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                DeeplinkComposableRouter(
                    url = plusFloatingBannerState.url(),
                )
            }
        }

        PlusFloatingBannerState.NotVisible -> Unit
    }
}
