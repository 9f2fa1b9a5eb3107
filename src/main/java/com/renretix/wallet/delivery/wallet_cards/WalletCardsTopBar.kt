/*
 * A flat white top app bar with zero elevation, so it casts no shadow, whose row content is
 * WalletCardsTopBarContent.
 */
package com.renretix.wallet.delivery.wallet_cards

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun WalletCardsTopBar() {
    TopAppBar(
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        WalletCardsTopBarContent()
    }
}
