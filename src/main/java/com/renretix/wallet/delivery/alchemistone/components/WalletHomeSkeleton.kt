/*
 * Draws a stateless loading placeholder for the wallet home card: three movement-row skeletons,
 * each followed by a 1 dp separator strip, then a button skeleton, all inside the wallet card
 * background. It takes no parameters, so it always renders the same layout.
 */
package com.renretix.wallet.delivery.alchemistone.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Composable
fun WalletHomeSkeleton() {
    // WalletCardBackground supplies the card container, and the Column stacks the rows top to
    // bottom, aligned to the start edge.
    WalletCardBackground {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            FenixWalletRowMovementSkeleton()

            // The separator is a FenixText with empty text forced to 1 dp height; padding comes
            // before fillMaxWidth, so the 16 dp insets are taken out of the width, e.g. a 360 dp
            // wide card leaves a 328 dp strip.
            FenixText(
                text = "",
                modifier = Modifier
                    .padding(
                        start = 16.dp, end = 16.dp
                    )
                    .align(Alignment.Start)
                    .fillMaxWidth()
                    .height(1.dp),
                style = ThemeScope.typographies.textBaseLarge,
                color = ThemeScope.colors.textColorPrimary,
            )

            FenixWalletRowMovementSkeleton()

            // Same 1 dp separator as the first one, placed between the second and third rows.
            FenixText(
                text = "",
                modifier = Modifier
                    .padding(
                        start = 16.dp, end = 16.dp
                    )
                    .align(Alignment.Start)
                    .fillMaxWidth()
                    .height(1.dp),
                style = ThemeScope.typographies.textBaseLarge,
                color = ThemeScope.colors.textColorPrimary,
            )

            FenixWalletRowMovementSkeleton()

            // The last separator sits between the third row and the button skeleton.
            FenixText(
                text = "",
                modifier = Modifier
                    .padding(
                        start = 16.dp, end = 16.dp
                    )
                    .align(Alignment.Start)
                    .fillMaxWidth()
                    .height(1.dp),
                style = ThemeScope.typographies.textBaseLarge,
                color = ThemeScope.colors.textColorPrimary,
            )

            // The button skeleton closes the sequence, giving row, separator three times, then
            // button.
            FenixWalletMovementButtonSkeleton()
        }
    }
}
