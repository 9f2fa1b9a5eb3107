package com.renretix.fenix.businesscomponents.quickCommerce.disclaimer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.getIconColor
import com.renretix.fenix_foundation.foundations.styles.DisclaimerStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * A disclaimer whose icon is fetched from a url: the icon, tinted with the icon colour token when
 * one is given, and the message beside it, laid out as DisclaimerComponent lays out its token icon.
 */
@Composable
fun DisclaimerMessage(
    iconUrl: String,
    iconAccessibility: String?,
    illustrationAccessibility: String?,
    iconColor: String?,
    message: String,
    modifier: Modifier = Modifier,
) {
    val style = DisclaimerStyle.xlargeStyle()
    Row(
        modifier = modifier.padding(
            start = style.startPaddingDp,
            top = style.topPaddingDp,
            end = style.endPaddingDp,
            bottom = style.bottomPaddingDp
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = iconUrl,
            // The icon is read out by its own text, else by the text of the illustration it shows.
            contentDescription = iconAccessibility ?: illustrationAccessibility,
            modifier = Modifier.size(FenixSizingTheme.iconSizeSmall),
            colorFilter = iconColor?.let(::getIconColor)?.let { ColorFilter.tint(it) },
        )
        FenixText(
            text = message,
            modifier = Modifier.padding(start = style.gap),
            typography = style.textStyle,
            color = style.textColor,
            textAlign = TextAlign.Left
        )
    }
}
