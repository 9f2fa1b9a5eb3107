/*
 * Declares the contract for dimension tokens: an abstract class whose properties are all Dp values
 * that a concrete theme must supply, plus value classes that each wrap one Dp to tag which token
 * family it belongs to. A concrete subclass such as FenixSizingTheme is handed out by
 * LocalSizingTheme, and composables read it through ThemeScope.sizes, which returns
 * LocalSizingTheme.current. No values live here, so what each token resolves to depends on which
 * subclass the nearest provider supplies.
 */
package com.renretix.fenix_foundation.foundations.theme

import androidx.compose.ui.unit.Dp
import kotlin.jvm.JvmInline

/**
 * Has no constructor and no defaults, so a concrete subclass compiles only once it overrides each
 * abstract property; adding a property here breaks every concrete subclass until it supplies a
 * value, and removing or renaming one breaks callers reading it through ThemeScope.sizes.
 */
public abstract class SizingTheme {
    /**
     * Corner radius tokens; the numbered and named variants are independent properties, so a
     * subclass may give them equal or different values and nothing here ties one to another.
     */
    public abstract val borderRadius0: Dp
    public abstract val borderRadius01: Dp
    public abstract val borderRadius02: Dp
    public abstract val borderRadius03: Dp
    public abstract val borderRadius05: Dp
    public abstract val borderRadius100: Dp
    public abstract val borderRadiusCircle: Dp
    public abstract val borderRadiusDefault: Dp
    public abstract val borderRadiusLarge: Dp
    public abstract val borderRadiusNone: Dp
    public abstract val borderRadiusSmall: Dp
    public abstract val borderRadiusXsmall: Dp
    /**
     * Stroke width tokens, each supplied separately by the subclass with no range check here.
     */
    public abstract val borderWidth0: Dp
    public abstract val borderWidth01: Dp
    public abstract val borderWidth02: Dp
    public abstract val borderWidthNone: Dp
    public abstract val borderWidthThick: Dp
    public abstract val borderWidthThin: Dp
    /**
     * fillParent and hugContents are plain Dp values like the rest; this class attaches no layout
     * behaviour to them, so any meaning comes from the code that reads them.
     */
    public abstract val fillParent: Dp
    public abstract val hugContents: Dp
    public abstract val iconSizeMedium: Dp
    public abstract val iconSizeMidsmall: Dp
    public abstract val iconSizeSmall: Dp
    public abstract val iconSizeXlarge: Dp
    /**
     * The per-form-factor gutters and margins are separate properties, and nothing here picks one
     * by screen size.
     */
    public abstract val layoutGutterDefault: Dp
    public abstract val layoutGutterDesktop: Dp
    public abstract val layoutGutterMobile: Dp
    public abstract val layoutGutterTablet: Dp
    public abstract val layoutMarginDesktop: Dp
    public abstract val layoutMarginLarge: Dp
    public abstract val layoutMarginMedium: Dp
    public abstract val layoutMarginMobile: Dp
    public abstract val layoutMarginSmall: Dp
    public abstract val layoutMarginTablet: Dp
    public abstract val shapeSizeAction01: Dp
    public abstract val shapeSizeAction02: Dp
    public abstract val shapeSizeAction04: Dp
    public abstract val shapeSizeAction05: Dp
    public abstract val shapeSizeAction06: Dp
    public abstract val shapeSizeAction07: Dp
    public abstract val shapeSizeAction08: Dp
    public abstract val shapeSizeAction09: Dp
    public abstract val shapeSizeAction10: Dp
    public abstract val shapeSizeAction11: Dp
    public abstract val shapeSizeAction12: Dp
    public abstract val shapeSizeAction14: Dp
    public abstract val shapeSizeAction15: Dp
    public abstract val shapeSizeAction16: Dp
    public abstract val shapeSizeAction18: Dp
    public abstract val shapeSizeAction20: Dp
    public abstract val shapeSizeAction24: Dp
    public abstract val shapeSizeAction27: Dp
    public abstract val shapeSizeAction29: Dp
    public abstract val shapeSizeAction30: Dp
    public abstract val shapeSizeAction31: Dp
    public abstract val shapeSizeAction33: Dp
    public abstract val shapeSizeAction45: Dp
    public abstract val shapeSizeAction48: Dp
    public abstract val shapeSizeAction64: Dp
    public abstract val shapeSizeAction66: Dp
    public abstract val shapeSizeAction70: Dp
    public abstract val shapeSizeAction80: Dp
    /**
     * Ordering by suffix is not enforced, so a subclass could return a smaller Dp for a
     * higher-numbered name.
     */
    public abstract val size0: Dp
    public abstract val size01: Dp
    public abstract val size02: Dp
    public abstract val size03: Dp
    public abstract val size04: Dp
    public abstract val size05: Dp
    public abstract val size06: Dp
    public abstract val size07: Dp
    public abstract val size08: Dp
    public abstract val size09: Dp
    public abstract val size10: Dp
    public abstract val size100: Dp
    public abstract val size11: Dp
    public abstract val size12: Dp
    public abstract val size14: Dp
    public abstract val size15: Dp
    public abstract val size16: Dp
    public abstract val size18: Dp
    public abstract val size20: Dp
    public abstract val size21: Dp
    public abstract val size22: Dp
    public abstract val size24: Dp
    public abstract val size25: Dp
    public abstract val size26: Dp
    public abstract val size27: Dp
    public abstract val size29: Dp
    public abstract val size30: Dp
    public abstract val size31: Dp
    public abstract val size33: Dp
    public abstract val size39: Dp
    public abstract val size42: Dp
    public abstract val size45: Dp
    public abstract val size46: Dp
    public abstract val size48: Dp
    public abstract val size57: Dp
    public abstract val size60: Dp
    public abstract val size64: Dp
    public abstract val size66: Dp
    public abstract val size70: Dp
    public abstract val size80: Dp
    /**
     * The component and layout spacing groups below are separate properties, so a subclass may
     * alias them to this numbered scale or not.
     */
    public abstract val spacing0: Dp
    public abstract val spacing01: Dp
    public abstract val spacing02: Dp
    public abstract val spacing04: Dp
    public abstract val spacing06: Dp
    public abstract val spacing08: Dp
    public abstract val spacing10: Dp
    public abstract val spacing12: Dp
    public abstract val spacing16: Dp
    public abstract val spacing20: Dp
    public abstract val spacing24: Dp
    public abstract val spacing28: Dp
    public abstract val spacing32: Dp
    public abstract val spacing40: Dp
    public abstract val spacing48: Dp
    public abstract val spacingComponent2xlarge: Dp
    public abstract val spacingComponent3xlarge: Dp
    public abstract val spacingComponent4xlarge: Dp
    public abstract val spacingComponentLarge: Dp
    public abstract val spacingComponentMedium: Dp
    public abstract val spacingComponentNone: Dp
    public abstract val spacingComponentSmall: Dp
    public abstract val spacingComponentXlarge: Dp
    public abstract val spacingComponentXsmall: Dp
    public abstract val spacingLayout2xlarge: Dp
    public abstract val spacingLayout3xlarge: Dp
    public abstract val spacingLayout4xlarge: Dp
    public abstract val spacingLayoutLarge: Dp
    public abstract val spacingLayoutMedium: Dp
    public abstract val spacingLayoutNone: Dp
    public abstract val spacingLayoutSmall: Dp
    public abstract val spacingLayoutXlarge: Dp
    public abstract val spacingLayoutXsmall: Dp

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
