/*
 * Shows an optional missing-items banner: a divider above a row holding a title, an optional
 * subtitle and one button. Nothing is drawn when the model is null. Tapping the button passes the
 * model's action to the caller through onClick.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import missingitems.MissingItemAction
import missingitems.MissingItemsUiModel

@Composable
fun MissingItemsComponent(
    data: MissingItemsUiModel?,
    onClick: (MissingItemAction) -> Unit,
) {
    // A null model emits nothing, not even the divider, so the component takes up no space.
    if (data != null) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            DividerComponent()

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalSizingTheme.current.spacingLayoutSmall,
                        vertical = LocalSizingTheme.current.spacingComponentSmall,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all the width the button leaves free, so a long
                // title wraps to at most two lines instead of pushing the button out of the row.
                Column(
                    Modifier
                        .padding(vertical = LocalSizingTheme.current.spacingComponentLarge)
                        .weight(1f),
                ) {
                    FenixText(
                        text = data.title,
                        style = FenixTypographyTheme.fontSubtitleHighcontrastSentenceLarge,
                        color = FenixColorTheme.textColorPrimary,
                        maxLines = 2
                    )

                    // The subtitle is drawn only when it is non-null; an empty string still
                    // produces a padded, blank text line.
                    data.subtitle?.let { subTitle ->
                        FenixText(
                            modifier = Modifier.padding(top = LocalSizingTheme.current.spacingComponentSmall),
                            text = subTitle,
                            style = FenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
                            color = FenixColorTheme.textColorTertiary
                        )
                    }
                }
                Column(
                   modifier = Modifier,
                   horizontalAlignment = Alignment.End
                ) {
                    // When the model has no action, the button still shows, with an empty label
                    // from orEmpty(), and a tap does nothing because the click lambda forwards
                    // only a non-null action.
                    FenixButton(
                        style = ButtonStyle.Primary(),
                        text = data.action?.label.orEmpty(),
                        onClick = {
                            data.action?.let {
                                // The caller receives the model's own action object and decides
                                // how to handle it.
                                onClick(it)
                            }
                        },
                    )
                }
            }
        }
    }
}
