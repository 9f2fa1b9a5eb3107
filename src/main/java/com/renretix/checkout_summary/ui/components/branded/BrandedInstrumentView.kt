/*
 * Draws a branded payment instrument as a card. The card has a background color from the data,
 * falling back to a fixed hex value, a centered remote image and the data's tags. The caller owns
 * the `MutableState` holding the instrument result and can change it. When that result sets
 * `enabled` to false, a half-transparent overlay covers the card. When the result carries both an
 * error message and an error background color, a strip appears at the card's bottom.
 */
package com.renretix.checkout_summary.ui.components.branded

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import brandeddata.BrandedInstrumentData
import com.renretix.checkout_summary.ui.components.background.BackgroundWithAlphaView
import com.renretix.checkout_summary.ui.components.paymentinstrument.CardPaymentInstrumentBackground
import com.renretix.checkout_summary.ui.components.tags.PaymentTags
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.AsyncImage
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import fenixtokens.colorFromToken
import fenixtokens.textColorFromToken
import fenixtokens.typographyFromToken
import instrumentresult.PaymentInstrumentResult

@Composable
fun BrandedInstrumentView(brandedInstrumentData: BrandedInstrumentData, paymentInstrumentResult: MutableState<PaymentInstrumentResult?>) {
    // Keeps the card at least this tall even when the image is small or has no size.
    val minHeight = 122.dp
    // Serves as the fallback when `backgroundColor` is null, and is also passed as the
    // background's second color argument.
    val defaultCardColor = "#393243"
    // `remember` keeps the first state object it receives, so a different `MutableState` instance
    // passed on a later recomposition is not read here.
    val result = remember { paymentInstrumentResult }
    // Separate state handed to the overlay so it can react to the disabled flag.
    val disableView = remember { mutableStateOf(false) }
    // Recomputed on every recomposition: a null result, or `enabled` being true or null, gives
    // false, and only `enabled == false` gives true.
    disableView.value = result.value?.enabled == false

    FenixTheme {
        Box {
            // The test tag lets UI tests find the card, and merging descendants makes the image
            // and error text one accessibility node.
            Column(
                modifier = Modifier
                    .testTag("brandedCardView")
                    .semantics(mergeDescendants = true) {},
            ) {
                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    CardPaymentInstrumentBackground(
                        Modifier,
                        brandedInstrumentData.backgroundColor ?: defaultCardColor,
                        defaultCardColor,
                        true,
                    ) {
                        // Fills the card's width with 24dp padding and centers the image both
                        // horizontally and vertically.
                        Column(
                            modifier = Modifier
                                .heightIn(min = minHeight)
                                .fillMaxWidth()
                                .padding(24.dp)
                                .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // When the image or its dimensions are null, the image is sized 50dp
                            // high by 158dp wide, and a null url and description are passed
                            // through as they are.
                            AsyncImage(
                                brandedInstrumentData.image?.url,
                                brandedInstrumentData.image?.contentDescription,
                                Modifier
                                    .testTag("brandedInstrumentImage")
                                    .height((brandedInstrumentData.image?.height ?: 50).dp)
                                    .width((brandedInstrumentData.image?.width ?: 158).dp),
                            )
                        }

                        // Overlay shown over the card when the instrument is not enabled
                        if (result.value != null) {
                            // Copying the state value into a local allows the null check to
                            // smart-cast it before `enabled` is read.
                            val currentResult = result.value
                            if (currentResult != null && currentResult.enabled == false) {
                                // `matchParentSize` makes the overlay cover the card's content
                                // area without changing how that area is measured.
                                Box(modifier = Modifier.testTag("brandedDisabledView").matchParentSize()) {
                                    Box {
                                        // Dims the card at half opacity while `disableView` is
                                        // true.
                                        BackgroundWithAlphaView(disableView, 0.5f)
                                    }
                                }
                            }
                        }

                        // Tags come after the overlay in the same box, so they are drawn on top of
                        // it and stay undimmed.
                        PaymentTags(brandedInstrumentData.tags)

                        // The strip appears only when the result, its error message and its error
                        // background color are all non-null.
                        if (result.value != null && result.value?.errorMessage != null && result.value?.errorBackgroundColor != null) {
                            // Pinned to the bottom center of the card as a fixed 20dp band across
                            // the full width.
                            Box(modifier = Modifier.testTag("brandedErrorMessage").align(Alignment.BottomCenter)) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(20.dp)
                                        .background(
                                            colorFromToken(result.value?.errorBackgroundColor ?: "shapeColorSurfaceActionActivatedHover"),
                                            RectangleShape,
                                        ),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // When the message text, typography or color is null, this
                                    // falls back to an empty string and the named default tokens.
                                    FenixText(
                                        text = result.value?.errorMessage?.text ?: "",
                                        style = typographyFromToken(result.value?.errorMessage?.style?.typography ?: "textHighlightSmall"),
                                        color = textColorFromToken(result.value?.errorMessage?.style?.color ?: "textColorInverted"),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
