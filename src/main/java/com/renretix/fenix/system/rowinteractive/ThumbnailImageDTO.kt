package com.renretix.fenix.system.rowinteractive

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.system.FenixThumbnailImageShape
import com.renretix.fenix.system.FenixThumbnailImageSize

/** One image of a stacked thumbnail; [outline] asks for a bordered image. */
public class ThumbnailImageDTO(
    public val shape: FenixThumbnailImageShape,
    public val size: FenixThumbnailImageSize,
    public val painter: Painter,
    public val outline: Boolean = false,
)

/** The height of a stack of images of this size. */
public fun FenixThumbnailImageSize.toStackHeight(): Dp = sizes.shapeSize
