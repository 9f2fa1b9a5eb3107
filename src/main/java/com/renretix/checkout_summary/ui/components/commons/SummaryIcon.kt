/*
 * Renders an icon from a model by turning its glyph, colour and size tokens into Fenix values
 * inside the Fenix theme. Missing or unknown colour and size tokens fall back to theme defaults,
 * while a missing or unresolvable glyph draws nothing.
 */
package com.renretix.checkout_summary.ui.components.commons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renretix.checkout_summary.ui.extensions.getIcon
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import kotlin.reflect.full.memberProperties
import com.renretix.fenix_bdui.view.components.icon.model.IconModel
import tokens.getTokenColor

@Composable
fun SummaryIcon(modifier: Modifier = Modifier, icon: IconModel? = null) {
    // With a null model or a null token, the function returns before the theme wrapper is
    // composed.
    val iconToken = icon?.token ?: return
    FenixTheme {
        // A null fallback token is passed as an empty string, and if no icon resolves, the theme
        // lambda returns and nothing is drawn.
        val fenixIcon = getIcon(iconToken, icon.fallbackToken.orEmpty()) ?: return@FenixTheme

        // Without a colour token, the string form of the primary icon colour goes through the same
        // token lookup.
        val iconColor = getTokenColor(
            colorResource = icon.colorToken ?: getFenixColorTheme().iconColorPrimary.toString()
        )

        // Resolves the size token against the property names of the current sizing theme.
        val localSizingTheme = localSizingTheme.current
        // Properties whose values aren't IconSize map to null, so a name that matches a non-icon
        // property gives the small size, just as a name with no match does.
        val iconSize = SizingTheme::class.memberProperties.map {
            it.name to (it.get(localSizingTheme) as? SizingTheme.IconSize)
        }.firstOrNull { it.first == icon.sizeToken }?.second ?: getFenixSizingTheme().iconSizeSmall

        FenixIcon(
            modifier = modifier.semantics(mergeDescendants = false) { testTag = "summary_icon_tag" },
            icon = fenixIcon,
            size = iconSize,
            color = iconColor
        )
    }
}
