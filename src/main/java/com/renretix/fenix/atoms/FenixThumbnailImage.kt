package com.renretix.fenix.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle

/** Opacity of a disabled thumbnail, as for the other disabled Fenix rows and tags. */
private const val DisabledThumbnailAlpha = 0.25f

/**
 * Image thumbnail in a square or circle [style]: the bordered image thumbnail with the style's
 * corners, faded while not [enabled].
 */
@Composable
fun FenixThumbnailImage(
    modifier: Modifier = Modifier,
    style: ThumbnailStyle,
    size: ThumbnailImageSizes,
    imagePainter: Painter,
    enabled: Boolean = true,
    contentDescription: String? = null,
) {
    FenixThumbnail(
        modifier = modifier.alpha(if (enabled) 1f else DisabledThumbnailAlpha),
        style = ThumbnailImageStyle(cornerRadius = style.cornerRadius, borderColor = style.borderColor),
        size = size,
        painter = imagePainter,
        wrapContent = true,
        contentDescription = contentDescription,
    )
}
