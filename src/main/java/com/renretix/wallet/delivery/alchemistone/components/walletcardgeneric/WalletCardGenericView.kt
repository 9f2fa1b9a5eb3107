/*
 * Renders the generic wallet card the same way as the plain card view. The DTO content is cast to
 * WalletCardGenericContent, then supplies styling through StyleableWrapping and data to
 * FenixWalletCardGenericComponent, which also receives the caller's modifier.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletcardgeneric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.wallet.delivery.alchemistone.components.FenixWalletCardGenericComponent
import com.renretix.wallet.delivery.alchemistone.components.walletcardgeneric.model.WalletCardGenericContent

class WalletCardGenericView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun Content(
        modifier: Modifier
    ) {
        // The cast sits inside derivedStateOf under remember, so it is kept between recompositions
        // and redone only when snapshot state it reads changes. Having no DTO, or content that is
        // not a WalletCardGenericContent, makes it throw.
        val walletCardGenericContent by remember {
            derivedStateOf {
                dto()?.content as WalletCardGenericContent
            }
        }

        StyleableWrapping(styleable = walletCardGenericContent) {
            FenixWalletCardGenericComponent(
                walletCardGenericContent = walletCardGenericContent,
                modifier = modifier
            )
        }
    }
}
