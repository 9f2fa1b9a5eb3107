package com.renretix.fenix_foundation.foundations.themes

import units.dp

import decoration.FenixTextDecoration

import com.renretix.fenix_foundation.foundations.primitives.TextCase
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme

import typography.FenixTextStyle

/**
 * The first block of entries passes FenixTextStyle arguments by position, and the text* entries
 * below name them. The named ones show the order: font family, font size, line height, letter
 * spacing, decoration, case. Swapping the two dp values would quietly exchange size and line
 * height, since both have the same type.
 */
val FenixTypographyTheme = object : TypographyTheme {

    // Line height (42) is smaller than font size (56) here, and in most entries. Compared with a
    // usual 1.2× line height, this gives tight multi-line spacing. Check wrapped text before
    // making a value "consistent".
    override val fontDisplayHighcontrastLarge: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primarySemiBold,
            56.dp,
            42.dp,
            -1f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Negative letter spacing (-1f) appears only on the two largest styles. The medium and small
    // headlines use 0f.
    override val fontHeadlineHighcontrastLarge: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primarySemiBold,
            42.dp,
            36.dp,
            -1f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontHeadlineHighcontrastMedium: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primarySemiBold,
            32.dp,
            24.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // This matches fontHeadlineHighcontrastMedium in every value except the font family:
    // primaryRegular instead of primarySemiBold. primaryRegular is used by no other entry.
    override val fontHeadlineLowcontrastMedium: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryRegular,
            32.dp,
            24.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontHeadlineHighcontrastSmall: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primarySemiBold,
            24.dp,
            18.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontSubtitleHighcontrastSentenceLarge: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primarySemiBold,
            20.dp,
            16.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // This differs from fontBodyMidcontrastSentenceLarge only in letter spacing (1f vs 0f). Keep
    // the two apart when editing either one.
    override val fontSubtitleMidcontrastSentenceLarge: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryMedium,
            20.dp,
            16.dp,
            1f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontSubtitleHighcontrastSentenceMedium: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primarySemiBold,
            18.dp,
            14.dp,
            1f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontBodyMidcontrastSentenceLarge: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryMedium,
            20.dp,
            16.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontBodyMidcontrastSentenceMedium: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryMedium,
            18.dp,
            14.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontBodyHighcontrastSentenceSmall: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primarySemiBold,
            16.dp,
            12.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // This is the same as fontBodyHighcontrastSentenceSmall except for TextCase.UPPERCASE. The
    // case change is carried by the style, so callers pass text as written.
    override val fontBodyHighcontrastSentenceUppercaseSmall: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primarySemiBold,
            16.dp,
            12.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.UPPERCASE
        )

    override val fontBodyMidcontrastSentenceSmall: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryMedium,
            16.dp,
            12.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // This is fontBodyMidcontrastSentenceSmall with LINE_THROUGH decoration. Size and line height
    // are kept equal so the two can sit side by side.
    override val fontBodyMidcontrastStrikethroughSmall: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryMedium,
            16.dp,
            12.dp,
            0f,
            FenixTextDecoration.LINE_THROUGH,
            TextCase.NONE
        )

    // In label styles, line height equals font size (14/14, 12/12, 10/10). This gives single-line
    // labels no extra vertical padding.
    override val fontLabelHighercontrastLarge: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryBold,
            14.dp,
            14.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontLabelHighercontrastUnderlineLarge: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryBold,
            14.dp,
            14.dp,
            0f,
            FenixTextDecoration.UNDERLINE,
            TextCase.NONE
        )

    override val fontLabelHighercontrastMedium: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryBold,
            12.dp,
            12.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontLabelHighercontrastUnderlineMedium: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryBold,
            12.dp,
            12.dp,
            0f,
            FenixTextDecoration.UNDERLINE,
            TextCase.NONE
        )

    override val fontLabelMidcontrastSmall: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryMedium,
            10.dp,
            10.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // The uppercase variant of fontLabelMidcontrastSmall. All other values are identical.
    override val fontLabelMidcontrastUppercaseSmall: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryMedium,
            10.dp,
            10.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.UPPERCASE
        )

    // Unlike the other labels, the font size (22) is larger than the Large label (14), and the
    // line height (14) is below the font size. Changing either one alters its layout independently
    // of the other label sizes.
    override val fontLabelMidcontrastMedium: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryMedium,
            22.dp,
            14.dp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // This is the only style with 2f letter spacing. Otherwise it is a bold 10/10 label.
    override val fontLabelHighercontrastSmall: FenixTextStyle =
        FenixTextStyle(
            PeyaFontTheme.primaryBold,
            10.dp,
            10.dp,
            2f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // The text* set uses named arguments and always 0f letter spacing. Line height runs at roughly
    // 0.8 of the font size, for example 64 → 53, 40 → 33, 20 → 16.
    override val textDisplayLarge: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 64.dp,
        lineHeight = 53.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textDisplayMedium: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 52.dp,
        lineHeight = 42.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textDisplaySmall: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 40.dp,
        lineHeight = 33.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textTitleLarge: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 32.dp,
        lineHeight = 26.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textTitleMedium: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 24.dp,
        lineHeight = 20.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textTitleSmall: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 20.dp,
        lineHeight = 16.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )
    // This shares its 20/14 size and line height with textBaseLarge and textUtilityUnderlineLarge.
    // Only the font family and decoration tell the three apart.
    override val textHighlightLarge: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 20.dp,
        lineHeight = 14.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textHighlightMedium: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 16.dp,
        lineHeight = 12.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    // For the 12 size, line height is 11, not the roughly 0.7 ratio of the Large and Medium sizes
    // (20 → 14, 16 → 12).
    override val textHighlightSmall: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 12.dp,
        lineHeight = 11.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textBaseLarge: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primaryMedium,
        fontSize = 20.dp,
        lineHeight = 14.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textBaseMedium: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primaryMedium,
        fontSize = 16.dp,
        lineHeight = 12.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textBaseSmall: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primaryMedium,
        fontSize = 12.dp,
        lineHeight = 11.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    // The underline utilities use primarySemiBold. The strikethrough one below uses primaryMedium.
    override val textUtilityUnderlineLarge: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 20.dp,
        lineHeight = 14.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.UNDERLINE,
        textCase = TextCase.NONE
    )

    override val textUtilityUnderlineMedium: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 16.dp,
        lineHeight = 12.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.UNDERLINE,
        textCase = TextCase.NONE
    )

    override val textUtilityStrikethrough: FenixTextStyle = FenixTextStyle(
        fontFamily = PeyaFontTheme.primaryMedium,
        fontSize = 16.dp,
        lineHeight = 12.dp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.LINE_THROUGH,
        textCase = TextCase.NONE
    )

}
