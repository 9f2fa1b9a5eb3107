/*
 * Draws a basket summary card: a thick divider, then a padded column holding a title, one row per
 * summary line and a thin closing divider. SummaryInfoComponent goes through data.lines in order
 * and hands each one to SummaryLine. SummaryLine splits a row into a left group (detail text,
 * optional tags, optional link) and a right group (optional struck-through original amount, then
 * amount). Every value comes from the SummaryInfo argument or the theme objects while composing,
 * and each element carries a test tag that UI tests can look up.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import com.renretix.groceries_basket.view.uimodels.SummaryInfo
import com.renretix.groceries_basket.view.uimodels.SummaryInfoLine

@Composable
fun SummaryInfoComponent(data: SummaryInfo) {
    // The thick divider sits before the padded Column, so the Column's horizontal padding does not
    // inset it.
    val dashColor = FenixColorTheme.shapeColorSurfaceQuaternary
    DividerComponent(
        color = dashColor,
        height = FenixSizingTheme.spacingComponentMedium
    )
    // The two padding calls stack, giving side padding and extra top space under the thick
    // divider.
    Column(
        modifier = Modifier
            .padding(horizontal = FenixSizingTheme.spacingLayoutSmall)
            .padding(top = FenixSizingTheme.spacingComponentXlarge)
            .testTag("GroceriesBasketSummaryInfo"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenixText(
            modifier = Modifier
                .padding(bottom = FenixSizingTheme.spacingComponent2xlarge)
                .testTag("GroceriesBasketSummaryInfoTitle"),
            text = data.title,
            style = FenixTypographyTheme.textTitleMedium,
            color = FenixColorTheme.textColorPrimary,
        )

        // Each line gets its own Column only to add bottom spacing after it. If the list is empty,
        // the card shows just the title and the closing divider.
        data.lines.forEach { line ->
            Column(
                modifier = Modifier.padding(bottom = FenixSizingTheme.spacingLayoutSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SummaryLine(line = line)
            }

        }

        // This dashColor hides the outer one inside this block. Being inside the padded Column,
        // this thin stroke divider is inset by the horizontal padding, unlike the top divider.
        val dashColor = FenixColorTheme.shapeColorStrokePrimary
        DividerComponent(
            color = dashColor,
            height = FenixSizingTheme.borderWidth01
        )
    }
}

@Composable
fun SummaryLine(line: SummaryInfoLine) {
    // SpaceBetween pushes the detail group to the start edge and the amount group to the end edge
    // of the full-width row.
    Row(
        modifier = Modifier.fillMaxWidth().testTag("GroceriesBasketSummaryInfoLine"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FenixText(
                modifier = Modifier.testTag("GroceriesBasketSummaryInfoDetail"),
                text = line.detail,
                style = FenixTypographyTheme.textBaseLarge,
                color = FenixColorTheme.textColorPrimary,
                textAlign = TextAlign.Start
            )
            // A null tags list and an empty one both skip the tag row. The safe call turns null
            // into null, and null == true is false.
            if (line.tags?.isNotEmpty() == true) {
                Row(
                    modifier = Modifier.padding(start = FenixSizingTheme.spacingComponentSmall),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Two tags are drawn side by side, each rounded only on its outer side
                    if (line.tags?.size == 2) {
                        // Each tag's test tag ends with its state, so tests can find a tag by
                        // state.
                        FenixTag(
                            modifier = Modifier.testTag("GroceriesBasketSummaryInfoTag_${line.tags!![0].state}"),
                            text = line.tags!![0].text,
                            state = line.tags!![0].state,
                            sizes = TagSizes.medium,
                            icon = line.tags!![0].icon,
                            borderRadiusTag = BorderRadiusTag.Left,
                        )
                        FenixTag(
                            modifier = Modifier.testTag("GroceriesBasketSummaryInfoTag_${line.tags!![1].state}"),
                            text = line.tags!![1].text,
                            state = line.tags!![1].state,
                            sizes = TagSizes.medium,
                            icon = line.tags!![1].icon,
                            borderRadiusTag = BorderRadiusTag.Right,
                        )
                    } else {
                        // This branch handles every size other than two. With one tag, or with
                        // three or more, only tags[0] is drawn, rounded on all sides.
                        FenixTag(
                            modifier = Modifier.testTag("GroceriesBasketSummaryInfoTag_${line.tags!![0].state}"),
                            text = line.tags!![0].text,
                            state = line.tags!![0].state,
                            sizes = TagSizes.medium,
                            icon = line.tags!![0].icon,
                            borderRadiusTag = BorderRadiusTag.All,
                        )
                    }
                }
            }
            // When a link is present it follows the detail text and any tags in the left group,
            // built from the link's title and link values.
            line.link?.let {
                BottomNavigationService(
                    title = it.title,
                    link = it.link
                )
            }
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With an original amount, the struck-through value appears before the current amount,
            // separated by end padding. Without one, only the amount shows.
            line.originalAmount?.let { strikeThroughText ->
                FenixText(
                    modifier = Modifier
                        .padding(end = FenixSizingTheme.spacingComponentSmall)
                        .testTag("GroceriesBasketSummaryInfoOriginalAmount"),
                    text = strikeThroughText,
                    style = FenixTypographyTheme.textUtilityStrikethrough,
                    color = FenixColorTheme.textColorPrimary,
                    textAlign = TextAlign.End
                )
            }

            // The current amount is drawn on every line, end-aligned as the last element of the
            // row.
            FenixText(
                modifier = Modifier.testTag("GroceriesBasketSummaryInfoAmount"),
                text = line.amount,
                style = FenixTypographyTheme.textBaseLarge,
                color = FenixColorTheme.textColorPrimary,
                textAlign = TextAlign.End
            )
        }
    }

}
