/*
 * Holds the sizes, typography and colours of a category selector item and of the row that lays
 * such items out, together with six composable presets and a defaultStyle that fill them from the
 * local sizing, typography and colour themes. Each preset supplies a getState lambda that maps a
 * State to a CategorySelectorOverrides whose colours are read from LocalColorTheme. Presets must
 * be called inside composition; resolve, internal to the module, then takes the current State and
 * returns a copy with that state's overrides applied. Only the item values can be overridden; the
 * row paddings, item spacing and view-more values pass through resolve unchanged. defaultStyle
 * copies every item value and the state lambda of the medium unselected cuisine preset and adds
 * row values from the local themes, while equals, hashCode and toString cover all constructor
 * values, getState included.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

@Immutable
class CategorySelectorStyle
    /**
     * The constructor is internal, so code outside the module gets instances only from the
     * companion presets. Defaults are read from FenixSizingTheme and FenixColorTheme, not from the
     * local theme, so a preset that leaves out a parameter does not follow a locally provided
     * theme.
     */
    internal constructor(
        val shapeCornerRadius: Dp,
        val shapeBorderWidth: Dp,
        val shapePaddingRight: Dp,
        val shapePaddingLeft: Dp,
        val shapePaddingTop: Dp,
        val shapePaddingBottom: Dp,
        val imageHeight: Dp,
        val imageWidth: Dp,
        val textHeight: Dp,
        val textPaddingTop: Dp,
        val typographicStyle: Typography,
        private val checkboxPosition: Dp,
        val imagePaddingTop: Dp,
        val width: Dp,
        val height: Dp,
        val backgroundHeight: Dp,
        val shapeImageContainerCornerRadius: Dp = FenixSizingTheme.borderRadiusSmall,
        private val imageSquareSize: Dp = FenixSizingTheme.shapeSizeAction29,
        private val imagePaddingSide: Dp = FenixSizingTheme.spacingComponent2xlarge,
        private val imagePaddingBottom: Dp = FenixSizingTheme.spacingComponentNone,
        private val shapeHeight: Dp = FenixSizingTheme.shapeSizeAction31,
        val surfaceColor: Color = FenixColorTheme.shapeColorSurfaceActionOncontentHover,
        val strokeColor: Color = FenixColorTheme.shapeColorStrokeActionHoverDefault,
        // Row values: the selector row that lays these items out (paddings, gaps, the view-more item).
        val paddingHorizontal: Dp = FenixSizingTheme.spacingComponentXlarge,
        val paddingTop: Dp = FenixSizingTheme.spacingComponentMedium,
        val paddingBottom: Dp = FenixSizingTheme.spacingComponentMedium,
        val itemSpacing: Dp = FenixSizingTheme.spacingComponentMedium,
        val viewMoreIconSize: Dp = FenixSizingTheme.iconSizeMedium,
        val viewMoreCornerRadius: Dp = FenixSizingTheme.borderRadiusDefault,
        val viewMoreBorderWidth: Dp = FenixSizingTheme.borderWidthThin,
        val viewMoreIconColor: Color = FenixColorTheme.iconColorPrimary,
        private val getState: @Composable (CategorySelectorStyle.State) -> CategorySelectorOverrides
    ) {
    /**
     * Returns a copy of this style with the overrides for [state] applied.
     */
    @Composable
    @Stable
    internal fun resolve(state: CategorySelectorStyle.State): CategorySelectorStyle {
        // Overrides are built inside composition, because getState is @Composable and the presets
        // read LocalColorTheme.current there. Resolved colors therefore follow the theme that is
        // current at the call site.
        val overrides = getState(state)

        // Every field uses the override when it is non-null and this style's value otherwise. For
        // example, the focused overrides set only strokeColor, so surfaceColor stays the
        // constructor default FenixColorTheme.shapeColorSurfaceActionOncontentHover. getState is
        // passed through, so resolving the result again applies the same state's overrides on top
        // of the values already resolved.
        return CategorySelectorStyle(
            shapeCornerRadius = overrides.shapeCornerRadius ?: this.shapeCornerRadius,
            shapeBorderWidth = overrides.shapeBorderWidth ?: this.shapeBorderWidth,
            shapePaddingRight = overrides.shapePaddingRight ?: this.shapePaddingRight,
            shapePaddingLeft = overrides.shapePaddingLeft ?: this.shapePaddingLeft,
            shapePaddingTop = overrides.shapePaddingTop ?: this.shapePaddingTop,
            shapePaddingBottom = overrides.shapePaddingBottom ?: this.shapePaddingBottom,
            imageHeight = overrides.imageHeight ?: this.imageHeight,
            imageWidth = overrides.imageWidth ?: this.imageWidth,
            textHeight = overrides.textHeight ?: this.textHeight,
            textPaddingTop = overrides.textPaddingTop ?: this.textPaddingTop,
            typographicStyle = overrides.typographicStyle ?: this.typographicStyle,
            checkboxPosition = overrides.checkboxPosition ?: this.checkboxPosition,
            imagePaddingTop = overrides.imagePaddingTop ?: this.imagePaddingTop,
            width = overrides.width ?: this.width,
            height = overrides.height ?: this.height,
            backgroundHeight = overrides.backgroundHeight ?: this.backgroundHeight,
            shapeImageContainerCornerRadius = overrides.shapeImageContainerCornerRadius ?: this.shapeImageContainerCornerRadius,
            imageSquareSize = overrides.imageSquareSize ?: this.imageSquareSize,
            imagePaddingSide = overrides.imagePaddingSide ?: this.imagePaddingSide,
            imagePaddingBottom = overrides.imagePaddingBottom ?: this.imagePaddingBottom,
            shapeHeight = overrides.shapeHeight ?: this.shapeHeight,
            surfaceColor = overrides.surfaceColor ?: this.surfaceColor,
            strokeColor = overrides.strokeColor ?: this.strokeColor,
            paddingHorizontal = paddingHorizontal,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            itemSpacing = itemSpacing,
            viewMoreIconSize = viewMoreIconSize,
            viewMoreCornerRadius = viewMoreCornerRadius,
            viewMoreBorderWidth = viewMoreBorderWidth,
            viewMoreIconColor = viewMoreIconColor,
            getState = getState
        )
    }

    // Two styles are equal only when all 32 constructor values match. They are compared one by one
    // in declaration order, and the method returns at the first mismatch.
    override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself, so the 32 comparisons are skipped.
        if (this === other) return true
        // This also returns false for null, because null is not an instance of this class; past
        // this point other is smart-cast, so its properties can be read directly.
        if (other !is CategorySelectorStyle) return false

        if (shapeCornerRadius != other.shapeCornerRadius) return false
        if (shapeBorderWidth != other.shapeBorderWidth) return false
        if (shapePaddingRight != other.shapePaddingRight) return false
        if (shapePaddingLeft != other.shapePaddingLeft) return false
        if (shapePaddingTop != other.shapePaddingTop) return false
        if (shapePaddingBottom != other.shapePaddingBottom) return false
        if (imageHeight != other.imageHeight) return false
        if (imageWidth != other.imageWidth) return false
        if (textHeight != other.textHeight) return false
        if (textPaddingTop != other.textPaddingTop) return false
        if (typographicStyle != other.typographicStyle) return false
        // checkboxPosition is private, but Kotlin lets a class read private members of another
        // instance of the same class, so it takes part in the comparison like the public values.
        if (checkboxPosition != other.checkboxPosition) return false
        if (imagePaddingTop != other.imagePaddingTop) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (backgroundHeight != other.backgroundHeight) return false
        if (shapeImageContainerCornerRadius != other.shapeImageContainerCornerRadius) return false
        if (imageSquareSize != other.imageSquareSize) return false
        if (imagePaddingSide != other.imagePaddingSide) return false
        if (imagePaddingBottom != other.imagePaddingBottom) return false
        if (shapeHeight != other.shapeHeight) return false
        // Colours are compared as stored. On a preset that has not been resolved, both are still
        // the FenixColorTheme constructor defaults, so two different unresolved presets agree on
        // these two lines even though their resolved colours may differ.
        if (surfaceColor != other.surfaceColor) return false
        if (strokeColor != other.strokeColor) return false
        // The row values take part too, so two styles with identical item values but different
        // paddings, spacing or view-more values are not equal.
        if (paddingHorizontal != other.paddingHorizontal) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        if (itemSpacing != other.itemSpacing) return false
        if (viewMoreIconSize != other.viewMoreIconSize) return false
        if (viewMoreCornerRadius != other.viewMoreCornerRadius) return false
        if (viewMoreBorderWidth != other.viewMoreBorderWidth) return false
        if (viewMoreIconColor != other.viewMoreIconColor) return false
        // getState is compared as an object, not by the overrides it would return. resolve and
        // defaultStyle pass the lambda on unchanged, so a style and its resolved copies share one
        // getState object, as do defaultStyle's result and the medium unselected instance it was
        // built from.
        if (getState != other.getState) return false

        // Reached only when every one of the 32 values matched.
        return true
    }

    // Folds the same 32 values that equals compares, in the same order, with the usual
    // multiply-by-31 scheme; Int overflow wraps, which only mixes the bits further. Every value
    // hashed here is also compared in equals, so equal styles get equal hashes. A value added here
    // must also be added to equals to keep that true.
    override fun hashCode(): Int {
        // Seeds the hash with the first value. Each following line multiplies the running result
        // by 31 before adding the next hash, so the position of a value affects the result.
        var result = shapeCornerRadius.hashCode()
        result = 31 * result + shapeBorderWidth.hashCode()
        result = 31 * result + shapePaddingRight.hashCode()
        result = 31 * result + shapePaddingLeft.hashCode()
        result = 31 * result + shapePaddingTop.hashCode()
        result = 31 * result + shapePaddingBottom.hashCode()
        result = 31 * result + imageHeight.hashCode()
        result = 31 * result + imageWidth.hashCode()
        result = 31 * result + textHeight.hashCode()
        result = 31 * result + textPaddingTop.hashCode()
        result = 31 * result + typographicStyle.hashCode()
        result = 31 * result + checkboxPosition.hashCode()
        result = 31 * result + imagePaddingTop.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + backgroundHeight.hashCode()
        result = 31 * result + shapeImageContainerCornerRadius.hashCode()
        result = 31 * result + imageSquareSize.hashCode()
        result = 31 * result + imagePaddingSide.hashCode()
        result = 31 * result + imagePaddingBottom.hashCode()
        result = 31 * result + shapeHeight.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + strokeColor.hashCode()
        result = 31 * result + paddingHorizontal.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + itemSpacing.hashCode()
        result = 31 * result + viewMoreIconSize.hashCode()
        result = 31 * result + viewMoreCornerRadius.hashCode()
        result = 31 * result + viewMoreBorderWidth.hashCode()
        result = 31 * result + viewMoreIconColor.hashCode()
        // Hashes the lambda object itself, matching the object comparison in equals, so styles
        // that share one getState contribute the same number here.
        result = 31 * result + getState.hashCode()

        return result
    }

    // Prints all 32 values in declaration order, private ones included. getState appears as the
    // lambda object's own string form, not as the overrides it would produce.
    override fun toString(): String =
        "CategorySelectorStyle(shapeCornerRadius=$shapeCornerRadius, shapeBorderWidth=$shapeBorderWidth, shapePaddingRight=$shapePaddingRight, shapePaddingLeft=$shapePaddingLeft, shapePaddingTop=$shapePaddingTop, shapePaddingBottom=$shapePaddingBottom, imageHeight=$imageHeight, imageWidth=$imageWidth, textHeight=$textHeight, textPaddingTop=$textPaddingTop, typographicStyle=$typographicStyle, checkboxPosition=$checkboxPosition, imagePaddingTop=$imagePaddingTop, width=$width, height=$height, backgroundHeight=$backgroundHeight, shapeImageContainerCornerRadius=$shapeImageContainerCornerRadius, imageSquareSize=$imageSquareSize, imagePaddingSide=$imagePaddingSide, imagePaddingBottom=$imagePaddingBottom, shapeHeight=$shapeHeight, surfaceColor=$surfaceColor, strokeColor=$strokeColor, paddingHorizontal=$paddingHorizontal, paddingTop=$paddingTop, paddingBottom=$paddingBottom, itemSpacing=$itemSpacing, viewMoreIconSize=$viewMoreIconSize, viewMoreCornerRadius=$viewMoreCornerRadius, viewMoreBorderWidth=$viewMoreBorderWidth, viewMoreIconColor=$viewMoreIconColor, getState=$getState)"

    /**
     * Presets for [CategorySelectorStyle].
     */
    companion object {
        /**
         * The selector row's default: medium unselected items, laid out with the row's paddings and
         * gaps and a view-more item drawn with the primary icon colour.
         */
        @Composable
        fun defaultStyle(): CategorySelectorStyle {
            // The medium unselected cuisine preset supplies every item value and the state lambda,
            // so any change to that preset also changes defaultStyle. Because it is called in this
            // composition, its sizes and typography follow the local themes exactly as they would
            // when the preset is used directly.
            val item = cuisineCategoryMediumUnselected()
            // The sizing theme is read once and supplies seven row values. These come from
            // LocalSizingTheme, not from the FenixSizingTheme constructor defaults, so a locally
            // provided sizing theme changes the row paddings, item spacing and the view-more icon
            // size, radius and border.
            val sizing = LocalSizingTheme.current
            // Item values are copied one by one, private ones included, since the companion can
            // read them. For example, cuisineCategoryMediumUnselected never sets shapeHeight, so
            // it arrives here as FenixSizingTheme.shapeSizeAction31. surfaceColor and strokeColor
            // arrive as the FenixColorTheme defaults and stay so until resolve applies a state.
            return CategorySelectorStyle(
                shapeCornerRadius = item.shapeCornerRadius,
                shapeBorderWidth = item.shapeBorderWidth,
                shapePaddingRight = item.shapePaddingRight,
                shapePaddingLeft = item.shapePaddingLeft,
                shapePaddingTop = item.shapePaddingTop,
                shapePaddingBottom = item.shapePaddingBottom,
                imageHeight = item.imageHeight,
                imageWidth = item.imageWidth,
                textHeight = item.textHeight,
                textPaddingTop = item.textPaddingTop,
                typographicStyle = item.typographicStyle,
                checkboxPosition = item.checkboxPosition,
                imagePaddingTop = item.imagePaddingTop,
                width = item.width,
                height = item.height,
                backgroundHeight = item.backgroundHeight,
                shapeImageContainerCornerRadius = item.shapeImageContainerCornerRadius,
                imageSquareSize = item.imageSquareSize,
                imagePaddingSide = item.imagePaddingSide,
                imagePaddingBottom = item.imagePaddingBottom,
                shapeHeight = item.shapeHeight,
                surfaceColor = item.surfaceColor,
                strokeColor = item.strokeColor,
                paddingHorizontal = sizing.spacingComponentXlarge,
                paddingTop = sizing.spacingComponentMedium,
                paddingBottom = sizing.spacingComponentMedium,
                itemSpacing = sizing.spacingComponentMedium,
                viewMoreIconSize = sizing.iconSizeMedium,
                viewMoreCornerRadius = sizing.borderRadiusDefault,
                viewMoreBorderWidth = sizing.borderWidthThin,
                viewMoreIconColor = LocalColorTheme.current.iconColorPrimary,
                getState = item.getState,
            )
        }

        /**
         * Returns [CategorySelectorStyle] with specified parameters.
         */
        @Composable
        fun cuisineCategoryLargeSelected(): CategorySelectorStyle {
            // Large selected preset: every size, including shapeHeight, imageSquareSize,
            // imagePaddingSide, imagePaddingBottom and shapeImageContainerCornerRadius, is read
            // from the local sizing theme, so none falls back to FenixSizingTheme. Only
            // surfaceColor and strokeColor are left to the constructor defaults. It differs from
            // the large unselected preset in its image, shapeSizeAction31 high and size31 wide,
            // its textHighlightLarge typography and its enabled stroke.
            return CategorySelectorStyle(
                shapeCornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                shapeBorderWidth = LocalSizingTheme.current.borderWidthThin,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction31,
                shapePaddingRight = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingLeft = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentMedium,
                shapeImageContainerCornerRadius = LocalSizingTheme.current.borderRadiusSmall,
                imageHeight = LocalSizingTheme.current.shapeSizeAction31,
                imageWidth = LocalSizingTheme.current.size31,
                imageSquareSize = LocalSizingTheme.current.shapeSizeAction29,
                imagePaddingTop = LocalSizingTheme.current.spacingComponentLarge,
                imagePaddingSide = LocalSizingTheme.current.spacingComponent2xlarge,
                imagePaddingBottom = LocalSizingTheme.current.spacingComponentNone,
                textHeight = LocalSizingTheme.current.shapeSizeAction08,
                textPaddingTop = LocalSizingTheme.current.spacingComponentMedium,
                typographicStyle = LocalTypographyTheme.current.textHighlightLarge,
                checkboxPosition = LocalSizingTheme.current.spacingComponentNone,
                width = LocalSizingTheme.current.size42,
                height = LocalSizingTheme.current.size31,
                backgroundHeight = LocalSizingTheme.current.size21,
                getState = { state ->
                    when (state) {
                        // Enabled is the only state whose colours differ between selected and
                        // unselected presets. The selected presets use
                        // shapeColorStrokeActionSelectedDefault for the stroke, and the unselected
                        // ones use shapeColorStrokeActionEnabledDefault; the surface is the same
                        // for both.
                        State.enabled -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault
                        )
                        // Focused replaces only the stroke, so resolve keeps whatever surface the
                        // style already has. For example, resolving a copy already resolved as
                        // pressed with focused keeps the pressed surface and takes the focused
                        // stroke.
                        State.focused -> CategorySelectorOverrides(
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                        )
                        // Pressed sets both colours, so its result does not depend on any state
                        // the style was resolved with before.
                        State.pressed -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                        // Hover sets the same two colors as the constructor defaults, read here
                        // from the local color theme rather than FenixColorTheme.
                        State.hover -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                        )
                    }
                }
            )
        }

        /**
         * Returns [CategorySelectorStyle] with specified parameters.
         */
        @Composable
        fun cuisineCategoryLargeUnselected(): CategorySelectorStyle {
            // Large unselected preset: the same sizes and spacing as the large selected one,
            // except a smaller image, shapeSizeAction29 high and size29 wide, which matches its
            // imageSquareSize. Text uses textBaseLarge instead of the highlight style.
            return CategorySelectorStyle(
                shapeCornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                shapeBorderWidth = LocalSizingTheme.current.borderWidthThin,
                shapeHeight = LocalSizingTheme.current.shapeSizeAction31,
                shapePaddingRight = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingLeft = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentMedium,
                shapeImageContainerCornerRadius = LocalSizingTheme.current.borderRadiusSmall,
                imageHeight = LocalSizingTheme.current.shapeSizeAction29,
                imageWidth = LocalSizingTheme.current.size29,
                imageSquareSize = LocalSizingTheme.current.shapeSizeAction29,
                imagePaddingTop = LocalSizingTheme.current.spacingComponentLarge,
                imagePaddingSide = LocalSizingTheme.current.spacingComponent2xlarge,
                imagePaddingBottom = LocalSizingTheme.current.spacingComponentNone,
                textHeight = LocalSizingTheme.current.shapeSizeAction08,
                textPaddingTop = LocalSizingTheme.current.spacingComponentMedium,
                typographicStyle = LocalTypographyTheme.current.textBaseLarge,
                checkboxPosition = LocalSizingTheme.current.spacingComponentNone,
                width = LocalSizingTheme.current.size42,
                height = LocalSizingTheme.current.size31,
                backgroundHeight = LocalSizingTheme.current.size21,
                getState = { state ->
                    when (state) {
                        // The unselected stroke at rest; the other three branches of this preset
                        // match those of the selected presets.
                        State.enabled -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault
                        )
                        // On a fresh preset, focused is the only state whose surface is not read
                        // from LocalColorTheme; the surface stays the FenixColorTheme constructor
                        // default.
                        State.focused -> CategorySelectorOverrides(
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                        )
                        State.pressed -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                        // Hover returns the same token names as the constructor defaults for both
                        // colours. So when LocalColorTheme provides the same values as
                        // FenixColorTheme, a hovered item and an unresolved one look alike; under
                        // a different local colour theme, only the hovered one follows it.
                        State.hover -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                        )
                    }
                }
            )
        }

        /**
         * Returns [CategorySelectorStyle] with specified parameters.
         */
        @Composable
        fun cuisineCategoryMediumSelected(): CategorySelectorStyle {
            // Medium selected preset. shapeHeight is omitted, so it takes the FenixSizingTheme
            // default shapeSizeAction31 even though the outer width and height are size27. Its
            // image is 20 high by 20 wide, with a 16 square size and Xlarge side padding.
            return CategorySelectorStyle(
                shapeCornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                shapeBorderWidth = LocalSizingTheme.current.borderWidthThin,
                shapePaddingRight = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingLeft = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentMedium,
                shapeImageContainerCornerRadius = LocalSizingTheme.current.borderRadiusSmall,
                imageHeight = LocalSizingTheme.current.shapeSizeAction20,
                imageWidth = LocalSizingTheme.current.size20,
                imageSquareSize = LocalSizingTheme.current.shapeSizeAction16,
                imagePaddingTop = LocalSizingTheme.current.spacingComponentLarge,
                imagePaddingSide = LocalSizingTheme.current.spacingComponentXlarge,
                imagePaddingBottom = LocalSizingTheme.current.spacingComponentNone,
                textHeight = LocalSizingTheme.current.shapeSizeAction08,
                textPaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                typographicStyle = LocalTypographyTheme.current.textHighlightMedium,
                checkboxPosition = LocalSizingTheme.current.spacingComponentNone,
                width = LocalSizingTheme.current.size27,
                height = LocalSizingTheme.current.size27,
                backgroundHeight = LocalSizingTheme.current.size14,
                getState = { state ->
                    when (state) {
                        // The same selected stroke token as the large selected preset, so the
                        // enabled stroke depends on selection, not on size.
                        State.enabled -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault
                        )
                        State.focused -> CategorySelectorOverrides(
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                        )
                        // The focused, pressed and hover branches are identical across all six
                        // presets, so changing one of these looks means editing every preset's
                        // when block.
                        State.pressed -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                        State.hover -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                        )
                    }
                }
            )
        }

        /**
         * Returns [CategorySelectorStyle] with specified parameters.
         */
        @Composable
        fun cuisineCategoryMediumUnselected(): CategorySelectorStyle {
            // Medium unselected preset, the base of defaultStyle. It uses the same sizes and
            // spacing as the medium selected one, but with imageHeight shapeSizeAction16 and
            // imageWidth size16, matching its imageSquareSize, and textBaseMedium. shapeHeight is
            // not passed, so it is FenixSizingTheme.shapeSizeAction31 and ignores a local sizing
            // theme, and that value carries over into defaultStyle.
            return CategorySelectorStyle(
                shapeCornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                shapeBorderWidth = LocalSizingTheme.current.borderWidthThin,
                shapePaddingRight = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingLeft = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentMedium,
                shapeImageContainerCornerRadius = LocalSizingTheme.current.borderRadiusSmall,
                imageHeight = LocalSizingTheme.current.shapeSizeAction16,
                imageWidth = LocalSizingTheme.current.size16,
                imageSquareSize = LocalSizingTheme.current.shapeSizeAction16,
                imagePaddingTop = LocalSizingTheme.current.spacingComponentLarge,
                imagePaddingSide = LocalSizingTheme.current.spacingComponentXlarge,
                imagePaddingBottom = LocalSizingTheme.current.spacingComponentNone,
                textHeight = LocalSizingTheme.current.shapeSizeAction08,
                textPaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                checkboxPosition = LocalSizingTheme.current.spacingComponentNone,
                width = LocalSizingTheme.current.size27,
                height = LocalSizingTheme.current.size27,
                backgroundHeight = LocalSizingTheme.current.size14,
                getState = { state ->
                    when (state) {
                        // This is the stroke that the default row's items show at rest, because
                        // defaultStyle reuses this preset's getState.
                        State.enabled -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault
                        )
                        State.focused -> CategorySelectorOverrides(
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                        )
                        State.pressed -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                        State.hover -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                        )
                    }
                }
            )
        }

        /**
         * Business medium selected preset. It sets no shapeHeight, imageSquareSize,
         * imagePaddingSide, imagePaddingBottom or shapeImageContainerCornerRadius, so all of these
         * come from the FenixSizingTheme defaults. imagePaddingTop is none here, unlike the
         * cuisine presets, and the image is 16 high by 29 wide.
         */
        @Composable
        fun businessCategoryMediumSelected(): CategorySelectorStyle {
            // Because imageSquareSize, imagePaddingSide and imagePaddingBottom are not passed,
            // they take FenixSizingTheme's shapeSizeAction29, spacingComponent2xlarge and
            // spacingComponentNone, the values the large cuisine presets set, not the medium ones.
            return CategorySelectorStyle(
                shapeCornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                shapeBorderWidth = LocalSizingTheme.current.borderWidthThin,
                shapePaddingRight = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingLeft = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentMedium,
                imageHeight = LocalSizingTheme.current.shapeSizeAction16,
                imageWidth = LocalSizingTheme.current.size29,
                textHeight = LocalSizingTheme.current.shapeSizeAction08,
                textPaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                typographicStyle = LocalTypographyTheme.current.textHighlightMedium,
                checkboxPosition = LocalSizingTheme.current.spacingComponentNone,
                imagePaddingTop = LocalSizingTheme.current.spacingComponentNone,
                width = LocalSizingTheme.current.size27,
                height = LocalSizingTheme.current.size27,
                backgroundHeight = LocalSizingTheme.current.size14,
                getState = { state ->
                    when (state) {
                        // The selected stroke, as in the cuisine selected presets, so business and
                        // cuisine items with the same selection share all four state colour sets.
                        State.enabled -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionSelectedDefault
                        )
                        State.focused -> CategorySelectorOverrides(
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                        )
                        State.pressed -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                        State.hover -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                        )
                    }
                }
            )
        }

        /**
         * Business medium unselected preset: like the business selected one, with imagePaddingTop
         * none and the same five image and shape values left to the FenixSizingTheme defaults. It
         * differs in its smaller image, shapeSizeAction14 high and size24 wide, and in
         * textBaseMedium typography.
         */
        @Composable
        fun businessCategoryMediumUnselected(): CategorySelectorStyle {
            return CategorySelectorStyle(
                shapeCornerRadius = LocalSizingTheme.current.borderRadiusDefault,
                shapeBorderWidth = LocalSizingTheme.current.borderWidthThin,
                shapePaddingRight = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingLeft = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                shapePaddingBottom = LocalSizingTheme.current.spacingComponentMedium,
                imageHeight = LocalSizingTheme.current.shapeSizeAction14,
                imageWidth = LocalSizingTheme.current.size24,
                textHeight = LocalSizingTheme.current.shapeSizeAction08,
                textPaddingTop = LocalSizingTheme.current.spacingComponentSmall,
                typographicStyle = LocalTypographyTheme.current.textBaseMedium,
                checkboxPosition = LocalSizingTheme.current.spacingComponentNone,
                imagePaddingTop = LocalSizingTheme.current.spacingComponentNone,
                width = LocalSizingTheme.current.size27,
                height = LocalSizingTheme.current.size27,
                backgroundHeight = LocalSizingTheme.current.size14,
                getState = { state ->
                    when (state) {
                        // The unselected enabled stroke; the remaining three branches match the
                        // business selected preset.
                        State.enabled -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault
                        )
                        State.focused -> CategorySelectorOverrides(
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault
                        )
                        State.pressed -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionDefaultPressed,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault
                        )
                        State.hover -> CategorySelectorOverrides(
                            surfaceColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            strokeColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault
                        )
                    }
                }
            )
        }
    }

    /**
     * The possible states of the component.
     */
    enum class State {
        /**
         * Each preset's getState uses when as its result over these four constants with no else
         * branch, so adding a constant will not compile until every preset maps it to overrides.
         */
        enabled,
        focused,
        pressed,
        hover,
    }
}
