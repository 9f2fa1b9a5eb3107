/*
 * Shows a wallet balance. Content is read from the base view's component, and its balance,
 * currency and label go to the shared balance widget inside the styling wrapper.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletbalance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.wallet.delivery.alchemistone.components.FenixWalletBalance
import com.renretix.wallet.delivery.alchemistone.components.walletbalance.model.WalletBalanceContent

internal class WalletBalanceView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Remember keeps one derived state across recompositions. The cast re-runs only when
        // snapshot state it reads changes, and it throws if the component or content is null or of
        // another type.
        val walletBalanceContent: WalletBalanceContent by remember {
            derivedStateOf { getComponent()?.content as WalletBalanceContent }
        }

        StyleableWrapping(content = walletBalanceContent) {
            FenixWalletBalance(
                balance = walletBalanceContent.balance,
                currency = walletBalanceContent.currency,
                label = walletBalanceContent.label
            )
        }
    }
}
