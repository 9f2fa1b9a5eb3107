package com.renretix.home_ui_components.components.messagebox.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.getIconColor
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix.getShapeColor
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.home_ui_components.mappers.toIconSize
import com.renretix.home_ui_components.mappers.toTextColor
import com.renretix.home_ui_components.mappers.toTypography

/**
 * What a message box draws: a one-line [text] after an icon, each with its tokens, on a
 * [backgroundColor] band. Missing or unknown tokens give the information icon, small, and inverted
 * colours on the accent surface.
 */
data class MessageBoxContent(
    val text: String,
    val textType: String? = null,
    val textColor: String? = null,
    val icon: String? = null,
    val iconSize: String? = null,
    val iconColor: String? = null,
    val backgroundColor: String? = null,
)

@Composable
fun MessageBox(content: MessageBoxContent, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(content.backgroundColor?.let { getShapeColor(it) } ?: FenixColorTheme.shapeColorSurfaceCommunicationAccent)
            .padding(vertical = 8.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenixIcon(
            icon = content.icon?.let { getIconOrNull(it, "filled") } ?: getFenixIconTheme().icon_information_filled,
            size = content.iconSize.toIconSize() ?: FenixSizingTheme.iconSizeSmall,
            color = content.iconColor?.let { getIconColor(it) } ?: FenixColorTheme.iconColorInverted,
        )
        FenixText(
            text = content.text,
            style = content.textType.toTypography() ?: FenixTypographyTheme.textBaseMedium,
            color = content.textColor.toTextColor() ?: FenixColorTheme.textColorInverted,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
