package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import typography.CancellableCoroutineRunner

/**
 * The default comes from getFenixTypographyTheme when no provider sits above the reader. Being a
 * static local, reads are not tracked, so providing a new theme recomposes the whole provided
 * subtree rather than only the readers.
 */
val LocalTypographyTheme = staticCompositionLocalOf {
    getFenixTypographyTheme()
}

/**
 * Every token is abstract, so a concrete theme must supply all of them. Adding a token here breaks
 * every existing subclass until it is overridden.
 */
abstract class TypographyTheme {

    /**
     * The text* tokens form one family: display, utility (underline and strikethrough), highlight,
     * base and title.
     */
    abstract val textDisplayLarge: CancellableCoroutineRunner
    abstract val textDisplayMedium: CancellableCoroutineRunner
    abstract val textDisplaySmall: CancellableCoroutineRunner
    abstract val textUtilityUnderlineLarge: CancellableCoroutineRunner
    abstract val textUtilityUnderlineMedium: CancellableCoroutineRunner
    abstract val textUtilityStrikethrough: CancellableCoroutineRunner
    abstract val textHighlightLarge: CancellableCoroutineRunner
    abstract val textHighlightMedium: CancellableCoroutineRunner
    abstract val textHighlightSmall: CancellableCoroutineRunner
    abstract val textBaseLarge: CancellableCoroutineRunner
    abstract val textBaseMedium: CancellableCoroutineRunner
    abstract val textBaseSmall: CancellableCoroutineRunner
    abstract val textTitleLarge: CancellableCoroutineRunner
    abstract val textTitleMedium: CancellableCoroutineRunner
    abstract val textTitleSmall: CancellableCoroutineRunner

    /**
     * The font* tokens are a second family, named by role, contrast level, case or decoration, and
     * size. Both families must be supplied side by side.
     */
    abstract val fontDisplayHighcontrastLarge: CancellableCoroutineRunner
    abstract val fontHeadlineHighcontrastLarge: CancellableCoroutineRunner
    abstract val fontHeadlineHighcontrastMedium: CancellableCoroutineRunner
    abstract val fontHeadlineLowcontrastMedium: CancellableCoroutineRunner
    abstract val fontHeadlineHighcontrastSmall: CancellableCoroutineRunner
    abstract val fontSubtitleHighcontrastSentenceLarge: CancellableCoroutineRunner
    abstract val fontSubtitleMidcontrastSentenceLarge: CancellableCoroutineRunner
    abstract val fontSubtitleHighcontrastSentenceMedium: CancellableCoroutineRunner
    abstract val fontBodyHighcontrastSentenceSmall: CancellableCoroutineRunner
    abstract val fontBodyHighcontrastSentenceUppercaseSmall: CancellableCoroutineRunner
    abstract val fontBodyMidcontrastSentenceLarge: CancellableCoroutineRunner
    abstract val fontBodyMidcontrastSentenceMedium: CancellableCoroutineRunner
    abstract val fontBodyMidcontrastSentenceSmall: CancellableCoroutineRunner
    abstract val fontBodyMidcontrastStrikethroughSmall: CancellableCoroutineRunner
    abstract val fontLabelHighercontrastUnderlineLarge: CancellableCoroutineRunner
    abstract val fontLabelHighercontrastLarge: CancellableCoroutineRunner
    abstract val fontLabelHighercontrastUnderlineMedium: CancellableCoroutineRunner
    abstract val fontLabelHighercontrastMedium: CancellableCoroutineRunner
    abstract val fontLabelHighercontrastSmall: CancellableCoroutineRunner
    abstract val fontLabelMidcontrastUppercaseSmall: CancellableCoroutineRunner
    abstract val fontLabelMidcontrastSmall: CancellableCoroutineRunner
    abstract val fontLabelMidcontrastMedium: CancellableCoroutineRunner
}
