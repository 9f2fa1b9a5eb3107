package com.renretix.wallet.delivery.alchemistone.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import walletcardgeneric.WalletCardGenericContent

@Composable
fun FenixWalletCardGenericComponent(
    walletCardGenericContent: WalletCardGenericContent, modifier: Modifier = Modifier
) {
    // Clipping before background makes the fill follow the 4dp rounded corners. parseColor throws
    // IllegalArgumentException for a string it cannot parse, so a backgroundColor that is not a
    // valid colour string such as "#RRGGBB" falls back to a transparent background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(
                runCatching { Color(android.graphics.Color.parseColor(walletCardGenericContent.backgroundColor)) }
                    .getOrDefault(Color.Transparent)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon has the same 28dp height and test tag as the brand icon in
        // FenixWalletCardComponent, but here it is centred in the card.
        AsyncImage(
            model = walletCardGenericContent.icon,
            contentDescription = null,
                 modifier = Modifier
                    .align(Alignment.Center)
                    .height(28.dp)
                    .wrapContentWidth()
                    .testTag("onlineInstrumentBrandIcon")
        )
    }
}
