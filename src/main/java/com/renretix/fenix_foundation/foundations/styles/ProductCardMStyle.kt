/*
 * Holds the colors and dimensions of a medium product card and resolves them for each interaction
 * state. createDefault fills every field from the composition-local color and sizing themes, plus
 * the static FenixColorTheme, and attaches a state lambda. withState runs that lambda for one
 * State and overlays its non-null values onto a copy, so callers normally chain
 * createDefault().withState(state) inside a composable. Callers then read the resolved values
 * through the getter functions.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme


/**
 * Every field is private and reachable only through the getters below; getState is kept as a field
 * so that copies made by withState can still resolve other states.
 */
public data class ProductCardMStyle(
    private val cardContainerStroke: Color,
    private val cardContainerBackground: Color,
    private val cardContainerBorderRadius: Dp,
    private val thumbnailSize: Dp,
    private val vendorContentTop: Dp,
    private val vendorContentBottom: Dp,
    private val vendorContentSides: Dp,
    private val contentMarginTop: Dp,
    private val contentMarginBottom: Dp,
    private val contentMarginSides: Dp,
    private val cardBackgroundColor: Color,
    private val cardBorderColor: Color,
    private val getState: @Composable (State) -> ProductCardMStateStyle,
) {
    /**
     * Call the getters on the style returned by withState; on a style from createDefault the card
     * colors are still the seeded focused values.
     */
    public fun getCardContainerStroke(): Color = cardContainerStroke

    public fun getCardContainerBackground(): Color = cardContainerBackground

    public fun getCardContainerBorderRadius(): Dp = cardContainerBorderRadius

    public fun getThumbnailSize(): Dp = thumbnailSize

    public fun getContentMarginSides(): Dp = contentMarginSides

    public fun getVendorContentSides(): Dp = vendorContentSides

    public fun getCardBackgroundColor(): Color = cardBackgroundColor

    public fun getCardBorderColor(): Color = cardBorderColor

    /**
     * defaultGetState matches on this enum with an exhaustive when, so adding a constant requires
     * a new branch there.
     */
    enum class State {
        idle,
        hover,
        pressed,
        focused,
    }

    // Values set for the given state replace the current ones; unset values are kept.
    @Composable
    public fun withState(
        state: State,
    ): ProductCardMStyle {
        // getState is a composable lambda, so withState can only run during composition, and theme
        // locals are read at this call site.
        val stateStyle = getState(state)
        // copy carries getState over unchanged, so the result can be passed to withState again.
        // Each call overlays onto the receiver, so hover then idle ends with idle's two colors and
        // the receiver's other values.
        return copy(
            cardContainerStroke = stateStyle.cardContainerStroke ?: cardContainerStroke,
            cardContainerBackground = stateStyle.cardContainerBackground ?: cardContainerBackground,
            cardContainerBorderRadius = stateStyle.cardContainerBorderRadius ?: cardContainerBorderRadius,
            thumbnailSize = stateStyle.thumbnailSize ?: thumbnailSize,
            vendorContentTop = stateStyle.vendorContentTop ?: vendorContentTop,
            vendorContentBottom = stateStyle.vendorContentBottom ?: vendorContentBottom,
            vendorContentSides = stateStyle.vendorContentSides ?: vendorContentSides,
            contentMarginTop = stateStyle.contentMarginTop ?: contentMarginTop,
            contentMarginBottom = stateStyle.contentMarginBottom ?: contentMarginBottom,
            contentMarginSides = stateStyle.contentMarginSides ?: contentMarginSides,
            cardBackgroundColor = stateStyle.cardBackgroundColor ?: cardBackgroundColor,
            cardBorderColor = stateStyle.cardBorderColor ?: cardBorderColor,
        )
    }

    /**
     * Hosts the default state lambda and the factory that builds the base style from the active
     * themes.
     */
    companion object {
        /**
         * createDefault uses this lambda; a different mapping can be passed as getState through
         * the constructor.
         */
        private val defaultGetState: @Composable (State) -> ProductCardMStateStyle =
            @Composable { state: State ->
                when (state) {
                    // Idle sets the card colors to the primary background and stroke. These are
                    // the same sources used for cardContainerBackground and cardContainerStroke,
                    // and they replace the focused colors that createDefault seeds.
                    State.idle ->
                        ProductCardMStateStyle(
                            cardBackgroundColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokePrimary,
                        )

                    // Hover, pressed and focused each set only cardBackgroundColor and
                    // cardBorderColor, taken from the matching action surface and stroke tokens.
                    State.hover ->
                        ProductCardMStateStyle(
                            cardBackgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionHoverDefault,
                        )

                    State.pressed ->
                        ProductCardMStateStyle(
                            cardBackgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionPressedDefault,
                        )

                    State.focused ->
                        ProductCardMStateStyle(
                            cardBackgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                            cardBorderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                        )
                }
            }

        /**
         * Base values come from the ambient LocalColorTheme and LocalSizingTheme at the call site,
         * except the two card colors, which are read from FenixColorTheme and so do not follow an
         * overriding color theme until withState replaces them.
         */
        @Composable
        public fun createDefault(): ProductCardMStyle =
            ProductCardMStyle(
                cardContainerStroke = LocalColorTheme.current.shapeColorStrokePrimary,
                cardContainerBackground = LocalColorTheme.current.shapeColorBackgroundPrimary,
                cardContainerBorderRadius = LocalSizingTheme.current.borderRadius03,
                thumbnailSize = LocalSizingTheme.current.size10,
                vendorContentTop = LocalSizingTheme.current.spacingComponentMedium,
                vendorContentBottom = LocalSizingTheme.current.spacingComponentMedium,
                vendorContentSides = LocalSizingTheme.current.spacingComponentMedium,
                contentMarginTop = LocalSizingTheme.current.spacingComponentMedium,
                contentMarginBottom = LocalSizingTheme.current.spacingComponentMedium,
                contentMarginSides = LocalSizingTheme.current.spacingComponentMedium,
                cardBackgroundColor = FenixColorTheme.shapeColorSurfaceActionOncontentFocused,
                cardBorderColor = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
                getState = defaultGetState,
            )
    }
}
