package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalMiscTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.MiscTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * Represents the styling configuration for a tag component.
 *
 * This class encapsulates all the visual properties that define how a tag should look,
 * including spacing, colors, and dimensions. It can adapt its appearance based on different
 * states through the [resolveForState] method.
 *
 * @property gap The spacing between icon and text within the tag component.
 * @property iconSize The dimension of the icon displayed in the tag.
 * @property shapeAngle The angle applied to the shape of the tag.
 * @property lateralPadding The horizontal padding that frames the content within the tag.
 * @property borderRadius The radius of the tag's corners, affecting its roundness.
 * @property textColor The color used for the text within the tag.
 * @property shapeColor The color used for the background shape of the tag.
 * @property iconColor The color used for the icon within the tag.
 * @property getState A function that resolves styles based on different [State]s.
 *
 * @see resolveForState
 */
public data class TagStyle(
    public val gap: Dp,
    public val iconSize: Dp,
    public val shapeAngle: MiscTheme.Miscellaneous,
    public val lateralPadding: Dp,
    public val borderRadius: Dp,
    public val textColor: Color,
    public val shapeColor: Color,
    public val iconColor: Color,
    private val getState: @Composable (State) -> TagStyleResolver
) {

    /**
     * Defines the possible visual states for a Tag component.
     * Each state corresponds to a specific styling configuration.
     */
    public enum class State {
        /** Tag style for deals and discount promotions. */
        dealsAndDiscounts,

        /** Tag style for the Plus membership. */
        peyaPlus,

        /** Tag style for attention-grabbing, emphasized content. */
        loud,

        /** Tag style for subtle, non-intrusive content. */
        quiet,

        /** Tag style for informational messages and neutral feedback. */
        informative,

        /** Tag style for success messages and positive feedback. */
        positive,

        /** Tag style for warning messages and cautionary states. */
        warning,

        /** Tag style for error messages and critical states. */
        error
    }

    /**
     * Resolves this style for a specific [state], applying state-aware overrides.
     *
     * When a property (gap, iconSize, colors, etc.) is provided by the state resolution,
     * the resolved value is used.
     * When a property is null, the base property value is preserved from the original style.
     *
     * @param state The tag state (dealsAndDiscounts, peyaPlus, loud, quiet, etc.).
     * @return A new [TagStyle] instance with all properties resolved for the given state.
     */
    @Composable
    internal fun resolveForState(state: State): TagStyle {
        // Both the resolver call and the LocalColorTheme reads inside it are composable, so the
        // resolved values come from the theme current at the call site, not from when default()
        // ran.
        val resolved = this.getState(state)
        // Each resolver field overrides only when non-null, so a state that leaves a field null
        // keeps the base value. The states in default() set only the three colors, so gap,
        // iconSize, shapeAngle, lateralPadding and borderRadius always come from the base style.
        return TagStyle(
            gap = resolved.gap ?: this.gap,
            iconSize = resolved.iconSize ?: this.iconSize,
            shapeAngle = resolved.shapeAngle ?: this.shapeAngle,
            lateralPadding = resolved.lateralPadding ?: this.lateralPadding,
            borderRadius = resolved.borderRadius ?: this.borderRadius,
            textColor = resolved.textColor ?: this.textColor,
            shapeColor = resolved.shapeColor ?: this.shapeColor,
            iconColor = resolved.iconColor ?: this.iconColor,
            getState = this.getState
        )
    }

    public companion object {
        /**
         * Creates the default style for the Tag component.
         *
         * @return A [TagStyle] instance with the initial appearance.
         */
        @Composable
        public fun default(): TagStyle {
            // Sizing and misc values are read once here and fixed into the base style, while state
            // colors are read later, when resolveForState runs.
            val gapValue = LocalSizingTheme.current.spacingComponentXsmall
            val iconSizeValue = LocalSizingTheme.current.iconSizeSmall
            val shapeAngleValue = LocalMiscTheme.current.angleDefault
            val lateralPaddingValue = LocalSizingTheme.current.spacingComponentSmall
            val borderRadiusValue = LocalSizingTheme.current.borderRadius02
            // Base colors come from FenixColorTheme rather than LocalColorTheme, so they do not
            // follow a locally provided color theme. They apply only for fields a state resolver
            // leaves null.
            val defaultTextColor = FenixColorTheme.textColorInverted
            // The base shape color matches the error state's shape color, so a style used without
            // resolveForState looks like an error tag.
            val defaultShapeColor = FenixColorTheme.shapeColorSurfaceFeedbackError
            val defaultIconColor = FenixColorTheme.iconColorInverted

            // Resolves the colors of each state from the current color theme
            val getState: @Composable (State) -> TagStyleResolver = { state ->
                when (state) {
                    // The when covers every State without an else branch, so adding an enum
                    // constant fails compilation until a resolver is added here.
                    State.dealsAndDiscounts -> TagStyleResolver(
                        textColor = LocalColorTheme.current.textColorPrimary,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceCommunicationDeal,
                        iconColor = LocalColorTheme.current.iconColorPrimary
                    )

                    // The icon color for peyaPlus is read from the theme's `undefined` entry,
                    // unlike every other state, which uses a primary or inverted icon color.
                    State.peyaPlus -> TagStyleResolver(
                        textColor = LocalColorTheme.current.textColorInverted,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceSecondary,
                        iconColor = LocalColorTheme.current.undefined
                    )

                    // loud, quiet, positive and warning use primary text and icon colors on their
                    // surfaces. informative, peyaPlus and error use inverted text.
                    State.loud -> TagStyleResolver(
                        textColor = LocalColorTheme.current.textColorPrimary,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceCommunicationAccent,
                        iconColor = LocalColorTheme.current.iconColorPrimary
                    )

                    State.quiet -> TagStyleResolver(
                        textColor = LocalColorTheme.current.textColorPrimary,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                        iconColor = LocalColorTheme.current.iconColorPrimary
                    )

                    State.informative -> TagStyleResolver(
                        textColor = LocalColorTheme.current.textColorInverted,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceFeedbackInformative,
                        iconColor = LocalColorTheme.current.iconColorInverted
                    )

                    State.positive -> TagStyleResolver(
                        textColor = LocalColorTheme.current.textColorPrimary,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceFeedbackPositive,
                        iconColor = LocalColorTheme.current.iconColorPrimary
                    )

                    State.warning -> TagStyleResolver(
                        textColor = LocalColorTheme.current.textColorPrimary,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceFeedbackWarning,
                        iconColor = LocalColorTheme.current.iconColorPrimary
                    )

                    // The error state repeats the base colors, so resolving it gives the same
                    // colors as the base style but read from the current LocalColorTheme.
                    State.error -> TagStyleResolver(
                        textColor = LocalColorTheme.current.textColorInverted,
                        shapeColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                        iconColor = LocalColorTheme.current.iconColorInverted
                    )
                }
            }

            // Construct base style with default state configuration
            return TagStyle(
                gap = gapValue,
                iconSize = iconSizeValue,
                shapeAngle = shapeAngleValue,
                lateralPadding = lateralPaddingValue,
                borderRadius = borderRadiusValue,
                textColor = defaultTextColor,
                shapeColor = defaultShapeColor,
                iconColor = defaultIconColor,
                getState = getState
            )
        }
    }
}
