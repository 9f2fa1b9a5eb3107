/*
 * Renders a cash payment option as a card showing an icon, a title, an amount line, an optional
 * change button, a dimming overlay when disabled, payment tags and an error strip along the
 * bottom. It takes two inputs. cashData holds the static configuration. cashAmountResult is
 * observable state whose non-null fields (enabled, amount, buttonText, error,
 * errorBackgroundColor) take precedence over cashData, so writing a new result to it recomposes
 * the card. Colours and typography come from ThemeScope or from token names resolved through the
 * tokens helpers, each with a fixed fallback. Test tags mark every part so UI tests can locate it.
 */
package com.renretix.checkout_summary.ui.components.cash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.renretix.checkout_summary.data.model.components.button.FenixButtonHierarchy
import com.renretix.checkout_summary.data.model.components.button.FenixButtonSize
import com.renretix.checkout_summary.ui.components.background.BackgroundWithAlphaView
import com.renretix.checkout_summary.ui.components.button.InternalSummaryFenixButton
import com.renretix.checkout_summary.ui.components.button.InternalSummaryFenixButtonData
import com.renretix.checkout_summary.ui.components.paymentinstrument.CardPaymentInstrumentBackground
import com.renretix.checkout_summary.ui.components.tags.PaymentTags
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

import cashmodel.CashData
import cashresult.PaymentInstrumentResult
import uimodel.TextStyle

import tokens.colorFromToken
import tokens.textColorFromToken
import tokens.typographyFromToken

/**
 * A null value in cashAmountResult means there is no result yet, and every field then falls back
 * to cashData; once a result is set, some fields such as the error are taken only from it.
 */
