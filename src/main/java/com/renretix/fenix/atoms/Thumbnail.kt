/*
 * Describes a thumbnail's content as one of three closed variants: text, a bitmap painter or a
 * theme icon. Each variant carries its own style and size type, so one variant cannot be given
 * another's style or size, and a `when` over Thumbnail must cover all three.
 */
package com.renretix.fenix.atoms

import androidx.compose.ui.graphics.painter.BitmapPainter

import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailLabelSizes
import com.renretix.fenix_foundation.foundations.theme.IconTheme

import com.renretix.fenix_foundation.foundations.styles.ThumbnailIconStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailLabelStyle

sealed class Thumbnail {
    class Label(val text: String, val style: ThumbnailLabelStyle, val proposedSize: ThumbnailLabelSizes) : Thumbnail()
    /**
     * contentDescription defaults to null here and in Icon, while Label has no such field.
     */
    class Image(val painter: BitmapPainter, val contentDescription: String? = null, val style: ThumbnailImageStyle, val proposedSize: ThumbnailImageSizes) : Thumbnail()
    class Icon(val icon: IconTheme.Icon, val contentDescription: String? = null, val style: ThumbnailIconStyle, val proposedSize: ThumbnailIconSizes) : Thumbnail()
}
