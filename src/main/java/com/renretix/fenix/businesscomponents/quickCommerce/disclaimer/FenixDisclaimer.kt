package com.renretix.fenix.businesscomponents.quickCommerce.disclaimer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix.getShapeColor
import com.renretix.fenix_foundation.foundations.styles.DisclaimerStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * A disclaimer whose icon the server names by token: the Fenix icon [mediaId] in [style] ("outline"
 * when none, "filled"), read out by [alternateText], on the shape colour token [shapeStyle] when it
 * names one, followed by the disclaimer text [action]. An unknown icon name leaves the text alone.
 */
@Composable
fun FenixDisclaimer(
    alternateText: String?,
    mediaId: String,
    style: String?,
    shapeStyle: String?,
    action: String?,
    modifier: Modifier = Modifier,
) {
    val disclaimerStyle = DisclaimerStyle.xlargeStyle()
    val background = shapeStyle?.let(::getShapeColor)
    Row(
        modifier = (if (background != null) modifier.background(background) else modifier).padding(
            start = disclaimerStyle.startPaddingDp,
            top = disclaimerStyle.topPaddingDp,
            end = disclaimerStyle.endPaddingDp,
            bottom = disclaimerStyle.bottomPaddingDp
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        getIconOrNull(mediaId, style ?: "outline")?.let { icon ->
            FenixIcon(
                icon = icon,
                size = FenixSizingTheme.iconSizeSmall,
                color = disclaimerStyle.textColor,
                contentDescription = alternateText,
            )
        }
        action?.let {
            FenixText(
                text = it,
                modifier = Modifier.padding(start = disclaimerStyle.gap),
                typography = disclaimerStyle.textStyle,
                color = disclaimerStyle.textColor,
                textAlign = TextAlign.Left
            )
        }
    }
}
