/*
 * Draws the trailing part of an option row: an optional title text followed by an optional content
 * slot. The enabled flag picks which typography the title uses, while the title color stays
 * primary. The flag also decides whether the content slot is shown at all.
 */
package com.renretix.food_product_configuration.view.customviews.compose.optiongroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

@Composable
fun OptionItemRight(
    modifier: Modifier = Modifier,
    title: String? = null,
    enabled: Boolean = true,
    content: @Composable (() -> Unit)? = null
) {
    val sizing = LocalSizingTheme.current

    Row(
        modifier = modifier
    ) {
        // The title is centred vertically in the row and padded on its end to keep it apart from
        // the content.
        title?.let {
            FenixText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = sizing.spacingComponentSmall),
                text = it,
                style = LocalTypographyTheme.current.let { typography ->
                    if (enabled) typography.fontBodyMidcontrastSentenceMedium else typography.fontSubtitleHighcontrastSentenceMedium
                },
                color = LocalColorTheme.current.textColorPrimary,
            )
        }
        // When disabled, the content is not composed, so only the title remains. A null content
        // adds nothing in either state.
        if (enabled) {
            content?.let {
                // The Box puts start padding before the caller's content.
                Box(
                    modifier = Modifier.padding(
                        start = sizing.spacingComponentLarge
                    )
                ) {
                    it()
                }
            }
        }
    }
}

private const val PREVIEW_TITLE_RIGHT = "Text right"
private const val PREVIEW_NOT_AVAILABLE = "No disponible"
