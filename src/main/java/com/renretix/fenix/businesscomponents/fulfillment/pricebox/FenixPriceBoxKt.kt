/*
 * Renders a price summary from a FenixPriceBoxContent: a one-line title, sections of label and
 * price rows, an optional reward card, an optional detail-fees button and optional legal notes,
 * followed by a divider. FenixPriceBox lays these parts out in that fixed order inside one padded
 * column and passes each part to a private composable. The title is always drawn, while the
 * section, reward, button and notes composables skip output when their data is empty or null. All
 * colours, text styles and spacings are read from PriceBoxTokens.current, so visual changes belong
 * in the tokens rather than here.
 */
package com.renretix.fenix.businesscomponents.fulfillment.pricebox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.styles.PriceBoxTokens

@Composable
fun FenixPriceBox(
    modifier: Modifier = Modifier,
    content: FenixPriceBoxContent,
    onDetailFeesClick: () -> Unit = {}
) {
    // Background is applied before padding in the modifier chain, so the colour also fills the
    // padded margin around the content.
    val backgroundColor = PriceBoxTokens.current.backgroundColor
    val paddingTop = PriceBoxTokens.current.paddingTop
    val paddingStart = PriceBoxTokens.current.paddingStart
    val paddingEnd = PriceBoxTokens.current.paddingEnd
    val paddingBottom = PriceBoxTokens.current.paddingBottom
    Column(
        modifier = modifier
            .debugTestTag("FenixPriceBox")
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(start = paddingStart, top = paddingTop, end = paddingEnd, bottom = paddingBottom)
    ) {
        PriceBoxMainTitle(content.title)
        PriceBoxSectionContainer(content.sections)
        RewardContainer(content.reward)
        PriceBoxButton(content.detailFeesButton, onDetailFeesClick)
        NotesContainer(content.legal)
    }
    // The divider is emitted outside the Column, so it gets neither the background nor the
    // padding, and its position depends on the caller's layout.
    FenixDivider()
}

@Composable
private fun PriceBoxMainTitle(text: String) {
    FenixText(
        modifier = Modifier.debugTestTag("FenixPriceBoxMainTitle"),
        text = text,
        style = PriceBoxTokens.current.titleTextStyle,
        color = PriceBoxTokens.current.titleTextColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
    // This spacer is added even when the title text is empty.
    Spacer(Modifier.height(PriceBoxTokens.current.titleBottomSpacing))
}

@Composable
private fun PriceBoxSectionContainer(sections: List<PriceBoxSection>) {
    // A section with no rows is skipped entirely, title included. A section that has rows but a
    // null or empty title shows only its rows, without the title spacers.
    sections.forEach { section ->
        if (section.rows.isNotEmpty()) {
            if (!section.title.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(PriceBoxTokens.current.sectionTitleTopSpacing))
                PriceBoxSectionTitle(section.title)
                Spacer(modifier = Modifier.height(PriceBoxTokens.current.sectionTitleBottomSpacing))
            }
            PriceBoxItemContainer(items = section.rows)
        }
    }
    // Added once after the loop, so it appears even when the list is empty or every section is
    // skipped.
    Spacer(modifier = Modifier.height(PriceBoxTokens.current.sectionsBottomSpacing))
}