@Composable
fun CashComponentView(
    cashData: CashData,
    cashAmountResult: MutableState<PaymentInstrumentResult?>
) {
    // This hex string fills the primary card colour when cashData.cardColor is null, and it is
    // always used as the medium colour.
    val defaultCardColor = "#393243"
    // This is only a lower bound for the content row: text or a button larger than this lets the
    // card grow taller.
    val minHeight = 122.dp
    // remember has no keys, so it keeps the MutableState instance from the first composition;
    // reads of result.value still track later writes to that same instance.
    val result = remember { cashAmountResult }
    val disableView = remember { mutableStateOf(false) }
    // This is recomputed on every composition. The card is disabled when the result says enabled
    // == false, or when the result gives no enabled value and cashData.enabled is false. For
    // example, result.value = null with cashData.enabled = false gives true, while a result with
    // enabled = true overrides cashData.enabled = false and gives false.
    disableView.value = (result.value?.enabled == false || ((result.value?.enabled == null) && (cashData.enabled == false)))
    FenixTheme {
        Box {
            // semantics(true) merges the semantics of all descendants into a single node, so the
            // whole card is exposed as one element.
            Column(
                modifier = Modifier
                    .testTag("cashInstrumentView")
                    .semantics(true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The card box is centred horizontally inside the start-aligned column.
                Box(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // contentView runs in a BoxScope, which is why the overlay below can use
                    // matchParentSize and the error strip can use align.
                    CardPaymentInstrumentBackground(
                        cardPrimaryColor = cashData.cardColor ?: defaultCardColor,
                        cardMediumColor = defaultCardColor,
                        contentView = {
                            Row(
                                modifier = Modifier
                                    .heightIn(min = minHeight)
                                    .padding(horizontal = 24.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                //Icon
                                FenixIcon(
                                    modifier = Modifier.testTag("iconCash"),
                                    iconTheme = cashData.icon?.toIconTheme() ?: ThemeScope.icons.icon_cash_outline,
                                    size = ThemeScope.sizes.iconSizeMedium,
                                    color = cashData.icon?.toIconColor() ?: ThemeScope.colors.iconColorPrimary,
                                )
                                // A null title renders as an empty single-line text with the
                                // default style, so the amount line keeps its position.
                                Column(
                                    modifier = Modifier.padding(start = 8.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    //Label
                                    FenixText(
                                        modifier = Modifier.testTag("titleCash"),
                                        text = cashData.title?.text.orEmpty(),
                                        typography = cashData.title?.style?.toTypography() ?: TextStyle.defaultTypography(),
                                        color = cashData.title?.style?.toTextColor() ?: TextStyle.defaultTextColor(),
                                        maxLines = 1
                                    )
                                    //Amount used
                                    if (result.value?.amount != null) {
                                        // The amount is read again inside let to get a non-null
                                        // value, because result.value cannot be smart-cast. It
                                        // replaces every "%@" in amountTemplate; for example,
                                        // "Using %@" with "10.00" gives "Using 10.00". A null
                                        // template shows empty text.
                                        result.value?.amount?.let {
                                            // A result amount always takes priority over
                                            // cashData.initialAmount, even if the result also
                                            // carries other fields.
                                            FenixText(
                                                modifier = Modifier.testTag("cashAmount"),
                                                text = cashData.amountTemplate?.replace("%@", it).orEmpty(),
                                                typography = ThemeScope.typographies.textBaseSmall,
                                                color = ThemeScope.colors.textColorInverted,
                                                maxLines = 1
                                            )
                                        }
                                    } else if (cashData.initialAmount != null) {
                                        // initialAmount appears only when the result has no
                                        // amount, and it is shown as is, without the template.
                                        cashData.initialAmount?.let {
                                            // This line uses the same style as the result amount,
                                            // so switching between the two does not change the
                                            // look.
                                            FenixText(
                                                modifier = Modifier.testTag("cashInitialAmount"),
                                                text = it,
                                                typography = ThemeScope.typographies.textBaseSmall,
                                                color = ThemeScope.colors.textColorInverted,
                                                maxLines = 1
                                            )
                                        }
                                    }
                                }
                                // The weighted spacer absorbs the free width and pushes the change
                                // button to the end of the row.
                                Spacer(modifier = Modifier.weight(1f))
                                //Change button
                                cashData.button?.also { changeButton ->
                                    val context = LocalContext.current
                                    // LocalContext is read during composition, since onClick is
                                    // not a composable scope. Each action receives that context in
                                    // list order. The button's enabled flag comes only from
                                    // changeButton and ignores the disabled state. A missing
                                    // hierarchy or size defaults to Primary and Medium, and
                                    // result.buttonText overrides the configured text.
                                    InternalSummaryFenixButton(
                                        modifier = Modifier.testTag("cashChangeButton"),
                                        data = InternalSummaryFenixButtonData(
                                            hierarchy = FenixButtonHierarchy.fromValue(changeButton.hierarchy?.value
                                                ?: FenixButtonHierarchy.Primary.value),
                                            size = FenixButtonSize.fromValue(changeButton.size?.value
                                                ?: FenixButtonSize.Medium.value),
                                            text = result.value?.buttonText ?: changeButton.text.orEmpty(),
                                            enabled = changeButton.enabled,
                                            loading = false
                                        ),
                                        onClick = {
                                            changeButton.actions?.forEach { it.invoke(context) }
                                        }
                                    )
                                }
                            }

                            //Disabled View
                            if ((result.value?.enabled ?: cashData.enabled) != true) {
                                // matchParentSize sizes the overlay to the card without affecting
                                // the card's own measurement. Because it is composed after the
                                // row, it is drawn over the row.
                                Box(modifier = Modifier.testTag("cashDisabledView").matchParentSize()) {
                                    Box(modifier = Modifier) {
                                        // The overlay receives the disableView state object rather
                                        // than the condition above. The two can differ, because
                                        // this block tests for enabled != true while disableView
                                        // tests for explicit false values.
                                        BackgroundWithAlphaView(
                                            shouldEnableAlpha = disableView,
                                            alpha = 0.5f
                                        )
                                    }
                                }
                            }
                            PaymentTags(cashData.tags)
                            //Error message
                            // The cash error only applies while no result is available
                            val errorMessage = result.value?.error ?: cashData.error.takeIf { result.value == null }
                            if (errorMessage != null) {
                                // A result that is present but has a null error shows no strip,
                                // even when cashData.error is set. The strip is anchored to the
                                // bottom edge of the card.
                                Box(
                                    modifier = Modifier
                                        .testTag("cashErrorMessage")
                                        .align(Alignment.BottomCenter)
                                ) {
                                    // The strip spans the full width at a fixed 20dp. Its colour
                                    // token is resolved from the result, then from cashData, then
                                    // from a default token name.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(20.dp)
                                            .background(
                                                colorFromToken(
                                                    result.value?.errorBackgroundColor
                                                        ?: cashData.errorBackgroundColor
                                                        ?: "shapeColorSurfaceActionActivatedHover"
                                                ),
                                                RectangleShape
                                            ),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Text and each style field fall back independently, so a
                                        // result error missing its typography borrows cashData's
                                        // before "textHighlightSmall". Likewise, a result error
                                        // with null text shows cashData.error's text.
                                        FenixText(
                                            text = result.value?.error?.text ?: cashData.error?.text.orEmpty(),
                                            typography = typographyFromToken(
                                                result.value?.error?.style?.typography
                                                    ?: cashData.error?.style?.typography
                                                    ?: "textHighlightSmall"
                                            ),
                                            color = textColorFromToken(
                                                result.value?.error?.style?.color
                                                    ?: cashData.error?.style?.color
                                                    ?: "textColorInverted"
                                            ),
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
