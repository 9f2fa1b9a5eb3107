/*
 * Shows the wallet balance error state. The component's content is cast to the error model and
 * handed whole to the error layout, which sits inside the styling wrapper that also receives that
 * content.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletbalanceerror

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.wallet.delivery.alchemistone.components.walletbalanceerror.model.WalletBalanceErrorContent

internal class WalletBalanceErrorView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val walletBalanceErrorContent: WalletBalanceErrorContent by remember {
            // As in the balance view, a null component, null content or another content type makes
            // this cast throw.
            derivedStateOf { getComponent()?.content as WalletBalanceErrorContent }
        }

        StyleableWrapping(content = walletBalanceErrorContent) {
            WalletBalanceError(walletBalanceErrorContent)
        }
    }
}
