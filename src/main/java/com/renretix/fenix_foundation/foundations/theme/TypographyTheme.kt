/*
 * Defines the set of named text styles a theme must supply and the composition local through which
 * composables read the active set. TypographyTheme only declares abstract Typography values in two
 * groups, one named text* and one named font*. A concrete theme fills them all in and is provided
 * under LocalTypographyTheme, and readers take LocalTypographyTheme.current.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The default comes from FenixTypographyTheme when no provider sits above the reader. Being a
 * static local, reads are not tracked, so providing a new theme recomposes the whole provided
 * subtree rather than only the readers.
 */
val LocalTypographyTheme = staticCompositionLocalOf {
    // The local's type is inferred from this default, so any value provided later must be of that
    // same type.
    FenixTypographyTheme
}

abstract class TypographyTheme {

    /**
     * Every property is abstract with no default, so adding one here forces each subclass to
     * implement it before the code compiles.
     */
    abstract val textDisplayLarge: Typography
    abstract val textDisplayMedium: Typography
    abstract val textDisplaySmall: Typography
    abstract val textUtilityUnderlineLarge: Typography
    abstract val textUtilityUnderlineMedium: Typography
    abstract val textUtilityStrikethrough: Typography
    abstract val textHighlightLarge: Typography
    abstract val textHighlightMedium: Typography
    abstract val textHighlightSmall: Typography
    abstract val textBaseLarge: Typography
    abstract val textBaseMedium: Typography
    abstract val textBaseSmall: Typography
    abstract val textTitleLarge: Typography
    abstract val textTitleMedium: Typography
    abstract val textTitleSmall: Typography

    /**
     * Nothing in the class links this group to the text* values above, so a theme can set each
     * group independently.
     */
    abstract val fontDisplayHighcontrastLarge: Typography
    abstract val fontHeadlineHighcontrastLarge: Typography
    abstract val fontHeadlineHighcontrastMedium: Typography
    abstract val fontHeadlineLowcontrastMedium: Typography
    abstract val fontHeadlineHighcontrastSmall: Typography
    abstract val fontSubtitleHighcontrastSentenceLarge: Typography
    abstract val fontSubtitleMidcontrastSentenceLarge: Typography
    abstract val fontSubtitleHighcontrastSentenceMedium: Typography
    abstract val fontBodyHighcontrastSentenceSmall: Typography
    abstract val fontBodyHighcontrastSentenceUppercaseSmall: Typography
    abstract val fontBodyMidcontrastSentenceLarge: Typography
    abstract val fontBodyMidcontrastSentenceMedium: Typography
    abstract val fontBodyMidcontrastSentenceSmall: Typography
    abstract val fontBodyMidcontrastStrikethroughSmall: Typography
    abstract val fontLabelHighercontrastUnderlineLarge: Typography
    abstract val fontLabelHighercontrastLarge: Typography
    abstract val fontLabelHighercontrastUnderlineMedium: Typography
    abstract val fontLabelHighercontrastMedium: Typography
    abstract val fontLabelHighercontrastSmall: Typography
    abstract val fontLabelMidcontrastUppercaseSmall: Typography
    abstract val fontLabelMidcontrastSmall: Typography
    abstract val fontLabelMidcontrastMedium: Typography
}
