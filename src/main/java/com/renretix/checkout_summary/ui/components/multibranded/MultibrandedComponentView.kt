/*
 * Draws one payment card in Compose. The card has a colored background, an optional instrument
 * icon and label, a centered row of brand logos and the payment tags. Depending on the shared
 * payment-instrument result, it can also show a dimming overlay and an error strip along the
 * bottom. The look of the card comes from multibrandedData, while the enabled flag and the error
 * come from the MutableState passed in. Writing a new value into that state recomposes the view,
 * which then shows or hides the overlay and the error strip.
 */
package com.renretix.checkout_summary.ui.components.multibranded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.checkout_summary.ui.components.background.BackgroundWithAlphaView
import com.renretix.checkout_summary.ui.components.paymentinstrument.CardPaymentInstrumentBackground
import com.renretix.checkout_summary.ui.components.tags.PaymentTags
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.action_bar.services.flags.BottomNavigationService
import designtokens.colorFromToken
import designtokens.textColorFromToken
import designtokens.typographyFromToken
import paymentinstrument.PaymentInstrumentResult
import uicomponents.TextStyleData

/**
 * The caller keeps the MutableState and writes PaymentInstrumentResult values into it. A null
 * value means no result yet, and the card then shows as enabled with no error.
 */
@Composable
fun MultibrandedComponentView(
    multibrandedData: BottomNavigationService,
    paymentInstrumentResult: MutableState<PaymentInstrumentResult?>
) {
    // This is a lower bound for the inner column, so the card still grows when the icon, text and
    // brand rows need more height.
    val minHeight = 122.dp
    // This fallback is used as the card color when multibrandedData.cardColor is null, and it is
    // also passed on separately as the background's own default.
    val defaultCardColor = "#393243"
    // remember keeps the state object from the first composition, so later reads go through that
    // same instance, and writes to its value by the caller trigger recomposition here.
    val result = remember { paymentInstrumentResult }
    // This is local state handed to the overlay below, so the overlay reads an observable flag
    // instead of the raw result.
    val disableView = remember { mutableStateOf(false) }
    // The flag is recomputed on each recomposition before the overlay reads it. If enabled is
    // false it becomes true, and if enabled is true it becomes false. If the result or enabled is
    // null it becomes false.
    disableView.value = result.value?.enabled?.not() ?: false

    FenixTheme {
        Box {
            // semantics(true) merges the descendants into one accessibility node, so the card is
            // read as a single element.
            Column(
                modifier = Modifier
                    .testTag("multibrandedCardView")
                    .semantics(true) {
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    // The content lambda works in a box scope, as its use of align and
                    // matchParentSize shows. Its children are stacked, and each later child draws
                    // on top of the earlier ones.
                    CardPaymentInstrumentBackground(
                        cardColor = multibrandedData.cardColor ?: defaultCardColor,
                        defaultCardColor = defaultCardColor,
                        content = {
                            Column(
                                modifier = Modifier
                                    .heightIn(min = minHeight)
                                    .fillMaxWidth()
                                    .padding(24.dp)
                                    .align(Alignment.Center),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The icon and the label are each optional, and if both are null
                                // this row is empty but still composed.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The icon is fixed at 24 by 24 dp whatever the size of the
                                    // source image.
                                    multibrandedData.instrumentImage?.let {
                                        AsyncImage(
                                            model = it.url,
                                            contentDescription = it.contentDescription,
                                            modifier = Modifier
                                                .testTag("multibrandedInstrumentImage")
                                                .height(24.dp)
                                                .width(24.dp)
                                        )
                                    }

                                    multibrandedData.instrumentText?.let {
                                        // A null text shows as an empty string. A missing style
                                        // falls back to the TextStyleData defaults for both
                                        // typography and color, and maxLines = 1 keeps the label
                                        // on one line.
                                        FenixText(
                                            modifier = Modifier
                                                .padding(start = 4.dp)
                                                .testTag("multibrandedInstrumentText"),
                                            text = it.text ?: "",
                                            style = it.style?.typography() ?: TextStyleData.defaultTypography(),
                                            color = it.style?.textColor() ?: TextStyleData.defaultTextColor(),
                                            maxLines = 1,
                                            textAlign = TextAlign.Start
                                        )
                                    }
                                }

                                // The brand row is composed only when the list is non-null and
                                // non-empty. Its height is capped at 24 dp.
                                multibrandedData.brands?.takeIf { it.isNotEmpty() }?.let { brands ->
                                    Row(
                                        modifier = Modifier
                                            .testTag("multibrandedInstrumentBrands")
                                            .padding(top = 12.dp)
                                            .heightIn(max = 24.dp)
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The logos are laid out in list order and centered as a
                                        // group. FillHeight scales each one to the row's height,
                                        // which is at most 24 dp, and keeps its aspect ratio.
                                        brands.forEach {
                                            AsyncImage(
                                                model = it.url,
                                                contentDescription = it.contentDescription,
                                                contentScale = ContentScale.FillHeight
                                            )
                                        }
                                    }
                                }
                            }

                            // Dims the whole card while the instrument is not enabled
                            if (result.value?.enabled == false) {
                                // The overlay is drawn only when enabled is strictly false, so a
                                // null result or a null enabled shows no overlay. matchParentSize
                                // makes it cover the whole card content.
                                Box(modifier = Modifier.testTag("multibrandedDisabledView").matchParentSize()) {
                                    Box {
                                        // disableView is always true whenever this branch runs,
                                        // because both come from the same enabled value, and it is
                                        // passed together with a 0.5f value.
                                        BackgroundWithAlphaView(disableView, 0.5f)
                                    }
                                }
                            }

                            PaymentTags(multibrandedData.tags)

                            if (result.value?.errorMessage != null) {
                                // The error strip is drawn after the tags, so it sits on top of
                                // them, pinned to the bottom center of the card.
                                Box(
                                    modifier = Modifier
                                        .testTag("multibrandedErrorMessage")
                                        .align(Alignment.BottomCenter)
                                ) {
                                    // The strip has a fixed height of 20 dp. When the result gives
                                    // no errorBackgroundColor, the background color comes from the
                                    // named fallback token.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(20.dp)
                                            .background(
                                                colorFromToken(
                                                    result.value?.errorBackgroundColor
                                                        ?: "shapeColorSurfaceActionActivatedHover"
                                                )
                                            ),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // A null error text shows as empty. The typography and
                                        // text color fall back to named tokens when the message
                                        // style or its tokens are null.
                                        FenixText(
                                            text = result.value?.errorMessage?.text ?: "",
                                            style = typographyFromToken(
                                                result.value?.errorMessage?.style?.typographyToken
                                                    ?: "textHighlightSmall"
                                            ),
                                            color = textColorFromToken(
                                                result.value?.errorMessage?.style?.colorToken
                                                    ?: "textColorInverted"
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
