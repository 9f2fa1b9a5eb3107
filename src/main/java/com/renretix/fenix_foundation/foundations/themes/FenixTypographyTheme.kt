/*
 * Defines one TypographyTheme as an anonymous object held in a top-level val, overriding its style
 * properties with fixed Typography values built once when the object is created. Every entry takes
 * its font from PeyaFontTheme, so the actual weights depend on how that FontTheme fills its slots.
 * The font* entries pass arguments by position and the text* entries by name, into the same six
 * parameters. Each entry has its own constructor call, so editing one leaves any entry with equal
 * values unchanged.
 */
package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.unit.sp

import com.renretix.fenix_foundation.foundations.primitives.FenixTextDecoration

import com.renretix.fenix_foundation.foundations.primitives.TextCase
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * The first block of entries passes Typography arguments by position, and the text* entries
 * below name them. The named ones show the order: font family, font size, line height, letter
 * spacing, decoration, case. Swapping the two dp values would quietly exchange size and line
 * height, since both have the same type.
 */
val FenixTypographyTheme = object : TypographyTheme() {

    // Line height 42 is three quarters of the 56 size, and the -1f letter spacing pulls glyphs
    // closer; only this entry and fontHeadlineHighcontrastLarge use negative spacing.
    override val fontDisplayHighcontrastLarge: Typography =
        Typography(
            PeyaFontTheme.primarySemiBold,
            56.sp,
            42.sp,
            -1f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Size 42 over line height 36 gives a ratio near 0.86, looser than the 0.75 of the display
    // entry above, while keeping its -1f spacing.
    override val fontHeadlineHighcontrastLarge: Typography =
        Typography(
            PeyaFontTheme.primarySemiBold,
            42.sp,
            36.sp,
            -1f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Matches fontHeadlineLowcontrastMedium in size 32, line height 24 and spacing; only the
    // weight differs, so a metric edited here stays unchanged in that entry.
    override val fontHeadlineHighcontrastMedium: Typography =
        Typography(
            PeyaFontTheme.primarySemiBold,
            32.sp,
            24.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // The only entry using primaryRegular. Across the font* entries, Lowcontrast names take
    // Regular, Midcontrast Medium, Highcontrast SemiBold and Highercontrast Bold.
    override val fontHeadlineLowcontrastMedium: Typography =
        Typography(
            PeyaFontTheme.primaryRegular,
            32.sp,
            24.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Size 24 over 18 keeps the 0.75 ratio of the display and medium headline entries.
    override val fontHeadlineHighcontrastSmall: Typography =
        Typography(
            PeyaFontTheme.primarySemiBold,
            24.sp,
            18.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Carries the same font, size 20, line height 16 and spacing 0f as textTitleSmall, but as a
    // separate value.
    override val fontSubtitleHighcontrastSentenceLarge: Typography =
        Typography(
            PeyaFontTheme.primarySemiBold,
            20.sp,
            16.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Differs from fontBodyMidcontrastSentenceLarge only in letter spacing, 1f instead of 0f; both
    // use primaryMedium at 20 over 16.
    override val fontSubtitleMidcontrastSentenceLarge: Typography =
        Typography(
            PeyaFontTheme.primaryMedium,
            20.sp,
            16.sp,
            1f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // One of three entries with positive spacing, 1f here; the others are
    // fontSubtitleMidcontrastSentenceLarge at 1f and fontLabelHighercontrastSmall at 2f.
    override val fontSubtitleHighcontrastSentenceMedium: Typography =
        Typography(
            PeyaFontTheme.primarySemiBold,
            18.sp,
            14.sp,
            1f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontBodyMidcontrastSentenceLarge: Typography =
        Typography(
            PeyaFontTheme.primaryMedium,
            20.sp,
            16.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Uses the 18 over 14 metrics of fontSubtitleHighcontrastSentenceMedium, but with
    // primaryMedium and no added spacing.
    override val fontBodyMidcontrastSentenceMedium: Typography =
        Typography(
            PeyaFontTheme.primaryMedium,
            18.sp,
            14.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Equal in every field to textHighlightMedium: primarySemiBold, 16 over 12, spacing 0f, no
    // decoration or case change.
    override val fontBodyHighcontrastSentenceSmall: Typography =
        Typography(
            PeyaFontTheme.primarySemiBold,
            16.sp,
            12.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // TextCase.UPPERCASE is the only field that differs from fontBodyHighcontrastSentenceSmall
    // just above.
    override val fontBodyHighcontrastSentenceUppercaseSmall: Typography =
        Typography(
            PeyaFontTheme.primarySemiBold,
            16.sp,
            12.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.UPPERCASE
        )

    override val fontBodyMidcontrastSentenceSmall: Typography =
        Typography(
            PeyaFontTheme.primaryMedium,
            16.sp,
            12.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Matches textUtilityStrikethrough field for field, and differs from
    // fontBodyMidcontrastSentenceSmall only by LINE_THROUGH.
    override val fontBodyMidcontrastStrikethroughSmall: Typography =
        Typography(
            PeyaFontTheme.primaryMedium,
            16.sp,
            12.sp,
            0f,
            FenixTextDecoration.LINE_THROUGH,
            TextCase.NONE
        )

    // Label entries set line height equal to font size, 14 over 14 here, whereas every other font*
    // entry has a line height below its size.
    override val fontLabelHighercontrastLarge: Typography =
        Typography(
            PeyaFontTheme.primaryBold,
            14.sp,
            14.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Only the UNDERLINE decoration separates this entry from fontLabelHighercontrastLarge.
    override val fontLabelHighercontrastUnderlineLarge: Typography =
        Typography(
            PeyaFontTheme.primaryBold,
            14.sp,
            14.sp,
            0f,
            FenixTextDecoration.UNDERLINE,
            TextCase.NONE
        )

    override val fontLabelHighercontrastMedium: Typography =
        Typography(
            PeyaFontTheme.primaryBold,
            12.sp,
            12.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Pairs with fontLabelHighercontrastMedium the same way, adding only UNDERLINE to 12 over 12
    // Bold.
    override val fontLabelHighercontrastUnderlineMedium: Typography =
        Typography(
            PeyaFontTheme.primaryBold,
            12.sp,
            12.sp,
            0f,
            FenixTextDecoration.UNDERLINE,
            TextCase.NONE
        )

    // 10 sp is the smallest size in the theme; fontLabelMidcontrastUppercaseSmall repeats these
    // values with UPPERCASE as the single change.
    override val fontLabelMidcontrastSmall: Typography =
        Typography(
            PeyaFontTheme.primaryMedium,
            10.sp,
            10.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    override val fontLabelMidcontrastUppercaseSmall: Typography =
        Typography(
            PeyaFontTheme.primaryMedium,
            10.sp,
            10.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.UPPERCASE
        )

    // Like the other Medium labels, the font size (12) sits between the Large (14) and Small (10)
    // labels, and the line height (12) equals the font size. Changing either one alters its layout
    // independently of the other label sizes.
    override val fontLabelMidcontrastMedium: Typography =
        Typography(
            PeyaFontTheme.primaryMedium,
            12.sp,
            12.sp,
            0f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // The only label with non-zero spacing, 2f, on 10 over 10 Bold text; the Medium small labels
    // keep 0f.
    override val fontLabelHighercontrastSmall: Typography =
        Typography(
            PeyaFontTheme.primaryBold,
            10.sp,
            10.sp,
            2f,
            FenixTextDecoration.NONE,
            TextCase.NONE
        )

    // Every text* entry keeps spacing 0f and TextCase.NONE, varying only font, size, line height
    // and decoration. At 64 this is the largest size, with line height 53 about 0.83 of it.
    override val textDisplayLarge: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 64.sp,
        lineHeight = 53.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textDisplayMedium: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 52.sp,
        lineHeight = 42.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textDisplaySmall: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 40.sp,
        lineHeight = 33.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    // Same 32 size as the medium headlines, but line height 26 instead of their 24.
    override val textTitleLarge: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 32.sp,
        lineHeight = 26.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textTitleMedium: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 24.sp,
        lineHeight = 20.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textTitleSmall: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 20.sp,
        lineHeight = 16.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )
    // Same size as textTitleSmall with a tighter line height, 14 instead of 16, a ratio of 0.7.
    override val textHighlightLarge: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 20.sp,
        lineHeight = 14.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textHighlightMedium: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 16.sp,
        lineHeight = 12.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    // 12 over 11, about 0.92, is the loosest ratio among the text* entries; textBaseSmall uses the
    // same pair.
    override val textHighlightSmall: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 12.sp,
        lineHeight = 11.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    // Base entries repeat the Highlight metrics, 20/14, 16/12 and 12/11, with primaryMedium in
    // place of primarySemiBold.
    override val textBaseLarge: Typography = Typography(
        fontFamily = PeyaFontTheme.primaryMedium,
        fontSize = 20.sp,
        lineHeight = 14.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textBaseMedium: Typography = Typography(
        fontFamily = PeyaFontTheme.primaryMedium,
        fontSize = 16.sp,
        lineHeight = 12.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    override val textBaseSmall: Typography = Typography(
        fontFamily = PeyaFontTheme.primaryMedium,
        fontSize = 12.sp,
        lineHeight = 11.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.NONE,
        textCase = TextCase.NONE
    )

    // Utility underline entries reuse the Highlight Large and Medium metrics and add UNDERLINE; no
    // small underline entry is defined here.
    override val textUtilityUnderlineLarge: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 20.sp,
        lineHeight = 14.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.UNDERLINE,
        textCase = TextCase.NONE
    )

    override val textUtilityUnderlineMedium: Typography = Typography(
        fontFamily = PeyaFontTheme.primarySemiBold,
        fontSize = 16.sp,
        lineHeight = 12.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.UNDERLINE,
        textCase = TextCase.NONE
    )

    // The only text* entry pairing primaryMedium with a decoration; it keeps the Base Medium
    // metrics, 16 over 12.
    override val textUtilityStrikethrough: Typography = Typography(
        fontFamily = PeyaFontTheme.primaryMedium,
        fontSize = 16.sp,
        lineHeight = 12.sp,
        letterSpacing = 0f,
        textDecoration = FenixTextDecoration.LINE_THROUGH,
        textCase = TextCase.NONE
    )

}
