/*
 * Renders a server-driven wallet movement row. The component's content is read from getComponent()
 * and cast to WalletRowMovementContent. It is then passed to StyleableWrapping for styling, and
 * BDUIRowMovement unpacks it into the title, subtitle, amount and date of a FenixRowMovement.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletrowmovement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.wallet.delivery.alchemistone.components.FenixRowMovement
import com.renretix.wallet.delivery.alchemistone.components.walletrowmovement.model.WalletRowMovementContent

class WalletRowMovementView : BaseComponentView<ComponentDTO>() {

    @Composable
    fun BDUIRowMovement(content: WalletRowMovementContent) {
        FenixRowMovement(
            title = content.title,
            subtitle = content.subtitle,
            amount = content.amount,
            date = content.date,
        )
    }

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val walletRowMovementContent by remember {
            // Wrapping the lookup in remember keeps the cast from being redone on every
            // recomposition, and derivedStateOf recomputes it only when snapshot state read inside
            // changes.
            derivedStateOf { getComponent()?.content as WalletRowMovementContent }
        }

        StyleableWrapping(
            content = walletRowMovementContent
        ) {
            BDUIRowMovement(content = walletRowMovementContent)
        }
    }
}