@Composable
private fun PriceBoxSectionTitle(text: String) {
    FenixText(
        modifier = Modifier.debugTestTag("FenixPriceBoxMainTitleSection"),
        text = text,
        style = PriceBoxTokens.current.sectionTitleTextStyle,
        color = PriceBoxTokens.current.sectionTitleTextColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun PriceBoxItemContainer(modifier: Modifier = Modifier, items: List<PriceBoxRow>) {
    Column(modifier = modifier) {
        items.forEachIndexed { index, row ->
            PriceBoxRowView(row)

            // Spacing goes only between rows. For example, three rows get two spacers and no
            // trailing gap.
            if (index != items.lastIndex) {
                Spacer(modifier = Modifier.height(PriceBoxTokens.current.rowSpacing))
            }
        }
    }
}

@Composable
private fun PriceBoxRowView(row: PriceBoxRow) {
    // The prices are measured first at their natural width, and the weighted inner row takes
    // whatever width remains.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f, fill = false) the label shrinks to its text instead of filling the
            // inner row. This keeps the plus logo right after the label, and an overly long label
            // is ellipsized before the prices are squeezed.
            FenixText(
                modifier = Modifier.weight(1f, fill = false),
                text = row.label,
                style = PriceBoxTokens.current.rowTextStyle,
                color = PriceBoxTokens.current.rowTextColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (row.isPlus) {
                FenixThumbnail(
                    Modifier.debugTestTag("FenixPriceBoxRowPlus"),
                    ThumbnailImageStyle.default(),
                    ThumbnailImageSizes.xxxsmall,
                    painterResource(id = R.drawable.logo_plus_positive_large),
                    false
                )
            }
        }
        // The value is copied to a local so the null check smart-casts it to String.
        val oldPrice = row.oldPrice
        if (oldPrice != null) {
            FenixText(
                modifier = Modifier.debugTestTag("FenixPriceBoxRowOldPrice"),
                text = oldPrice,
                style = PriceBoxTokens.current.oldPriceTextStyle,
                color = PriceBoxTokens.current.oldPriceTextColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        FenixText(
            text = row.price,
            style = PriceBoxTokens.current.rowTextStyle,
            color = PriceBoxTokens.current.rowTextColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
private fun NotesContainer(notes: List<String>?) {
    // For a null or empty list nothing is drawn, not even the divider or its spacers.
    if (!notes.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(PriceBoxTokens.current.notesDividerTopSpacing))
        FenixDivider()
        Spacer(modifier = Modifier.height(PriceBoxTokens.current.notesDividerBottomSpacing))
        Column(
            modifier = Modifier
                .debugTestTag("FenixPriceBoxNotes")
                .fillMaxWidth()
        ) {
            notes.forEachIndexed { index, note ->
                FenixText(
                    text = note,
                    style = PriceBoxTokens.current.notesTextStyle,
                    color = PriceBoxTokens.current.notesTextColor
                )
                // Same between-items rule as the rows: n notes get n - 1 spacers.
                if (index != notes.lastIndex) {
                    Spacer(modifier = Modifier.height(PriceBoxTokens.current.notesSpacing))
                }
            }
        }
    }
}

@Composable
private fun PriceBoxButton(text: String?, onDetailFeesClick: () -> Unit) {
    // Only null hides the button; an empty string still renders one.
    if (text != null) {
        // offset moves where the button is drawn, leftward by spacingComponentMedium, without
        // changing its measured size, so the space around it in the column stays the same.
        FenixButton(
            modifier = Modifier
                .offset(x = FenixSizingTheme.spacingComponentMedium * -1)
                .debugTestTag("FenixPriceBoxButton"),
            style = ButtonStyle.buttonTertiaryMediumDefault(),
            text = text,
            size = FenixSizingTheme.hugContents,
            onClick = { onDetailFeesClick() }
        )
    }
}

@Composable
private fun RewardContainer(reward: RewardCard?) {
    // A null reward draws nothing, including its top and bottom spacers.
    if (reward != null) {
        Spacer(modifier = Modifier.height(PriceBoxTokens.current.rewardTopSpacing))
        FenixCardContainer(modifier = Modifier.fillMaxWidth(), enableShadow = false) {
            Row(
                modifier = Modifier
                    .debugTestTag("FenixPriceBoxReward")
                    .padding(PriceBoxTokens.current.rewardPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FenixIcon(
                    icon = reward.icon,
                    size = FenixSizingTheme.iconSizeMedium,
                    color = PriceBoxTokens.current.rewardIconColor
                )
                // Fixed horizontal gap between the reward icon and its text.
                Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentLarge))
                FenixText(
                    text = reward.text,
                    style = PriceBoxTokens.current.rewardTextStyle,
                    color = PriceBoxTokens.current.rewardTextColor
                )
            }
        }
        Spacer(modifier = Modifier.height(PriceBoxTokens.current.rewardBottomSpacing))
    }
}
