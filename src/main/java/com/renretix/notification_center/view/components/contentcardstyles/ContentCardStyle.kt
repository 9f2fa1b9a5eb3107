/*
 * Describes how a content card with a swipe-style delete area looks, and how that look changes
 * with the card's interaction state. fromTheme builds a base style from the current composition
 * theme and attaches a lambda that returns per-state overrides as ContentCardColors.
 * resolveForState calls that lambda and merges its values over the base, returning a new style.
 * Both functions are @Composable, so they must run during composition, where the LocalColorTheme,
 * LocalSizingTheme and LocalTypographyTheme values they read are available.
 */
package com.renretix.notification_center.view.components.contentcardstyles

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import contentcard.ContentCardColors
import typography.TextTypography

/**
 * getState is carried unchanged into every resolved copy, so a resolved style can be resolved
 * again for another state.
 */
data class ContentCardStyle(
    val contentPadding: SizingTheme.SpacingSize,
    val deleteWidth: SizingTheme.ShapeSize,
    val deleteIconSize: SizingTheme.IconSize,
    val deleteIconColor: ColorTheme.IconColor,
    val deleteTextColor: ColorTheme.TextColor,
    val deleteTextTypography: TextTypography,
    val deleteTransitionBackgroundColor: ColorTheme.ShapeColor,
    val deleteFullBackgroundColor: ColorTheme.ShapeColor,
    val disabledTextColor: ColorTheme.TextColor,
    val disabledIconColor: ColorTheme.IconColor,
    val backgroundColor: ColorTheme.ShapeColor,
    val borderColor: ColorTheme.ShapeColor,
    val borderWidth: SizingTheme.BorderWidthSize,
    val getState: @Composable (State) -> ContentCardColors,
) {
    /**
     * The entries are lowercase and are matched by name in the when inside fromTheme.
     */
    enum class State {
        enabled,
        hover,
        pressed,
        focused,
        disabled,
    }

    // Values defined for the given state replace this style's values; the others are kept.
    @Composable
    fun resolveForState(state: State): ContentCardStyle {
        // getState is itself composable and reads theme locals, so the overrides follow whatever
        // theme is provided at this point in the tree.
        val colors = getState(state)
        // For a style from fromTheme, resolving State.focused changes borderWidth from
        // borderWidth0 to borderWidth02, and backgroundColor becomes
        // shapeColorSurfaceActionOncontentFocused.
        return ContentCardStyle(
            contentPadding = colors.contentPadding ?: contentPadding,
            deleteWidth = colors.deleteWidth ?: deleteWidth,
            deleteIconSize = colors.deleteIconSize ?: deleteIconSize,
            deleteIconColor = colors.deleteIconColor ?: deleteIconColor,
            deleteTextColor = colors.deleteTextColor ?: deleteTextColor,
            deleteTextTypography = colors.deleteTextTypography ?: deleteTextTypography,
            deleteTransitionBackgroundColor = colors.deleteTransitionBackgroundColor ?: deleteTransitionBackgroundColor,
            deleteFullBackgroundColor = colors.deleteFullBackgroundColor ?: deleteFullBackgroundColor,
            disabledTextColor = colors.disabledTextColor ?: disabledTextColor,
            disabledIconColor = colors.disabledIconColor ?: disabledIconColor,
            backgroundColor = colors.backgroundColor ?: backgroundColor,
            borderColor = colors.borderColor ?: borderColor,
            borderWidth = colors.borderWidth ?: borderWidth,
            getState = getState,
        )
    }

    /**
     * The when in getState is an expression over an enum, so adding a State entry fails to compile
     * until a matching branch is added here.
     */
    companion object {
        /**
         * backgroundColor, borderColor and borderWidth come from the fixed FenixColorTheme and
         * FenixSizingTheme objects rather than the locals. Every branch of getState sets those
         * three values, so after resolveForState they follow the local theme.
         */
        @Composable
        fun fromTheme(): ContentCardStyle =
            ContentCardStyle(
                contentPadding = LocalSizingTheme.current.spacing08,
                deleteWidth = LocalSizingTheme.current.shapeSizeAction24,
                deleteIconSize = LocalSizingTheme.current.iconSizeMedium,
                deleteIconColor = LocalColorTheme.current.iconColorInverted,
                deleteTextColor = LocalColorTheme.current.textColorInverted,
                deleteTextTypography = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                deleteTransitionBackgroundColor = LocalColorTheme.current.shapeColorSurfaceSecondary,
                deleteFullBackgroundColor = LocalColorTheme.current.shapeColorSurfaceTertiary,
                disabledTextColor = LocalColorTheme.current.textColorActionDisabledDefault,
                disabledIconColor = LocalColorTheme.current.iconColorActionDisabledDefault,
                backgroundColor = FenixColorTheme.shapeColorSurfaceActionOncontentDisabled,
                borderColor = FenixColorTheme.shapeColorStrokeActionFocusedDefault,
                borderWidth = FenixSizingTheme.borderWidth0,
                getState = {
                    when (it) {
                        // The enabled, hover and pressed branches differ only in background color;
                        // each keeps a zero-width border.
                        State.enabled -> ContentCardColors(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentEnabled,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                            borderWidth = LocalSizingTheme.current.borderWidth0,
                        )
                        State.hover -> ContentCardColors(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentHover,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                            borderWidth = LocalSizingTheme.current.borderWidth0,
                        )
                        State.pressed -> ContentCardColors(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentPressed,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                            borderWidth = LocalSizingTheme.current.borderWidth0,
                        )
                        // Focused is the only state with a nonzero border width. borderColor is
                        // the same in all five branches, so only the width changes here.
                        State.focused -> ContentCardColors(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentFocused,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                            borderWidth = LocalSizingTheme.current.borderWidth02,
                        )
                        // The disabled background matches the base backgroundColor token, but it
                        // is read from LocalColorTheme instead of the fixed FenixColorTheme.
                        State.disabled -> ContentCardColors(
                            backgroundColor = LocalColorTheme.current.shapeColorSurfaceActionOncontentDisabled,
                            borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedDefault,
                            borderWidth = LocalSizingTheme.current.borderWidth0,
                        )
                    }
                },
            )
    }
}
