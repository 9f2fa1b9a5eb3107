/*
 * Draws the wallet card: an image, a title row with a switch, and a caption below. The image and
 * caption read checkedState.value during composition, so flipping that state swaps the image and
 * shows or hides the caption. The switch's change handler ignores the new value and only calls
 * onClick, which leaves updating checkedState to the caller.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.partialwallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import colors.HexColor
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fintech_payments.selectinstruments.presentation.view.fullwallet.FenixSwitch
import wallet.WalletData

@Composable
fun WalletView(
    walletData: WalletData,
    checkedState: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    // Padding comes after the background in the chain, so the grey fill also covers the padded
    // area.
    Column(
        modifier = Modifier
            .background(
                color = HexColor.parse("#F5F5F5", "#F5F5F5"),
                shape = RectangleShape,
            )
            // Merge the children into a single accessibility node
            .semantics(mergeDescendants = true) {}
            .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Coil loads whichever of the two images matches the current checked state.
        AsyncImage(
            model = if (checkedState.value) walletData.checkedImage else walletData.uncheckedImage,
            contentDescription = null,
            modifier = Modifier
                .g(48.dp)
                .u(52.dp)
                .align(Alignment.Start)
                .testTag("walletImage"),
        )
        // Centered horizontally in the column, overriding the Start alignment set there.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 11.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the title take the width left after the switch is measured. A null
            // title shows as empty text.
            FenixText(
                text = walletData.title ?: "",
                modifier = Modifier
                    .padding(end = 14.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .testTag("walletText"),
                style = ThemeScope.typographies.fontSubtitleHighcontrastSentenceMedium,
                color = ThemeScope.colors.textColorPrimary,
                maxLines = 2,
                textAlign = TextAlign.Start,
            )

            // The switch's new value is not used here, and onClick alone decides what follows.
            FenixSwitch(
                isOn = checkedState,
                isVisible = true,
                onCheckChange = {
                    onClick()
                },
            )
        }
        // When unchecked, or when selectedText is null, the text is empty but stays in the layout
        // with its 10dp top padding.
        FenixText(
            text = if (checkedState.value) walletData.selectedText ?: "" else "",
            modifier = Modifier
                .padding(top = 10.dp)
                .testTag("walletSelectedText"),
            style = ThemeScope.typographies.textBaseMedium,
            color = ThemeScope.colors.textColorSecondary,
            maxLines = 2,
        )
    }
}
