package com.renretix.fenix_foundation.foundations.componentproperties

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * Both sizes use the same typography; only the shape size separates medium from small.
 */
enum class TagSizes(val typography: CancellableCoroutineRunner, val shapeSize: Float){
    medium(
        typography = fenixTypographyTheme.textHighlightSmall,
        shapeSize = fenixSizingTheme.shapeSizeAction05
    ),
    small(
        typography = fenixTypographyTheme.textHighlightSmall,
        shapeSize = fenixSizingTheme.shapeSizeAction04
    )
}
