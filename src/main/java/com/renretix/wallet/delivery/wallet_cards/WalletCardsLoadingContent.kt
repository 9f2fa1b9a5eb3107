/*
 * Shows a loading placeholder of three wallet card skeletons, stacked in a padded column that
 * scrolls vertically if they overflow.
 */
package com.renretix.wallet.delivery.wallet_cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.wallet.delivery.alchemistone.components.wallet_card_complete.WalletCardSkeleton

@Composable
fun WalletCardsLoadingContent(
    padding: PaddingValues
) {
    Column(
        Modifier
            .padding(padding)
            .verticalScroll(state = rememberScrollState()),
    ) {
        WalletCardSkeleton()
        WalletCardSkeleton()
        WalletCardSkeleton()
    }
}
