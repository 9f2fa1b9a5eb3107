/*
 * Renders a row action of type "TEXT" as themed text by wrapping FenixText in FenixTheme,
 * resolving typography from the style's name string and color from the style's color value.
 */
package com.renretix.checkout_summary.data.model.components.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renretix.checkout_summary.ui.extensions.getTextStyleFromString
import com.renretix.checkout_summary.ui.extensions.toColor
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import components.ItemRowAction
import styles.TextStyle

data class CHSAtomText(
    val text: String?,
    val style: TextStyle?,
) : ItemRowAction("TEXT") {

    @Composable
    override fun Draw(modifier: Modifier) {
        // A null text makes Draw emit nothing, so the atom adds no node to the layout even when a
        // style is set.
        text?.let {
            FenixTheme {
                // The semantics test tag lets UI tests locate this text node.
                FenixText(
                    modifier = modifier.semantics { testTag = "atom_text_tag" },
                    text = text,
                    // Falls back to the base medium typography when no style name is given
                    style = getTextStyleFromString(
                        style = style?.typography ?: getFenixTypographyTheme().textBaseMedium.toString(),
                        default = getFenixTypographyTheme().textBaseMedium,
                    ),
                    color = style?.color.toColor(),
                )
            }
        }
    }
}
