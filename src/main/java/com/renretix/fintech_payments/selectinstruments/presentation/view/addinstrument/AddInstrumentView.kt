/*
 * Draws the add-instrument entry as a screen-wide, clickable card. The state's background colour,
 * icon, title and brand logos are laid out in a centred column, and a tap reports the state's hash
 * through onComponentsEvent.onSelect. AddInstrumentPresenter.Build calls this view. Everything
 * shown comes from the single AddInstrumentViewState passed in, and the view keeps no remembered
 * state of its own.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.addinstrument

import androidx.compose.foundation.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.cardcontainer.FintechPaymentsCardContainerView
import com.renretix.fintech_payments.selectinstruments.presentation.view.carousel.carouselSpacing
import m01.AddInstrumentViewState
import px0.ColorParser
import com.renretix.fenix_foundation.foundations.styles.CardStyle
@Composable
internal fun AddInstrumentView(
    addInstrument: AddInstrumentViewState,
    onComponentsEvent: ComponentsEvent,
) {
    // The state's background colour string is parsed together with the literal #F3F2F4. The result
    // is wrapped as a shape colour so that CardStyle can take it.
    val backgroundColor = ColorTheme.ShapeColor(
        ColorParser.parseColor(addInstrument.backgroundColor, "#F3F2F4"),
    )
    // The card gets the level-one border width, the high shadow and the parsed background. The
    // style is built before FenixTheme opens but is only read by the card inside it.
    val cardStyle = CardStyle(
        strokeWidth = FenixSizingTheme.borderWidth01,
        backgroundColor = backgroundColor,
        shadow = FenixShadowTheme.shadowHigh,
    )

    FenixTheme {
        // The width comes from the device configuration, so the card spans the whole screen rather
        // than its parent. The 12 dp side padding is applied inside that width, so on a 360 dp
        // screen the content area is 336 dp wide.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        // Merging descendants makes accessibility services read the title and logo descriptions as
        // a single element.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                FintechPaymentsCardContainerView(
                    modifier = Modifier
                        .width(screenWidth)
                        .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                        .testTag("addInstrumentCard")
                        .clickable {
                            // A click anywhere on the card sends only the state's hash through
                            // onSelect. No other field of the state travels with the event.
                            onComponentsEvent.onSelect(
                                selectHash = addInstrument.hash,
                            )
                        },
                    cardStyle = cardStyle,
                    true,
                ) {
                    // The minimum height comes from carouselSpacing, which keeps the card from
                    // collapsing to the size of its content.
                    Column(
                        modifier = Modifier.fillMaxWidth().heightIn(min = carouselSpacing()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        // The icon loads asynchronously from the state's URL and is cropped into a
                        // 24 dp square set 41 dp below the top edge. It has no content
                        // description, so it adds nothing to the merged accessibility text.
                        AsyncImage(
                            model = addInstrument.iconUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 41.dp)
                                .size(24.dp)
                                .testTag("addInstrumentIcon"),
                            contentScale = ContentScale.Crop,
                        )

                        // A null title shows as empty text. The fixed 130 dp width keeps the title
                        // in a narrow, centred column instead of letting it widen the card.
                        FenixText(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .width(130.dp)
                                .padding(top = 12.dp)
                                .testTag("addInstrumentText"),
                            text = addInstrument.title.orEmpty(),
                            style = ThemeScope.typographies.textHighlightLarge,
                            color = ThemeScope.colors.textColorPrimary,
                            textAlign = TextAlign.Center,
                        )

                        // Weight 1 makes this Spacer take whatever height is left in the column.
                        // This pushes the logo row down to the bottom of the card.
                        Spacer(modifier = Modifier.weight(1f))

                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 19.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // A null logos list leaves the row empty. Each logo is a 12 dp high
                            // image, and while it loads, a blank 30 dp wide by 12 dp high reserves
                            // its place in the row.
                            addInstrument.logos?.forEach { logo ->
                                SubcomposeAsyncImage(
                                    model = logo.imageUrl,
                                    contentDescription = logo.description,
                                    modifier = Modifier.height(12.dp),
                                    loading = {
                                        Spacer(
                                            modifier = Modifier
                                                .height(12.dp)
                                                .width(30.dp),
                                        )
                                    },
                                    alignment = Alignment.CenterStart,
                                )
                            }
                        }
                    }
                }
            }
            // This spacer sits outside the card and adds the gap below it. The 18 dp top padding
            // plus the 32 dp height gives 50 dp in total. The horizontal padding only narrows a
            // box that draws nothing.
            Spacer(modifier = Modifier.padding(start = 40.dp, top = 18.dp, end = 40.dp).height(32.dp))
        }
    }
}
