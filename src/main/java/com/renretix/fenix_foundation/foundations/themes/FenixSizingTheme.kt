package com.renretix.fenix_foundation.foundations.themes

import androidx.compose.ui.unit.Dp
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.BorderRadiusSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.BorderWidthSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.IconSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.ShapeSize
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.Size
import com.renretix.fenix_foundation.foundations.theme.SizingTheme.SpacingSize

/**
 * Sizing tokens for the Fenix theme.
 *
 * This object provides a set of sizing constants organized into several categories:
 *
 * - **General Sizes**: Size scale from size0 to size100
 * - **Icon Sizes**: Icon dimensions
 * - **Shape Sizes**: Action shape dimensions
 * - **Border Radius**: Corner radius values from none to fully rounded
 * - **Border Width**: Border thickness values
 * - **Spacing**: Spacing, layout margin and gutter tokens
 * - **Special Sizes**: Sentinel sizing options (hugContents, fillParent)
 *
 * All sizes are defined in Compose [Dp] units.
 *
 * @see SizingTheme
 * @see Size
 * @see IconSize
 * @see ShapeSize
 * @see BorderRadiusSize
 * @see BorderWidthSize
 * @see SpacingSize
 */
public val FenixSizingTheme: SizingTheme = object : SizingTheme() {
    /**
     * No size - zero.
     * Value: 0dp
     */
    override val size0: Dp = Dp(0f)

    /**
     * 1x base unit.
     * Value: 4dp
     */
    override val size01: Dp = Dp(4f)

    /**
     * 2x base unit.
     * Value: 8dp
     */
    override val size02: Dp = Dp(8f)

    /**
     * 3x base unit.
     * Value: 12dp
     */
    override val size03: Dp = Dp(12f)

    /**
     * 4x base unit.
     * Value: 16dp
     */
    override val size04: Dp = Dp(16f)

    /**
     * 5x base unit.
     * Value: 20dp
     */
    override val size05: Dp = Dp(20f)

    /**
     * 6x base unit.
     * Value: 24dp
     */
    override val size06: Dp = Dp(24f)

    /**
     * 7x base unit.
     * Value: 28dp
     */
    override val size07: Dp = Dp(28f)

    /**
     * 8x base unit.
     * Value: 32dp
     */
    override val size08: Dp = Dp(32f)

    /**
     * 10x base unit.
     * Value: 40dp
     */
    override val size10: Dp = Dp(40f)

    /**
     * 11x base unit.
     * Value: 44dp
     */
    override val size11: Dp = Dp(44f)

    /**
     * 12x base unit.
     * Value: 48dp
     */
    override val size12: Dp = Dp(48f)

    /**
     * 14x base unit.
     * Value: 56dp
     */
    override val size14: Dp = Dp(56f)

    /**
     * 15x base unit.
     * Value: 60dp
     */
    override val size15: Dp = Dp(60f)

    /**
     * 33x base unit.
     * Value: 132dp
     */
    override val size33: Dp = Dp(132f)

    /**
     * 39x base unit.
     * Value: 156dp
     */
    override val size39: Dp = Dp(156f)

    /**
     * 42x base unit.
     * Value: 168dp
     */
    override val size42: Dp = Dp(168f)

    /**
     * 45x base unit.
     * Value: 180dp
     */
    override val size45: Dp = Dp(180f)

    /**
     * 46x base unit.
     * Value: 184dp
     */
    override val size46: Dp = Dp(184f)

    /**
     * 48x base unit.
     * Value: 192dp
     */
    override val size48: Dp = Dp(192f)

    /**
     * 57x base unit.
     * Value: 228dp
     */
    override val size57: Dp = Dp(228f)

    /**
     * 16x base unit.
     * Value: 64dp
     */
    override val size16: Dp = Dp(64f)

    /**
     * 18x base unit.
     * Value: 72dp
     */
    override val size18: Dp = Dp(72f)

    /**
     * 20x base unit.
     * Value: 80dp
     */
    override val size20: Dp = Dp(80f)

    /**
     * 21x base unit.
     * Value: 84dp
     */
    override val size21: Dp = Dp(84f)

    /**
     * 22x base unit.
     * Value: 88dp
     */
    override val size22: Dp = Dp(88f)

    /**
     * 24x base unit.
     * Value: 96dp
     */
    override val size24: Dp = Dp(96f)

    /**
     * Note: 200dp, not 25x the base unit.
     * Value: 200dp
     */
    override val size25: Dp = Dp(200f)

    /**
     * 26x base unit.
     * Value: 104dp
     */
    override val size26: Dp = Dp(104f)

    /**
     * 27x base unit.
     * Value: 108dp
     */
    override val size27: Dp = Dp(108f)

    /**
     * 29x base unit.
     * Value: 116dp
     */
    override val size29: Dp = Dp(116f)

    /**
     * 30x base unit.
     * Value: 120dp
     */
    override val size30: Dp = Dp(120f)

    /**
     * 31x base unit.
     * Value: 124dp
     */
    override val size31: Dp = Dp(124f)

    /**
     * 60x base unit.
     * Value: 240dp
     */
    override val size60: Dp = Dp(240f)

    /**
     * 66x base unit.
     * Value: 264dp
     */
    override val size66: Dp = Dp(264f)

    /**
     * 70x base unit.
     * Value: 280dp
     */
    override val size70: Dp = Dp(280f)

    /**
     * 80x base unit.
     * Value: 320dp
     */
    override val size80: Dp = Dp(320f)

    /**
     * 100x base unit.
     * Value: 400dp
     */
    override val size100: Dp = Dp(400f)

    /**
     * 64x base unit.
     * Value: 256dp
     */
    override val size64: Dp = Dp(256f)

    /**
     * 9x base unit.
     * Value: 36dp
     */
    override val size09: Dp = Dp(36f)

    /**
     * Small icon size.
     * Value: 16dp
     */
    override val iconSizeSmall: Dp = Dp(16f)

    /**
     * Mid-small icon size.
     * Value: 20dp
     */
    override val iconSizeMidsmall: Dp = Dp(20f)

    /**
     * Medium icon size.
     * Value: 24dp
     */
    override val iconSizeMedium: Dp = Dp(24f)

    /**
     * Extra large icon size.
     * Value: 40dp
     */
    override val iconSizeXlarge: Dp = Dp(40f)

    /**
     * Action shape size.
     * Value: 4dp
     */
    override val shapeSizeAction01: Dp = Dp(4f)

    /**
     * Action shape size.
     * Value: 8dp
     */
    override val shapeSizeAction02: Dp = Dp(8f)

    /**
     * Action shape size.
     * Value: 16dp
     */
    override val shapeSizeAction04: Dp = Dp(16f)

    /**
     * Action shape size.
     * Value: 20dp
     */
    override val shapeSizeAction05: Dp = Dp(20f)

    /**
     * Action shape size.
     * Value: 24dp
     */
    override val shapeSizeAction06: Dp = Dp(24f)

    /**
     * Action shape size.
     * Value: 28dp
     */
    override val shapeSizeAction07: Dp = Dp(28f)

    /**
     * Action shape size.
     * Value: 32dp
     */
    override val shapeSizeAction08: Dp = Dp(32f)

    /**
     * Action shape size.
     * Value: 40dp
     */
    override val shapeSizeAction10: Dp = Dp(40f)

    /**
     * Action shape size.
     * Value: 44dp
     */
    override val shapeSizeAction11: Dp = Dp(44f)

    /**
     * Action shape size.
     * Value: 48dp
     */
    override val shapeSizeAction12: Dp = Dp(48f)

    /**
     * Action shape size.
     * Value: 56dp
     */
    override val shapeSizeAction14: Dp = Dp(56f)

    /**
     * Action shape size.
     * Value: 120dp
     */
    override val shapeSizeAction30: Dp = Dp(120f)

    /**
     * Action shape size.
     * Value: 64dp
     */
    override val shapeSizeAction16: Dp = Dp(64f)

    /**
     * Action shape size.
     * Value: 72dp
     */
    override val shapeSizeAction18: Dp = Dp(72f)

    /**
     * Action shape size.
     * Value: 80dp
     */
    override val shapeSizeAction20: Dp = Dp(80f)

    /**
     * Action shape size.
     * Value: 96dp
     */
    override val shapeSizeAction24: Dp = Dp(96f)

    /**
     * Action shape size.
     * Value: 108dp
     */
    override val shapeSizeAction27: Dp = Dp(108f)

    /**
     * Action shape size.
     * Value: 116dp
     */
    override val shapeSizeAction29: Dp = Dp(116f)

    /**
     * Action shape size.
     * Value: 124dp
     */
    override val shapeSizeAction31: Dp = Dp(124f)

    /**
     * Action shape size.
     * Value: 60dp
     */
    override val shapeSizeAction15: Dp = Dp(60f)

    /**
     * Action shape size.
     * Value: 132dp
     */
    override val shapeSizeAction33: Dp = Dp(132f)

    /**
     * Action shape size.
     * Value: 180dp
     */
    override val shapeSizeAction45: Dp = Dp(180f)

    /**
     * Action shape size.
     * Value: 192dp
     */
    override val shapeSizeAction48: Dp = Dp(192f)

    /**
     * Action shape size.
     * Value: 256dp
     */
    override val shapeSizeAction64: Dp = Dp(256f)

    /**
     * Action shape size.
     * Value: 264dp
     */
    override val shapeSizeAction66: Dp = Dp(264f)

    /**
     * Action shape size.
     * Value: 280dp
     */
    override val shapeSizeAction70: Dp = Dp(280f)

    /**
     * Action shape size.
     * Value: 320dp
     */
    override val shapeSizeAction80: Dp = Dp(320f)

    /**
     * Action shape size.
     * Value: 36dp
     */
    override val shapeSizeAction09: Dp = Dp(36f)

    /**
     * No rounding - 0dp.
     * Value: 0dp
     */
    override val borderRadius0: Dp = Dp(0f)

    /**
     * Minimal border radius - 1dp.
     * Value: 1dp
     */
    override val borderRadius01: Dp = Dp(1f)

    /**
     * Small border radius - 2dp.
     * Value: 2dp
     */
    override val borderRadius02: Dp = Dp(2f)

    /**
     * Standard border radius - 4dp.
     * Value: 4dp
     */
    override val borderRadius03: Dp = Dp(4f)

    /**
     * Large border radius - 8dp.
     * Value: 8dp
     */
    override val borderRadius05: Dp = Dp(8f)

    /**
     * Fully rounded - 1000dp.
     * Creates pill shapes or circles depending on element size.
     * Value: 1000dp
     */
    override val borderRadius100: Dp = Dp(1000f)

    /**
     * Same value as borderRadius0.
     * Value: 0dp
     */
    override val borderRadiusNone: Dp = Dp(0f)

    /**
     * Same value as borderRadius01.
     * Value: 1dp
     */
    override val borderRadiusXsmall: Dp = Dp(1f)

    /**
     * Same value as borderRadius02.
     * Value: 2dp
     */
    override val borderRadiusSmall: Dp = Dp(2f)

    /**
     * Same value as borderRadius03.
     * Value: 4dp
     */
    override val borderRadiusDefault: Dp = Dp(4f)

    /**
     * Same value as borderRadius05.
     * Value: 8dp
     */
    override val borderRadiusLarge: Dp = Dp(8f)

    /**
     * Same value as borderRadius100.
     * Creates pill shapes or circles depending on element size.
     * Value: 1000dp
     */
    override val borderRadiusCircle: Dp = Dp(1000f)

    /**
     * No border.
     * Value: 0dp
     */
    override val borderWidth0: Dp = Dp(0f)

    /**
     * Thin border.
     * Value: 1dp
     */
    override val borderWidth01: Dp = Dp(1f)

    /**
     * Thick border.
     * Value: 2dp
     */
    override val borderWidth02: Dp = Dp(2f)

    /**
     * Same value as borderWidth0.
     * Value: 0dp
     */
    override val borderWidthNone: Dp = Dp(0f)

    /**
     * Same value as borderWidth01.
     * Value: 1dp
     */
    override val borderWidthThin: Dp = Dp(1f)

    /**
     * Same value as borderWidth02.
     * Value: 2dp
     */
    override val borderWidthThick: Dp = Dp(2f)

    /**
     * Zero spacing.
     * Value: 0dp
     */
    override val spacing0: Dp = Dp(0f)

    /**
     * Spacing token.
     * Value: 2dp
     */
    override val spacing01: Dp = Dp(2f)

    /**
     * Spacing token.
     * Value: 4dp
     */
    override val spacing02: Dp = Dp(4f)

    /**
     * Spacing token.
     * Value: 8dp
     */
    override val spacing04: Dp = Dp(8f)

    /**
     * Spacing token.
     * Value: 12dp
     */
    override val spacing06: Dp = Dp(12f)

    /**
     * Spacing token.
     * Value: 16dp
     */
    override val spacing08: Dp = Dp(16f)

    /**
     * Spacing token.
     * Value: 20dp
     */
    override val spacing10: Dp = Dp(20f)

    /**
     * Spacing token.
     * Value: 24dp
     */
    override val spacing12: Dp = Dp(24f)

    /**
     * Spacing token.
     * Value: 32dp
     */
    override val spacing16: Dp = Dp(32f)

    /**
     * Spacing token.
     * Value: 40dp
     */
    override val spacing20: Dp = Dp(40f)

    /**
     * Spacing token.
     * Value: 48dp
     */
    override val spacing24: Dp = Dp(48f)

    /**
     * Spacing token.
     * Value: 56dp
     */
    override val spacing28: Dp = Dp(56f)

    /**
     * Spacing token.
     * Value: 64dp
     */
    override val spacing32: Dp = Dp(64f)

    /**
     * Spacing token.
     * Value: 80dp
     */
    override val spacing40: Dp = Dp(80f)

    /**
     * Spacing token.
     * Value: 96dp
     */
    override val spacing48: Dp = Dp(96f)

    /**
     * Small layout margin.
     * Value: 16dp
     */
    override val layoutMarginSmall: Dp = Dp(16f)

    /**
     * Mobile layout margin.
     * Value: 16dp
     */
    override val layoutMarginMobile: Dp = Dp(16f)

    /**
     * Medium layout margin.
     * Value: 40dp
     */
    override val layoutMarginMedium: Dp = Dp(40f)

    /**
     * Tablet layout margin.
     * Value: 40dp
     */
    override val layoutMarginTablet: Dp = Dp(40f)

    /**
     * Large layout margin.
     * Value: 80dp
     */
    override val layoutMarginLarge: Dp = Dp(80f)

    /**
     * Desktop layout margin.
     * Value: 80dp
     */
    override val layoutMarginDesktop: Dp = Dp(80f)

    /**
     * Default layout gutter.
     * Value: 16dp
     */
    override val layoutGutterDefault: Dp = Dp(16f)

    // ============================================
    // Semantic Spacing Tokens
    // ============================================

    /**
     * No component spacing.
     * Value: 0dp
     */
    override val spacingComponentNone: Dp = Dp(0f)

    /**
     * Extra small component spacing.
     * Value: 2dp
     */
    override val spacingComponentXsmall: Dp = Dp(2f)

    /**
     * Small component spacing.
     * Value: 4dp
     */
    override val spacingComponentSmall: Dp = Dp(4f)

    /**
     * Medium component spacing.
     * Value: 8dp
     */
    override val spacingComponentMedium: Dp = Dp(8f)

    /**
     * Large component spacing.
     * Value: 12dp
     */
    override val spacingComponentLarge: Dp = Dp(12f)

    /**
     * Extra large component spacing.
     * Value: 16dp
     */
    override val spacingComponentXlarge: Dp = Dp(16f)

    /**
     * 2x large component spacing.
     * Value: 20dp
     */
    override val spacingComponent2xlarge: Dp = Dp(20f)

    /**
     * 3x large component spacing.
     * Value: 24dp
     */
    override val spacingComponent3xlarge: Dp = Dp(24f)

    /**
     * 4x large component spacing.
     * Value: 32dp
     */
    override val spacingComponent4xlarge: Dp = Dp(32f)

    /**
     * No layout spacing.
     * Value: 0dp
     */
    override val spacingLayoutNone: Dp = Dp(0f)

    /**
     * Extra small layout spacing.
     * Value: 8dp
     */
    override val spacingLayoutXsmall: Dp = Dp(8f)

    /**
     * Small layout spacing.
     * Value: 16dp
     */
    override val spacingLayoutSmall: Dp = Dp(16f)

    /**
     * Medium layout spacing.
     * Value: 24dp
     */
    override val spacingLayoutMedium: Dp = Dp(24f)

    /**
     * Large layout spacing.
     * Value: 32dp
     */
    override val spacingLayoutLarge: Dp = Dp(32f)

    /**
     * Extra large layout spacing.
     * Value: 40dp
     */
    override val spacingLayoutXlarge: Dp = Dp(40f)

    /**
     * 2x large layout spacing.
     * Value: 48dp
     */
    override val spacingLayout2xlarge: Dp = Dp(48f)

    /**
     * 3x large layout spacing.
     * Value: 56dp
     */
    override val spacingLayout3xlarge: Dp = Dp(56f)

    /**
     * 4x large layout spacing.
     * Value: 64dp
     */
    override val spacingLayout4xlarge: Dp = Dp(64f)

    // ============================================
    // Responsive Layout Tokens
    // ============================================

    /**
     * Mobile layout gutter.
     * Value: 12dp
     */
    override val layoutGutterMobile: Dp = Dp(12f)

    /**
     * Tablet layout gutter.
     * Value: 16dp
     */
    override val layoutGutterTablet: Dp = Dp(16f)

    /**
     * Desktop layout gutter.
     * Value: 16dp
     */
    override val layoutGutterDesktop: Dp = Dp(16f)

    /**
     * Hug contents sizing option.
     * Negative sentinel value: -1dp
     */
    override val hugContents: Dp = -Dp(1f)

    /**
     * Fill parent sizing option.
     * Negative sentinel value: -2dp
     */
    override val fillParent: Dp = -Dp(2f)
}
