package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.ui.unit.Dp
import kotlin.jvm.JvmInline

/**
 * Every size a component may use; each implementation must supply all of them, and the wrapper
 * types keep radius, width, icon, shape, spacing and plain sizes from being swapped for one
 * another.
 */
public abstract class SizingTheme {
    public abstract val borderRadius0: BorderRadiusSize
    public abstract val borderRadius01: BorderRadiusSize
    public abstract val borderRadius02: BorderRadiusSize
    public abstract val borderRadius03: BorderRadiusSize
    public abstract val borderRadius05: BorderRadiusSize
    public abstract val borderRadius100: BorderRadiusSize
    public abstract val borderRadiusCircle: BorderRadiusSize
    public abstract val borderRadiusDefault: BorderRadiusSize
    public abstract val borderRadiusLarge: BorderRadiusSize
    public abstract val borderRadiusNone: BorderRadiusSize
    public abstract val borderRadiusSmall: BorderRadiusSize
    public abstract val borderRadiusXsmall: BorderRadiusSize
    public abstract val borderWidth0: BorderWidthSize
    public abstract val borderWidth01: BorderWidthSize
    public abstract val borderWidth02: BorderWidthSize
    public abstract val borderWidthNone: BorderWidthSize
    public abstract val borderWidthThick: BorderWidthSize
    public abstract val borderWidthThin: BorderWidthSize
    /**
     * Typed as a plain Size, so it travels through the same channel as fixed dimensions; callers
     * must recognise it by identity or value rather than by type.
     */
    public abstract val fillParent: Size
    public abstract val hugContents: Size
    public abstract val iconSizeMedium: IconSize
    public abstract val iconSizeMidsmall: IconSize
    public abstract val iconSizeSmall: IconSize
    public abstract val iconSizeXlarge: IconSize
    /**
     * The q23.a_2 marker is kept on exactly these four members; whatever it signals applies to
     * them alone.
     */
    @q23.a_2
    public abstract val layoutGutterDefault: SpacingSize
    public abstract val layoutGutterDesktop: SpacingSize
    public abstract val layoutGutterMobile: SpacingSize
    public abstract val layoutGutterTablet: SpacingSize
    public abstract val layoutMarginDesktop: SpacingSize
    @q23.a_2
    public abstract val layoutMarginLarge: SpacingSize
    @q23.a_2
    public abstract val layoutMarginMedium: SpacingSize
    public abstract val layoutMarginMobile: SpacingSize
    @q23.a_2
    public abstract val layoutMarginSmall: SpacingSize
    public abstract val layoutMarginTablet: SpacingSize
    /**
     * Numeric suffixes are token names, not ordering; the gaps in the sequence are part of the
     * contract, so adding one obliges every theme to implement it.
     */
    public abstract val shapeSizeAction01: ShapeSize
    public abstract val shapeSizeAction02: ShapeSize
    public abstract val shapeSizeAction04: ShapeSize
    public abstract val shapeSizeAction05: ShapeSize
    public abstract val shapeSizeAction06: ShapeSize
    public abstract val shapeSizeAction07: ShapeSize
    public abstract val shapeSizeAction08: ShapeSize
    public abstract val shapeSizeAction09: ShapeSize
    public abstract val shapeSizeAction10: ShapeSize
    public abstract val shapeSizeAction11: ShapeSize
    public abstract val shapeSizeAction12: ShapeSize
    public abstract val shapeSizeAction14: ShapeSize
    public abstract val shapeSizeAction15: ShapeSize
    public abstract val shapeSizeAction16: ShapeSize
    public abstract val shapeSizeAction18: ShapeSize
    public abstract val shapeSizeAction20: ShapeSize
    public abstract val shapeSizeAction24: ShapeSize
    public abstract val shapeSizeAction27: ShapeSize
    public abstract val shapeSizeAction29: ShapeSize
    public abstract val shapeSizeAction30: ShapeSize
    public abstract val shapeSizeAction31: ShapeSize
    public abstract val shapeSizeAction33: ShapeSize
    public abstract val shapeSizeAction45: ShapeSize
    public abstract val shapeSizeAction48: ShapeSize
    public abstract val shapeSizeAction64: ShapeSize
    public abstract val shapeSizeAction66: ShapeSize
    public abstract val shapeSizeAction70: ShapeSize
    public abstract val shapeSizeAction80: ShapeSize
    /**
     * size0 and size01 are distinct tokens, so a leading zero is significant and must not be
     * normalised away when renaming.
     */
    public abstract val size0: Size
    public abstract val size01: Size
    public abstract val size02: Size
    public abstract val size03: Size
    public abstract val size04: Size
    public abstract val size05: Size
    public abstract val size06: Size
    public abstract val size07: Size
    public abstract val size08: Size
    public abstract val size09: Size
    public abstract val size10: Size
    /**
     * Declared between size10 and size11 because members sort as text, not by number; size100 is
     * not larger-than-ten by position.
     */
    public abstract val size100: Size
    public abstract val size11: Size
    public abstract val size12: Size
    public abstract val size14: Size
    public abstract val size15: Size
    public abstract val size16: Size
    public abstract val size18: Size
    public abstract val size20: Size
    public abstract val size21: Size
    public abstract val size22: Size
    public abstract val size24: Size
    public abstract val size25: Size
    public abstract val size26: Size
    public abstract val size27: Size
    public abstract val size29: Size
    public abstract val size30: Size
    public abstract val size31: Size
    public abstract val size33: Size
    public abstract val size39: Size
    public abstract val size42: Size
    public abstract val size45: Size
    public abstract val size46: Size
    public abstract val size48: Size
    public abstract val size57: Size
    public abstract val size60: Size
    public abstract val size64: Size
    public abstract val size66: Size
    public abstract val size70: Size
    public abstract val size80: Size
    /**
     * Numbered spacings are raw steps, while the Component and Layout groups below are semantic
     * roles that implementations may point at the same step.
     */
    public abstract val spacing0: SpacingSize
    public abstract val spacing01: SpacingSize
    public abstract val spacing02: SpacingSize
    public abstract val spacing04: SpacingSize
    public abstract val spacing06: SpacingSize
    public abstract val spacing08: SpacingSize
    public abstract val spacing10: SpacingSize
    public abstract val spacing12: SpacingSize
    public abstract val spacing16: SpacingSize
    public abstract val spacing20: SpacingSize
    public abstract val spacing24: SpacingSize
    public abstract val spacing28: SpacingSize
    public abstract val spacing32: SpacingSize
    public abstract val spacing40: SpacingSize
    public abstract val spacing48: SpacingSize
    public abstract val spacingComponent2xlarge: SpacingSize
    public abstract val spacingComponent3xlarge: SpacingSize
    public abstract val spacingComponent4xlarge: SpacingSize
    public abstract val spacingComponentLarge: SpacingSize
    public abstract val spacingComponentMedium: SpacingSize
    public abstract val spacingComponentNone: SpacingSize
    public abstract val spacingComponentSmall: SpacingSize
    public abstract val spacingComponentXlarge: SpacingSize
    public abstract val spacingComponentXsmall: SpacingSize
    public abstract val spacingLayout2xlarge: SpacingSize
    public abstract val spacingLayout3xlarge: SpacingSize
    public abstract val spacingLayout4xlarge: SpacingSize
    public abstract val spacingLayoutLarge: SpacingSize
    public abstract val spacingLayoutMedium: SpacingSize
    public abstract val spacingLayoutNone: SpacingSize
    public abstract val spacingLayoutSmall: SpacingSize
    public abstract val spacingLayoutXlarge: SpacingSize
    public abstract val spacingLayoutXsmall: SpacingSize

    /**
     * Inline wrappers around Dp add a compile-time type without boxing on the JVM except where
     * used as generic or nullable values.
     */
    @JvmInline
    public value class BorderRadiusSize(public val dimension: Dp)

    @JvmInline
    public value class BorderWidthSize(public val dimension: Dp)

    @JvmInline
    public value class IconSize(public val dimension: Dp)

    @JvmInline
    public value class ShapeSize(public val dimension: Dp)

    @JvmInline
    public value class Size(public val dimension: Dp)

    @JvmInline
    public value class SpacingSize(public val dimension: Dp)
}
