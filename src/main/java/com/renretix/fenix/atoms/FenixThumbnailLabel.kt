package com.renretix.fenix.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailLabelSizes
import com.renretix.fenix_foundation.foundations.styles.ThumbnailLabelStyle
import com.renretix.fenix_foundation.foundations.theme.LocalOpacityTheme

/**
 * Text thumbnail (the label form of FenixThumbnail) that can be shown disabled: a disabled label
 * is drawn at the theme's disabled opacity.
 */
@Composable
fun FenixThumbnailLabel(
    modifier: Modifier = Modifier,
    style: ThumbnailLabelStyle,
    size: ThumbnailLabelSizes,
    label: String,
    enabled: Boolean = true,
) {
    val opacity = LocalOpacityTheme.current
    FenixThumbnail(
        style = style,
        size = size,
        text = label,
        modifier = modifier.alpha(if (enabled) opacity.opacityDefault.opacity else opacity.opacityDisabled.opacity),
    )
}
