/*
 * Shows an empty-state message for the wallet. The DTO content, cast to WalletEmptyStateContent,
 * supplies a title, a subtitle and an icon key. The key is turned into an illustration name, and
 * FenixEmptyStates then draws all three inside a themed, padded column.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletemptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.templates.FenixEmptyStates
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension

class WalletEmptyStateView : BaseComponentView<ComponentDTO>() {
    @Composable
    override fun Content(modifier: Modifier) {
        val walletEmptyStateContent by remember {
            derivedStateOf { dto()?.content as WalletEmptyStateContent }
        }
        // FenixTheme provides the theme the template draws in; the column pads its content by 16
        // dp and stacks it from the top start corner.
        FenixTheme {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Maps the content's icon key to an illustration constant name.
                // "creditCardDisabled1Medium" gives the medium one, while
                // "creditCardDisabled1Small" and any other value, such as an unknown key, fall
                // back to the small one.
                val icon = when (walletEmptyStateContent.icon) {
                    "creditCardDisabled1Small" -> "illustration_creditcard_disabled_1_small"
                    "creditCardDisabled1Medium" -> "illustration_creditcard_disabled_1_medium"
                    else -> "illustration_creditcard_disabled_1_small"
                }
                FenixEmptyStates(
                    illustration = FenixIllustrationThemeExtension.valueOf(icon).illustration,
                    null,
                    null,
                    title = walletEmptyStateContent.title,
                    subtitle = walletEmptyStateContent.subtitle
                )
            }
        }
    }
}
