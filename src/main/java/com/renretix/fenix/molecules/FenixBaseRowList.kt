/*
 * Draws one list row: optional leading content, a middle column of text lines with an optional
 * tag, optional trailing content, and an optional action. ItemText, ItemTag and ItemAction supply
 * the strings, styles, tag category and click handler. The optional lines show only when their
 * text is non-empty, while the primary text falls back to "-". When the top text line is shown,
 * the trailing and action columns first draw an empty line so their content lines up with the
 * primary row. isEnabled dims the leading content and the tag, and removes the text button's click
 * handler.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * primaryText is the only required item; modifier goes to the outer Row only, and the inner
 * columns build their own modifiers.
 */
@Composable
fun FenixBaseRowList(
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    text: ItemText? = null,
    primaryText: ItemText,
    secondaryText: ItemText? = null,
    tag: ItemTag? = null,
    action: ItemAction? = null,
    isEnabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (startContent != null) {
            // When disabled, the leading content is drawn at 0.25 alpha, and the 12dp end padding
            // keeps it apart from the text column.
            Column(
                modifier = Modifier
                    .alpha(
                        if (isEnabled) 1f
                        else 0.25f
                    ).padding(
                        end = 12.dp
                    )
            ) {
                startContent()
            }
        }

        // Weight with fill makes this column take all the width the side columns leave, so long
        // text is cut with an ellipsis instead of pushing the trailing content and action out of
        // the row.
        Column(
            modifier = Modifier.weight(1f, true)
        ) {
            // orEmpty turns both a null item and null text into "", so one check covers both; the
            // !! below can't fail once this passes. This line uses primaryText's typography and
            // color, not styling from text itself.
            if (text?.text.orEmpty().isNotEmpty()) {
                Row {
                    FenixText(
                        text = text?.text!!,
                        typography = primaryText.typography,
                        color = primaryText.color,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty primary string shows "-" so the row keeps its main line; the 12dp end
                // padding separates it from the tag.
                FenixText(
                    text = primaryText.text.ifEmpty { "-" },
                    modifier = Modifier.padding(end = 12.dp),
                    typography = primaryText.typography,
                    color = primaryText.color,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // A non-empty tag text implies tag is non-null, which the !! on category relies
                // on.
                if (tag?.text.orEmpty().isNotEmpty()) {
                    // Weight without fill lets the tag shrink when space is short but never grow
                    // past its content.
                    FenixTag(
                        modifier = Modifier
                            .alpha(if (isEnabled) 1f else 0.25f)
                            .weight(1f, false),
                        text = tag?.text.orEmpty(),
                        state = tag?.category!!,
                        borderRadiusTag = BorderRadiusTag.All
                    )
                }
            }

            // Shown only for non-empty text, up to two lines, filling the width left in the
            // column.
            if (secondaryText?.text.orEmpty().isNotEmpty()) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    FenixText(
                        modifier = Modifier.weight(1f, true),
                        text = secondaryText?.text!!,
                        typography = secondaryText.typography,
                        color = secondaryText.color,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        if (endContent != null) {
            // Sized to its content and aligned to the end edge, next to the weighted text column.
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.End
            ) {
                // Empty line keeps the end content aligned with the primary text row
                if (text?.text.orEmpty().isNotEmpty()) {
                    // minLines = 1 makes the empty string still take one full line in the primary
                    // typography, which is what moves the end content down to the primary row.
                    FenixText(
                        text = "",
                        typography = primaryText.typography,
                        color = primaryText.color,
                        maxLines = 1,
                        minLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                endContent()
            }
        }

        if (action != null) {
            // The 12dp start padding separates the action from the end content or the text column.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(start = 12.dp)
            ) {
                // Empty line keeps the action aligned with the primary text row
                if (text?.text.orEmpty().isNotEmpty()) {
                    // Same spacer as in the end column: one empty line in the primary typography
                    // when the top text line is shown.
                    FenixText(
                        text = "",
                        typography = primaryText.typography,
                        color = primaryText.color,
                        maxLines = 1,
                        minLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The text button runs the action's handler while the row is enabled; the icon is
                // only drawn, so a tap on it reaches the row.
                when (action) {
                    is ItemAction.TextButton -> {
                        FenixButton(
                            style = ButtonStyle.buttonTertiaryMediumDefault(),
                            text = action.text,
                            onClick = action.onClick.takeIf { isEnabled }
                        )
                    }
                    is ItemAction.IconButton -> {
                        FenixIcon(
                            icon = action.icon.drawableRes,
                            tint = LocalColorTheme.current.iconColorPrimary
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun FenixBaseRowListViewPreview() {
    FenixTheme {
        // Shows the smallest row: only the required primaryText, with no side content, tag or
        // action.
        FenixBaseRowList(
            primaryText = ItemText(
                text = "Title",
                typography = LocalTypographyTheme.current.textTitleMedium,
                color = LocalColorTheme.current.textColorPrimary,
            )
        )
    }
}
