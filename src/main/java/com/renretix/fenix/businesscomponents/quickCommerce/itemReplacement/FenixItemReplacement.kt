package com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle

/**
 *
 * A reusable UI component that displays an item replacement section.
 * It shows a title, an optional label, and a button on the right side.
 * It uses Fenix design tokens for styling and layout and has a button which can trigger actions when clicked.
 *
 * @param modifier The [Modifier] to be applied to the component.
 * @param content The [FenixItemReplacementData] containing the title, label, and button text.
 * @param onClick The action to be performed when the button is clicked.
 */
@Composable
fun FenixItemReplacement(
    modifier: Modifier = Modifier,
    content: FenixItemReplacementData,
    onClick: () -> Unit = {}
) {
    val tokens = ItemReplacementTokens.current
    Row (
        modifier = modifier
            .fillMaxWidth()
            .debugTestTag(TestTagItemReplacement.FENIX_ITEM_REPLACEMENT_COMPONENT)
            .background(tokens.background)
            .padding(
                start = tokens.paddingStart,
                top = tokens.paddingTop,
                end = tokens.paddingEnd,
                bottom = tokens.paddingBottom
            ),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f lets the text column take only the width left after the button is measured, so
        // long text wraps instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            // The title is capped at two lines, while the label below has no line limit.
            FenixText(
                modifier = Modifier.debugTestTag(TestTagItemReplacement.FENIX_ITEM_REPLACEMENT_TITLE),
                text = content.title,
                typography = tokens.titleStyle,
                color = tokens.titleColor,
                maxLines = 2
            )
            // When label is null, neither the label nor its top padding is drawn, so the column
            // holds just the title.
            content.label?.let {
                FenixText(
                    modifier = Modifier
                        .padding(top = tokens.labelTop)
                        .debugTestTag(TestTagItemReplacement.FENIX_ITEM_REPLACEMENT_LABEL),
                    text = it,
                    typography = tokens.labelStyle,
                    color = tokens.labelColor
                )
            }
        }
        Spacer(modifier = Modifier.width(tokens.gap))
        Box(
            modifier = Modifier.padding(
                top = tokens.buttonTop,
                bottom = tokens.buttonBottom
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The button always shows, even when buttonText is empty, and calls onClick on every
            // press. The default onClick does nothing.
            FenixButton(
                text = content.buttonText,
                style = ButtonStyle.buttonTertiaryMediumDefault(),
                modifier = Modifier.debugTestTag(TestTagItemReplacement.FENIX_ITEM_REPLACEMENT_BUTTON),
                onClick = { onClick() }
            )
        }
    }
}
