/*
 * Draws a themed card container with padding on three sides and stacks each child presenter's UI
 * in a column, with dividers between them. Background, stroke, radius and border width are read
 * from the theme outside the FenixTheme wrapper and passed in a CardStyle. Every child gets the
 * same event callback.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.cardcontainer.FintechPaymentsCardContainerView
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import com.renretix.fenix_foundation.foundations.styles.CardStyle
/**
 * Children are drawn in list order; an empty list gives an empty card with no dividers.
 */
@Composable
fun CardView(associatedPresenter: List<ComponentPresenter>, onComponentsEvent: ComponentsEvent) {

    val colorBackground = getFenixColorTheme().shapeColorBackgroundPrimary
    val colorStroke = getFenixColorTheme().shapeColorStrokePrimary
    val radius = getFenixSizingTheme().borderRadius03
    val width = getFenixSizingTheme().borderWidth01

    FenixTheme {
        // Padding is 20 dp on start, top and end only, and the height wraps the column's content.
        FintechPaymentsCardContainerView(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
            ).wrapContentHeight().testTag(
                tag = "card",
            ),
            style = CardStyle(
                radius = radius,
                borderWidth = width,
                borderColor = colorStroke,
                backgroundColor = colorBackground,
            ),
            false,
        ) {
            // spacedBy(0.dp) leaves no gap between children, so only the dividers separate them.
            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // With three presenters the check is 2 > index, which is true for indices 0 and 1,
                // so two dividers are drawn.
                associatedPresenter.forEachIndexed { index, presenter ->
                    presenter.Build(onComponentsEvent)
                    // Divider between consecutive presenters, none after the last one
                    if (associatedPresenter.size - 1 > index) {
                        // The divider color is read inside FenixTheme, unlike the card colors
                        // above, and the divider is inset 16 dp on each side.
                        Divider(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                            ).testTag(
                                tag = "divider",
                            ),
                            color = getFenixColorTheme().colorNavy30,
                            thickness = 1.dp,
                        )
                    }
                }
            }
        }
    }
}
