package com.renretix.home_ui_components.components.messagebox.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import tokens.iconColorOf
import tokens.iconOf
import tokens.iconSizeOf
import tokens.textColorOf
import tokens.textTypeOf
import typography.FenixTextType

// Function2
internal class MessageBoxContentLambda(
    private val content: MessageBoxContent,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skipped only when nothing changed and skipping is allowed; otherwise the row is rebuilt.
        if ((p2 and 0xb) != 0x2 || !p1.skipping) {
            Row(
                modifier =
                    Modifier
                        .padding(
                            vertical = 8.dp,
                        ).padding(
                            horizontal = 16.dp,
                        ),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        space = 4.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each token lookup may return null, so every attribute falls back to a theme
                // value: an information icon, small size, inverted color.
                FenixIcon(
                    `$composer` = p1,
                    `$changed` = 0x0,
                    icon = iconOf(content.icon, true) ?: getFenixIconTheme().icon_information_filled,
                    size = iconSizeOf(content.iconSize) ?: FenixSizingTheme.iconSizeSmall,
                    color = iconColorOf(content.iconColor) ?: FenixColorTheme.iconColorInverted,
                )
                // The changed flags are fixed constants combined with the text type's stability
                // shifted into place, not derived from the caller.
                FenixText(
                    `$composer` = p1,
                    `$changed` = 0x6006000 or (FenixTextType.`$stable` shl 6),
                    text = content.text,
                    type = textTypeOf(content.textType) ?: FenixTypographyTheme.textBaseMedium,
                    color = textColorOf(content.textColor) ?: FenixColorTheme.textColorInverted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        } else {
            // Closes the group when skipping so composer state stays consistent.
            p1.skipToGroupEnd()
        }
    }
}
