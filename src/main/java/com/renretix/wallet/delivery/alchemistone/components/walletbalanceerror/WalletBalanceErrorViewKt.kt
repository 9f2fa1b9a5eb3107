/*
 * Lays out the balance error card: a centred column on a token-coloured background holding an icon
 * and a description of up to three lines, both drawn in the theme's inverted colours to contrast
 * with that background.
 */
package com.renretix.wallet.delivery.alchemistone.components.walletbalanceerror

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.wallet.delivery.alchemistone.components.walletbalanceerror.model.WalletBalanceErrorContent

import tokens.colorFromToken
import tokens.iconFromToken

@Composable
fun WalletBalanceError(walletBalanceErrorContent: WalletBalanceErrorContent) {
    // Modifier order matters here. Background comes before padding, so the padded area is coloured
    // too. HeightIn comes before padding, so the 134dp minimum includes the 52dp of vertical
    // padding and leaves at least 82dp for the icon and text.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(color = colorFromToken(walletBalanceErrorContent.colorToken), shape = RectangleShape)
            .heightIn(min = 134.dp)
            .padding(start = 40.dp, top = 26.dp, end = 40.dp, bottom = 26.dp)
            .fillMaxWidth()
    ) {
        FenixIcon(
            icon = iconFromToken(walletBalanceErrorContent.icon, "outline"),
            iconSize = fenixSizingTheme.iconSizeMedium,
            tint = fenixColorTheme.iconColorInverted
        )
        // The fixed 240dp width with at most three lines caps the description's size. Text past
        // the third line ends in an ellipsis, so the card grows by at most three lines of height.
        FenixText(
            modifier = Modifier
                .padding(top = 12.dp)
                .width(240.dp),
            text = walletBalanceErrorContent.description,
            typography = ThemeScope.typographies.textTitleSmall,
            color = fenixColorTheme.textColorInverted,
            maxLines = 3,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}
