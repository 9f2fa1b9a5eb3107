/*
 * Builds a Compose bottom sheet from a DocumentValidationData, laid out as a close header, an
 * optional icon with title and description, and a stack of option buttons. Nothing is stored.
 * Every click becomes a BottomSheetData wrapped in a SoFBottomSheetAction and handed to
 * viewInteraction. Each of these carries the same trackingEvents from the input, so the receiver
 * can tell the clicks apart only by buttonClicked and deeplink.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.groceries_basket.businesslogic.entities.BottomSheetButtonClicked
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_basket.models.BottomSheetData
import com.renretix.groceries_basket.view.customviews.bottomsheet.CustomBottomSheetHeader
import com.renretix.groceries_basket.view.uimodels.DocumentValidationData

/**
 * Renders the small-order fee sheet from the given data. Every click goes through
 * viewInteraction as a SoFBottomSheetAction. The onCloseClick parameter is never called in this function,
 * so closing is reported only through viewInteraction.
 */
@Composable
fun SoFBottomSheetComponent(
    data: DocumentValidationData,
    onCloseClick: (() -> Unit)? = null,
    viewInteraction: (GroceriesBasketInteraction) -> Unit,
) {
    // The outer column stacks the header above the content column in that order, and its test tag
    // lets UI tests find the whole sheet.
    Column(
        modifier = Modifier.testTag("GroceriesBasketSoFBottomSheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header has an empty title and serves only as a close control. Its click reports
        // CLOSE with no callback URL but still passes the sheet's events, so every interaction
        // from this sheet carries them.
        CustomBottomSheetHeader(
            modifier = Modifier.testTag("GroceriesBasketSoFBottomSheetHeader"),
            title = "",
            onCloseClick = {
                viewInteraction(
                    GroceriesBasketInteraction.SoFBottomSheetAction(
                        data = BottomSheetData(
                            buttonClicked = BottomSheetButtonClicked.CLOSE,
                            deeplink = null,
                            trackingEvents = data.trackingEvents
                        )
                    )
                )
            }
        )

        // The top padding is the only space between the close header and the content below it.
        Column(
            modifier = Modifier
                .padding(top = fenixSizingTheme.spacingLayoutXsmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The horizontal and vertical paddings are applied even when there is no header, so an
            // empty row still takes up that space.
            Row(
                modifier = Modifier
                    .padding(horizontal = fenixSizingTheme.spacingComponent2xlarge,
                                      vertical = fenixSizingTheme.spacingComponent3xlarge),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When header is null, the icon, the title and the description are all skipped.
                // The description is dropped too, even though it is read from data and not from
                // header.
                data.header?.let { header ->
                    FenixIcon(
                        icon = header.icon,
                        color = fenixColorTheme.iconColorPrimary,
                        size = fenixSizingTheme.iconSizeMedium
                    )

                    // The start padding keeps the text column apart from the icon. The title and
                    // the description share this column, so they align on the same left edge.
                    Column(
                        modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentLarge),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title text comes from header.title, while the description below
                        // comes from data.description.
                        FenixText(
                            modifier = Modifier.testTag("GroceriesBasketSoFBottomSheetTitle"),
                            text = header.title,
                            style = fenixTypographyTheme.textTitleSmall,
                            color = fenixColorTheme.textColorPrimary
                        )

                        // The end padding stops the description from running into the row's right
                        // edge. The top padding separates it from the title.
                        FenixText(
                            modifier = Modifier
                                .padding(
                                    top = fenixSizingTheme.spacingComponentLarge,
                                    end = fenixSizingTheme.spacingComponentLarge
                                )
                                .testTag("GroceriesBasketSoFBottomSheetDescription"),
                            text = data.description,
                            style = fenixTypographyTheme.textBaseLarge,
                            color = fenixColorTheme.textColorTertiary
                        )
                    }
                }
            }

            // A single padding value is applied on all four sides of the button list.
            Column(
                modifier = Modifier
                    .padding(fenixSizingTheme.spacingComponentXlarge),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The style alternates by the parity of the index, so indices 0, 2 and 4 are
                // primary and 1 and 3 are secondary. An empty options list renders no buttons and
                // no spacers.
                data.options.forEachIndexed { index, button ->
                    FenixButton(
                        style = if (index % 2 == 0) ButtonStyle.buttonPrimaryLargeDefault() else ButtonStyle.buttonSecondaryLargeDefault(),
                        text = button.text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("GroceriesBasketSoFBottomSheetOptionButton"),
                        size = fenixSizingTheme.fillParent,
                        onClick = {
                            val type = when (index) {
                                // The reported type depends on the exact index, not on parity.
                                // Index 2 is styled primary and reports PRIMARY, while index 3 is
                                // styled secondary and still reports PRIMARY through the else
                                // branch.
                                0 -> BottomSheetButtonClicked.PRIMARY
                                // Only the button at index 1 ever reports SECONDARY. Each button
                                // passes its own callbackUrl as the deeplink.
                                1 -> BottomSheetButtonClicked.SECONDARY
                                else -> BottomSheetButtonClicked.PRIMARY
                            }
                            viewInteraction(
                                GroceriesBasketInteraction.SoFBottomSheetAction(
                                    data = BottomSheetData(
                                        buttonClicked = type,
                                        deeplink = button.callbackUrl,
                                        trackingEvents = data.trackingEvents
                                    )
                                )
                            )
                        }
                    )

                    // A spacer follows every button, including the last one, so the list always
                    // ends with this gap above the column's bottom padding.
                    Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponentMedium))
                }
            }
        }
    }
}
