/*
 * Holds every layout, color, typography and opacity value for a large product card, plus a
 * composable function that gives per-state overrides. The companion's default() reads the current
 * theme providers to build a base style and attaches a getState lambda for the enabled, pressed
 * and disabled states. At render time, resolveForState(state) calls that lambda and merges its
 * non-null overrides over the base, producing a flat style with no optional values. Both are
 * @Composable, so they must run inside a composition where the theme locals are provided. equals,
 * hashCode and toString cover all 27 constructor values, getState included.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalOpacityTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.OpacityTheme.Opacity
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixOpacityTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Style definition for the ProductCardL, with per-state overrides resolved through [getState].
 */
class ProductCardLStyle(
    // padding
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val leftColumnInterItemPadding: Dp,
    val interColumnPadding: Dp,
    // image
    val imageContentPadding: Dp,
    val imageBorderRadius: Dp,
    val imageBorderColor: Color,
    val imageBorderWidth: Dp,
    // social proof
    val socialProofTypography: Typography,
    val socialProofColor: Color,
    val socialProofPadding: Dp,
    val socialProofItemPadding: Dp,
    val socialProofIconColor: Color,
    // title
    val titleTypography: Typography,
    val titleColor: Color,
    // description
    val descriptionTypography: Typography,
    val descriptionColor: Color,
    // prices
    val priceTypography: Typography,
    val priceColor: Color,
    val originalPriceTypography: Typography,
    val originalPriceColor: Color,
    val pricesPadding: Dp,
    // container layers
    val backgroundColor: Color,
    val borderWidth: Dp,
    val borderColor: Color,
    val opacity: Opacity,
    // state
    private val getState: @Composable (
        state: State,
    ) -> ProductCardLStateStyle,
) {
    /**
     * Visual states the card can be resolved for; each one needs a matching branch in the when
     * inside default(), which is exhaustive and so will not compile if a constant is added without
     * a branch.
     */
    enum class State {
        enabled,
        pressed,
        disabled,
    }

    /**
     * Builds a new style in which each field takes the state's override when it is non-null and
     * keeps this style's value otherwise. For example, on a style from default(), the pressed
     * state replaces backgroundColor, borderWidth, borderColor and opacity, while titleColor stays
     * textColorPrimary as long as the pressed override leaves it null. The receiver is never
     * modified.
     */
    @Composable
    fun resolveForState(
        state: State,
    ): ProductCardLStyle {
        // getState runs here, inside the caller's composition, so any theme locals it reads come
        // from the composition doing the resolving, not from the one that ran default().
        val resolvedState = this.getState(state)
        // getState is passed on unchanged, so the result can be resolved again; doing that
        // reapplies the chosen state's overrides on top of values that are already resolved.
        return ProductCardLStyle(
            verticalPadding = resolvedState.verticalPadding ?: this.verticalPadding,
            horizontalPadding = resolvedState.horizontalPadding ?: this.horizontalPadding,
            leftColumnInterItemPadding = resolvedState.leftColumnInterItemPadding ?: this.leftColumnInterItemPadding,
            interColumnPadding = resolvedState.interColumnPadding ?: this.interColumnPadding,
            // image
            imageContentPadding = resolvedState.imageContentPadding ?: this.imageContentPadding,
            imageBorderRadius = resolvedState.imageBorderRadius ?: this.imageBorderRadius,
            imageBorderColor = resolvedState.imageBorderColor ?: this.imageBorderColor,
            imageBorderWidth = resolvedState.imageBorderWidth ?: this.imageBorderWidth,
            // social proof
            socialProofTypography = resolvedState.socialProofTypography ?: this.socialProofTypography,
            socialProofColor = resolvedState.socialProofColor ?: this.socialProofColor,
            socialProofPadding = resolvedState.socialProofPadding ?: this.socialProofPadding,
            socialProofItemPadding = resolvedState.socialProofItemPadding ?: this.socialProofItemPadding,
            socialProofIconColor = resolvedState.socialProofIconColor ?: this.socialProofIconColor,
            // title
            titleTypography = resolvedState.titleTypography ?: this.titleTypography,
            titleColor = resolvedState.titleColor ?: this.titleColor,
            // description
            descriptionTypography = resolvedState.descriptionTypography ?: this.descriptionTypography,
            descriptionColor = resolvedState.descriptionColor ?: this.descriptionColor,
            // prices
            priceTypography = resolvedState.priceTypography ?: this.priceTypography,
            priceColor = resolvedState.priceColor ?: this.priceColor,
            originalPriceTypography = resolvedState.originalPriceTypography ?: this.originalPriceTypography,
            originalPriceColor = resolvedState.originalPriceColor ?: this.originalPriceColor,
            pricesPadding = resolvedState.pricesPadding ?: this.pricesPadding,
            // container layers
            backgroundColor = resolvedState.backgroundColor ?: this.backgroundColor,
            borderWidth = resolvedState.borderWidth ?: this.borderWidth,
            borderColor = resolvedState.borderColor ?: this.borderColor,
            opacity = resolvedState.opacity ?: this.opacity,
            getState = this.getState,
        )
    }

    /**
     * Compares all 27 constructor values in declaration order and returns false at the first one
     * that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rules out null, so the field comparisons below always have a non-null
        // other.
        if (other !is ProductCardLStyle) return false
        if (verticalPadding != other.verticalPadding) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (leftColumnInterItemPadding != other.leftColumnInterItemPadding) return false
        if (interColumnPadding != other.interColumnPadding) return false
        if (imageContentPadding != other.imageContentPadding) return false
        if (imageBorderRadius != other.imageBorderRadius) return false
        if (imageBorderColor != other.imageBorderColor) return false
        if (imageBorderWidth != other.imageBorderWidth) return false
        if (socialProofTypography != other.socialProofTypography) return false
        if (socialProofColor != other.socialProofColor) return false
        if (socialProofPadding != other.socialProofPadding) return false
        if (socialProofItemPadding != other.socialProofItemPadding) return false
        if (socialProofIconColor != other.socialProofIconColor) return false
        if (titleTypography != other.titleTypography) return false
        if (titleColor != other.titleColor) return false
        if (descriptionTypography != other.descriptionTypography) return false
        if (descriptionColor != other.descriptionColor) return false
        if (priceTypography != other.priceTypography) return false
        if (priceColor != other.priceColor) return false
        if (originalPriceTypography != other.originalPriceTypography) return false
        if (originalPriceColor != other.originalPriceColor) return false
        if (pricesPadding != other.pricesPadding) return false
        if (backgroundColor != other.backgroundColor) return false
        if (borderWidth != other.borderWidth) return false
        if (borderColor != other.borderColor) return false
        if (opacity != other.opacity) return false
        // Function values are compared by reference here, so two styles with identical values but
        // separately created getState lambdas are unequal. A resolved style shares its source's
        // lambda, so it can equal another style resolved from the same source.
        if (getState != other.getState) return false
        return true
    }

    /**
     * Uses the same 27 values as equals, so styles that are equal always hash alike; it must be
     * kept in step whenever a field is added or removed.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next hash, so field
        // order matters. Int overflow wraps around silently, which keeps the result deterministic;
        // for example, with hashes 1 and 2 the first two steps give 31 * 1 + 2 = 33.
        var result = verticalPadding.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + leftColumnInterItemPadding.hashCode()
        result = 31 * result + interColumnPadding.hashCode()
        result = 31 * result + imageContentPadding.hashCode()
        result = 31 * result + imageBorderRadius.hashCode()
        result = 31 * result + imageBorderColor.hashCode()
        result = 31 * result + imageBorderWidth.hashCode()
        result = 31 * result + socialProofTypography.hashCode()
        result = 31 * result + socialProofColor.hashCode()
        result = 31 * result + socialProofPadding.hashCode()
        result = 31 * result + socialProofItemPadding.hashCode()
        result = 31 * result + socialProofIconColor.hashCode()
        result = 31 * result + titleTypography.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + descriptionTypography.hashCode()
        result = 31 * result + descriptionColor.hashCode()
        result = 31 * result + priceTypography.hashCode()
        result = 31 * result + priceColor.hashCode()
        result = 31 * result + originalPriceTypography.hashCode()
        result = 31 * result + originalPriceColor.hashCode()
        result = 31 * result + pricesPadding.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + opacity.hashCode()
        // The lambda's identity hash is part of the result, matching the reference comparison of
        // getState in equals.
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order; getState prints as the function object's default
     * string, not as the states it resolves.
     */
    override fun toString(): String {
        return "ProductCardLStyle(" +
            "verticalPadding=$verticalPadding, " +
            "horizontalPadding=$horizontalPadding, " +
            "leftColumnInterItemPadding=$leftColumnInterItemPadding, " +
            "interColumnPadding=$interColumnPadding, " +
            "imageContentPadding=$imageContentPadding, " +
            "imageBorderRadius=$imageBorderRadius, " +
            "imageBorderColor=$imageBorderColor, " +
            "imageBorderWidth=$imageBorderWidth, " +
            "socialProofTypography=$socialProofTypography, " +
            "socialProofColor=$socialProofColor, " +
            "socialProofPadding=$socialProofPadding, " +
            "socialProofItemPadding=$socialProofItemPadding, " +
            "socialProofIconColor=$socialProofIconColor, " +
            "titleTypography=$titleTypography, " +
            "titleColor=$titleColor, " +
            "descriptionTypography=$descriptionTypography, " +
            "descriptionColor=$descriptionColor, " +
            "priceTypography=$priceTypography, " +
            "priceColor=$priceColor, " +
            "originalPriceTypography=$originalPriceTypography, " +
            "originalPriceColor=$originalPriceColor, " +
            "pricesPadding=$pricesPadding, " +
            "backgroundColor=$backgroundColor, " +
            "borderWidth=$borderWidth, " +
            "borderColor=$borderColor, " +
            "opacity=$opacity, " +
            "getState=$getState" + ")"
    }

    /**
     * Factory for the design-system default, built from the theme values in effect where it is
     * called.
     */
    companion object {
        /**
         * Must be called inside a composition, because it reads LocalSizingTheme, LocalColorTheme
         * and LocalTypographyTheme through .current.
         */
        @Composable
        fun default(): ProductCardLStyle {
            // Vertical and horizontal padding both take the extra-large component spacing, so the
            // card's inner padding is equal on all sides by default.
            val verticalPadding = LocalSizingTheme.current.spacingComponentXlarge
            val horizontalPadding = LocalSizingTheme.current.spacingComponentXlarge
            val leftColumnInterItemPadding = LocalSizingTheme.current.spacingComponentLarge
            val interColumnPadding = LocalSizingTheme.current.spacingComponentMedium
            // image
            val imageContentPadding = LocalSizingTheme.current.spacingComponentMedium
            // The image border settings here are separate from the container's borderWidth and
            // borderColor, and no state override changes them.
            val imageBorderRadius = LocalSizingTheme.current.borderRadiusDefault
            val imageBorderColor = LocalColorTheme.current.shapeColorStrokePrimary
            val imageBorderWidth = LocalSizingTheme.current.borderWidthThin
            // social proof
            val socialProofTypography = LocalTypographyTheme.current.textHighlightSmall
            // Social proof text and the original price share the tertiary text color, while title
            // and current price share the primary color.
            val socialProofColor = LocalColorTheme.current.textColorTertiary
            val socialProofPadding = LocalSizingTheme.current.spacingComponentXsmall
            val socialProofItemPadding = LocalSizingTheme.current.spacingComponentXsmall
            val socialProofIconColor = LocalColorTheme.current.iconColorTertiary
            // title
            val titleTypography = LocalTypographyTheme.current.textTitleSmall
            val titleColor = LocalColorTheme.current.textColorPrimary
            // description
            val descriptionTypography = LocalTypographyTheme.current.textBaseSmall
            val descriptionColor = LocalColorTheme.current.textColorSecondary
            // prices
            val priceTypography = LocalTypographyTheme.current.textHighlightLarge
            val priceColor = LocalColorTheme.current.textColorPrimary
            // The original price gets the strikethrough utility style, while the current price
            // gets textHighlightLarge.
            val originalPriceTypography = LocalTypographyTheme.current.textUtilityStrikethrough
            val originalPriceColor = LocalColorTheme.current.textColorTertiary
            val pricesPadding = LocalSizingTheme.current.spacingComponentSmall
            // container layers
            val backgroundColor = FenixColorTheme.shapeColorSurfaceActionOncontentEnabled
            val borderWidth = FenixSizingTheme.borderWidthThin
            val borderColor = FenixColorTheme.shapeColorStrokeActionDisabledDefault
            // In an unresolved default style, opacity is the disabled value; resolving for enabled
            // or pressed replaces it with opacityDefault.
            val opacity = FenixOpacityTheme.opacityDisabled
            // Only the four container fields vary by state in this lambda; everything else is
            // fixed at the values read above unless a state style supplies its own non-null value.
            return ProductCardLStyle(
                verticalPadding = verticalPadding,
                horizontalPadding = horizontalPadding,
                leftColumnInterItemPadding = leftColumnInterItemPadding,
                interColumnPadding = interColumnPadding,
                imageContentPadding = imageContentPadding,
                imageBorderRadius = imageBorderRadius,
                imageBorderColor = imageBorderColor,
                imageBorderWidth = imageBorderWidth,
                socialProofTypography = socialProofTypography,
                socialProofColor = socialProofColor,
                socialProofPadding = socialProofPadding,
                socialProofItemPadding = socialProofItemPadding,
                socialProofIconColor = socialProofIconColor,
                titleTypography = titleTypography,
                titleColor = titleColor,
                descriptionTypography = descriptionTypography,
                descriptionColor = descriptionColor,
                priceTypography = priceTypography,
                priceColor = priceColor,
                originalPriceTypography = originalPriceTypography,
                originalPriceColor = originalPriceColor,
                pricesPadding = pricesPadding,
                backgroundColor = backgroundColor,
                borderWidth = borderWidth,
                borderColor = borderColor,
                opacity = opacity,
                getState = { state ->
                    when (state) {
                        // Enabled has no visible border: the width is borderWidthNone, and the
                        // border color is set to the background's primary shape color, with full
                        // default opacity.
                        State.enabled -> ProductCardLStateStyle(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                            borderWidth = LocalSizingTheme.current.borderWidthNone,
                            borderColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                            opacity = LocalOpacityTheme.current.opacityDefault,
                        )
                        // Pressed switches to the pressed surface color and adds a thin border in
                        // the pressed stroke color, keeping default opacity.
                        State.pressed -> ProductCardLStateStyle(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                            opacity = LocalOpacityTheme.current.opacityDefault,
                        )
                        // Disabled keeps the enabled surface color but adds a thin disabled-stroke
                        // border and drops to the disabled opacity, which equals the base values
                        // set above.
                        State.disabled -> ProductCardLStateStyle(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                            borderWidth = LocalSizingTheme.current.borderWidthThin,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionDisabledDefault,
                            opacity = LocalOpacityTheme.current.opacityDisabled,
                        )
                    }
                },
            )
        }
    }
}
