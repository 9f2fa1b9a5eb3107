/*
 * Draws a list of additional items as one white card with rounded corners, where each item shows a
 * title, an optional subtitle and a primary button. ActionableList sets up the theme and the card,
 * then passes each model, together with the single shared onClick callback, to ActionableItem. The
 * button in each row hands that item's Action to the callback. When the list is empty, nothing is
 * drawn.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import ww0.Action
import ww0.AdditionalsUiModel

@Composable
internal fun ActionableList(
    data: List<AdditionalsUiModel>,
    onClick: (Action) -> Unit
) {
    // With an empty list no card is composed at all, so callers never see an empty white box.
    if (data.isEmpty().not()) {
        FenixTheme {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            fenixSizingTheme.borderRadiusDefault
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    // Items appear in list order, and each one is drawn with the same onClick, so
                    // the caller tells rows apart only by the Action it receives.
                    data.forEach {
                        ActionableItem(it, onClick)
                    }
                }
            }
        }
    }
}

@Composable
private fun ActionableItem(
    actionable: AdditionalsUiModel,
    onClick: (Action) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The divider sits above every item, the first included, so the card starts with a divider
        // along its top edge.
        DividerComponent()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = LocalSizingTheme.current.spacingComponentSmall,
                    horizontal = LocalSizingTheme.current.spacingLayoutSmall
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column take only the width the button column leaves, so a
            // long title wraps to at most two lines instead of pushing the button out of the row.
            Column(
                modifier = Modifier
                    .padding(vertical = LocalSizingTheme.current.spacingComponentLarge)
                    .weight(1f, fill = true)
            ) {
                FenixText(
                    text = actionable.title,
                    style = fenixTypographyTheme.fontSubtitleHighcontrastSentenceLarge,
                    color = fenixColorTheme.textColorPrimary,
                    maxLines = 2
                )

                // With a null subtitle, neither the second text nor its top padding is drawn.
                actionable.subtitle?.let {
                    FenixText(
                        text = it,
                        modifier = Modifier.padding(top = LocalSizingTheme.current.spacingComponentSmall),
                        style = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
                        color = fenixColorTheme.textColorTertiary
                    )
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                // If action is null, the button shows an empty label and a click does nothing. Its
                // enabled state comes only from the model's enabled flag, not from whether an
                // action exists.
                FenixButton(
                    style = ButtonStyle.Primary,
                    text = actionable.action?.label ?: "",
                    enabled = actionable.enabled,
                    internalOnClick = {
                        actionable.action?.let { onClick.invoke(it) }
                    }
                )
            }
        }
    }
}
