/*
 * Renders the message box row: an icon followed by one line of text, each styled from
 * MessageBoxContent. A theme fallback is used whenever a field is null or its mapper returns null.
 * Each instance builds the row once as a composableLambdaInstance keyed by CONTENT_KEY, and invoke
 * hands the caller's Composer and changed flags straight to it.
 */
package com.renretix.home_ui_components.components.messagebox.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.getIconColor
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.mappers.toIconSize
import com.renretix.home_ui_components.mappers.toTextColor
import com.renretix.home_ui_components.mappers.toTypography

// Function2
internal class MessageBoxContentLambda(
    private val content: MessageBoxContent,
) : (Composer, Int) -> Unit {
    // The row as a composable lambda; the runtime skips it when nothing changed and skipping is
    // allowed, otherwise the row is rebuilt.
    private val row = composableLambdaInstance(CONTENT_KEY, true, @Composable {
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
            // The icon falls back to the filled information icon when content.icon is null or
            // getIconOrNull returns null for it in the "filled" style. Size falls back to
            // iconSizeSmall and colour to the inverted icon colour in the same way.
            FenixIcon(
                icon = content.icon?.let { getIconOrNull(it, "filled") } ?: getFenixIconTheme().icon_information_filled,
                size = content.iconSize.toIconSize() ?: FenixSizingTheme.iconSizeSmall,
                color = content.iconColor?.let { getIconColor(it) } ?: FenixColorTheme.iconColorInverted,
            )
            // The text is held to one line and cut with an ellipsis. Style falls back to
            // textBaseMedium and colour to the inverted text colour when their mappers return
            // null.
            FenixText(
                text = content.text,
                style = content.textType.toTypography() ?: FenixTypographyTheme.textBaseMedium,
                color = content.textColor.toTextColor() ?: FenixColorTheme.textColorInverted,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    })

    override fun invoke(composer: Composer, changed: Int) {
        row.invoke(composer, changed)
    }

    private companion object {
        /**
         * Group key passed to composableLambdaInstance when the row is built.
         */
        const val CONTENT_KEY = 0x4d42_0001
    }
}
