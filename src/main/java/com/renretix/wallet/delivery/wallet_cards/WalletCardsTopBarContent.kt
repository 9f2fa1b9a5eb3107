/*
 * Supplies the row content for the wallet cards top bar, which is empty.
 */
package com.renretix.wallet.delivery.wallet_cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.WalletCardsTopBarContent() {
}
