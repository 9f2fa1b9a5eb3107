/*
 * Draws a server-described icon. The size token is turned into a sizing-theme value first. The
 * icon is then drawn inside the content's style wrapper and the named composable theme, or
 * "default" when no theme is given. FenixAlchemistIcon turns the icon token and colour token into
 * the values FenixIcon takes.
 */
package com.renretix.fenix_bdui.v2.components.icon

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix_bdui.utils.SetComposableTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.getIcon
import com.renretix.fenix.getIconColor
import com.renretix.fenix_bdui.common.IconToken
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

internal class FenixIconView : ComponentRenderer<FenixIconContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixIconContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Only these three tokens are matched, so null or any other string gets medium; for
        // example "iconSizeXLarge" maps to iconSizeXlarge.
        val iconSize = when (content.size) {
            "iconSizeSmall" -> FenixSizingTheme.iconSizeSmall
            "iconSizeMedium" -> FenixSizingTheme.iconSizeMedium
            "iconSizeXLarge" -> FenixSizingTheme.iconSizeXlarge
            else -> FenixSizingTheme.iconSizeMedium
        }
        StyleableContentWrapping(content = content) {
            SetComposableTheme(content.theme ?: "default") {
                FenixAlchemistIcon(
                    icon = content.icon,
                    color = content.color,
                    size = iconSize,
                )
            }
        }
    }

    // Draws the named Fenix icon; an unknown colour token gets the primary icon colour.
    @Composable
    private fun FenixAlchemistIcon(icon: IconToken, color: String?, size: Dp) {
        // A null variant is passed as an empty string, and a null colour skips the lookup and goes
        // straight to iconColorPrimary.
        FenixIcon(
            icon = getIcon(icon.name, icon.variant.orEmpty()),
            size = size,
            color = color?.let { getIconColor(it) } ?: FenixColorTheme.iconColorPrimary,
        )
    }
}
