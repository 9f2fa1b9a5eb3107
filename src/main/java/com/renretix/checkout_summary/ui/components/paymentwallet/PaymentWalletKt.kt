/*
 * Renders a payment wallet card with an icon, a one-line title and amount, and a switch, inside a
 * rounded, bordered box, plus an optional subtitle line below it. PaymentWallet reads all card
 * content from the wallet data and falls back to empty text and default styles wherever a part is
 * null. It hands the switch state and the wallet's on and off action lists to CHSSwitch. The
 * subtitle's text comes from caller-owned mutable state, while its styling comes from the wallet
 * data. PeyaWalletContainer draws the card's fill and stroke from the current color theme.
 */
package com.renretix.checkout_summary.ui.components.paymentwallet

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.checkout_summary.ui.components.chsswitch.CHSSwitch
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.AsyncImage
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

import com.renretix.models.models.payment.PaymentWalletData
import uimodel.TextStyle

@Composable
fun PaymentWallet(
    walletData: PaymentWalletData,
    subtitle: MutableState<String?>
) {
    // The context is captured during composition so the switch callbacks, which run later outside
    // composition, can hand it to each wallet action.
    val context: Context = LocalContext.current
    // Initial switch position comes from the wallet toggle; kept for the lifetime of the composition
    val checkedState = remember {
        // A null toggle or a null checked flag starts the switch off; because remember has no key,
        // a later walletData with a different checked value does not move the switch.
        mutableStateOf(walletData.toggle?.checked ?: false) }

    FenixTheme {
        Column(
            modifier = Modifier
                .testTag("paymentWalletView")
                .background(Color.White)
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The content lambda runs with a BoxScope receiver, so the Row below is placed inside
            // the container's Box.
            PeyaWalletContainer(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Grouping the icon and the texts in their own Row lets the weighted
                        // Spacer further down push only the switch to the far end.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                url = walletData.icon?.url,
                                contentDescription = "walleticon",
                                modifier = Modifier
                                    .testTag("paymentWalletCardIcon")
                                    .padding(end = 12.dp)
                                    .height(42.dp)
                                    .width(42.dp)
                            )

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // With a null title this shows an empty string in the default
                                // style and color; maxLines = 1 keeps a long title from adding
                                // lines.
                                FenixText(
                                    modifier = Modifier.testTag("paymentWalletCardTitle"),
                                    text = walletData.title?.text ?: "",
                                    style = walletData.title?.style?.fenixStyle() ?: TextStyle.defaultStyle(),
                                    color = walletData.title?.style?.textColor() ?: TextStyle.defaultColor(),
                                    maxLines = 1
                                )

                                Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentSmall))

                                FenixText(
                                    modifier = Modifier.testTag("paymentWalletCardAmount"),
                                    text = walletData.amount?.text ?: "",
                                    style = walletData.amount?.style?.fenixStyle() ?: TextStyle.defaultStyle(),
                                    color = walletData.amount?.style?.textColor() ?: TextStyle.defaultColor(),
                                    maxLines = 1
                                )
                            }
                        }

                        // Weight 1f gives this spacer all leftover width in the outer Row, so the
                        // switch sits at the right padding whatever the width of the text.
                        Spacer(modifier = Modifier.weight(1f))

                        // The MutableState object itself is passed rather than its value, so
                        // CHSSwitch shares the same state instance that this composable created.
                        CHSSwitch(
                            toggleAtom = walletData.toggle?.switchAtom,
                            checked = checkedState,
                            turnOnActions = {
                                walletData.toggle?.turnOnActions?.forEach {
                                    // Each action receives the captured context, in list order; a
                                    // null toggle or a null action list means nothing runs.
                                    it.invoke(context)
                                }
                            },
                            turnOffActions = {
                                walletData.toggle?.turnOffActions?.forEach {
                                    it.invoke(context)
                                }
                            }
                        )
                    }
                }
            )

            // The large gap is emitted even when the subtitle below is hidden.
            Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentLarge))

            // Both checks must pass: a value of "  " hides the line, and so does a non-blank value
            // when walletData.subtitle is null. Reading subtitle.value here causes a recomposition
            // when the caller changes it.
            if (!subtitle.value.isNullOrBlank() && walletData.subtitle != null) {
                FenixText(
                    modifier = Modifier.testTag("paymentWalletSubtitle"),
                    text = subtitle.value ?: "",
                    style = walletData.subtitle?.style?.fenixStyle() ?: TextStyle.defaultStyle(),
                    color = walletData.subtitle?.style?.textColor() ?: TextStyle.defaultColor(),
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Box wrapper that gives any content the card look: a themed background and a themed border, both
 * with 12dp rounded corners.
 */
@Composable
fun PeyaWalletContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val theme = LocalColorTheme.current
    // The fill and the border use the same 12dp shape so the stroke follows the filled edge; the
    // background modifier comes first, so the border draws over it.
    Box(
        modifier = modifier
            .background(theme.shapeColorBackgroundPrimary, RoundedCornerShape(12.dp))
            .border(FenixSizingTheme.borderWidth01, theme.shapeColorStrokePrimary, RoundedCornerShape(12.dp)),
        content = content
    )
}
