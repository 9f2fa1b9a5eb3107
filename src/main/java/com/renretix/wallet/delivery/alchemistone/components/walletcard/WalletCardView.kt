/*
 * Renders a server-driven wallet card. Content is read from the component DTO and passed to two
 * places: to StyleableWrapping, which encloses the drawing, and to FenixWalletCardComponent, which
 * draws the card with the caller's modifier.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.wallet.delivery.alchemistone.components.FenixWalletCardComponent
import com.renretix.wallet.delivery.alchemistone.components.walletcard.model.WalletCardContent

class WalletCardView : BaseComponentView<ComponentDTO>() {
    @Composable
    override fun Content(
        modifier: Modifier
    ) {
        // remember keeps one derivedStateOf across recompositions, so the cast reruns only when
        // snapshot state read inside it changes. A missing DTO, or content of another type, makes
        // the cast throw.
        val walletCardContent by remember {
            derivedStateOf {
                dto()?.content as WalletCardContent
            }
        }

        StyleableWrapping(styleable = walletCardContent) {
            FenixWalletCardComponent(
                walletCard = walletCardContent,
                modifier = modifier
            )
        }
    }
}
