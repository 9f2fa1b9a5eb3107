/*
 * Defines a box message's sizes, paddings, colors and typography, and how they change with a
 * feedback state. A companion factory builds a base style from the current theme locals. It also
 * supplies a composable lambda that maps each State to a set of overrides. Callers pass a State to
 * resolve, which runs that lambda and returns a new style: each non-null override replaces the
 * base value and every other field keeps it. Of the two variants, loud recolors the surface for
 * each state, while quiet keeps one surface and varies only the side line color.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable

import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalMiscTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.MiscTheme.Miscellaneous
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixMiscTheme

import com.renretix.fenix_foundation.foundations.primitives.Typography


/**
 * Styles for BoxMessage support.
 *
 * @property shapeBorderRadius         The border radius of the entire BoxMessage.
 * @property shapeBorderColor          The border color of the entire BoxMessage.
 * @property shapeBorderWidth          The border width of the entire BoxMessage.
 * @property shapeSurfaceColor         The surface color of the entire BoxMessage.
 * @property titleTypographyStyle      The typography style of the BoxMessage title.
 * @property messageTypographyStyle    The typography style of the BoxMessage message.
 * @property iconSize                  The size of the BoxMessage icon.
 * @property closeIconSize             The size of the close button icon.
 * @property sideLineWidth             The width of the side line.
 * @property titlePaddingTop           The padding top for the title.
 * @property titlePaddingRight         The padding right for the title.
 * @property messagePaddingBottomWithCta    The padding bottom for message when cta exist.
 * @property messagePaddingBottomWithoutCta The padding bottom for message when cta does not exist.
 * @property messagePaddingTop         The padding top for message.
 * @property ctaPaddingTop             The padding top for cta button.
 * @property ctaPaddingBottom          The padding bottom for cta button.
 * @property iconMarginLeft            The margin left for icon.
 * @property iconMarginRight           The margin right for icon.
 * @property closeIconMarginRight      The margin right for close icon.
 * @property closeIconMarginTop        The margin top for the close icon.
 * @property iconColor                 The color of the BoxMessage icon.
 * @property sideLineSurfaceColor      The surface color of the side line.
 * @property closeIconColor            The color of the close button icon.
 * @property textColor                 The color of the BoxMessage texts.
 * @property ctaStyle                  The miscellaneous style of the cta button.
 * @property getState                  The function that gets the style overrides for a given state.
 */
public class BoxMessageStyle(
    public val shapeBorderRadius: Dp,
    public val shapeBorderColor: Color,
    public val shapeBorderWidth: Dp,
    public val shapeSurfaceColor: Color = FenixColorTheme.shapeColorSurfaceFeedbackInformative,
    public val titleTypographyStyle: Typography,
    public val messageTypographyStyle: Typography,
    public val iconSize: Dp,
    public val closeIconSize: Dp,
    public val sideLineWidth: Dp,
    public val titlePaddingTop: Dp,
    public val titlePaddingRight: Dp,
    public val messagePaddingBottomWithCta: Dp,
    public val messagePaddingBottomWithoutCta: Dp,
    public val messagePaddingTop: Dp,
    public val ctaPaddingTop: Dp,
    public val ctaPaddingBottom: Dp,
    public val iconMarginLeft: Dp,
    public val iconMarginRight: Dp,
    public val closeIconMarginRight: Dp,
    public val closeIconMarginTop: Dp,
    public val iconColor: Color = FenixColorTheme.iconColorInverted,
    public val sideLineSurfaceColor: Color = FenixColorTheme.shapeColorSurfaceFeedbackInformative,
    public val closeIconColor: Color = FenixColorTheme.iconColorInverted,
    public val textColor: Color = FenixColorTheme.textColorInverted,
    public val ctaStyle: Miscellaneous = FenixMiscTheme.inverted,
    private val getState: @Composable (
        state: State,
    ) -> BoxMessageStyleOverrides,
) {

    /**
     * Both factories are composable because they read CompositionLocal values through `.current`.
     * They must therefore be called during composition, and the sizes and typography they capture
     * come from the theme at that call site.
     */
    public companion object {

        /**
         * The loud [BoxMessageStyle].
         */
        @Composable
        public fun boxMessageLoud(): BoxMessageStyle {
            // Loud passes no shapeSurfaceColor, iconColor, sideLineSurfaceColor, closeIconColor,
            // textColor or ctaStyle, so the constructor's static FenixColorTheme and
            // FenixMiscTheme defaults fill them. Every state below sets all six from the local
            // themes, so those defaults only show on a loud style that was never resolved. The
            // trailing lambda becomes getState; it reads LocalColorTheme and LocalMiscTheme when
            // resolve runs it, not when this factory runs.
            return BoxMessageStyle(
                shapeBorderRadius = LocalSizingTheme.current.borderRadius03,
                shapeBorderColor = LocalColorTheme.current.shapeColorStrokeSecondary,
                shapeBorderWidth = LocalSizingTheme.current.borderWidth0,
                titleTypographyStyle = LocalTypographyTheme.current.textTitleSmall,
                messageTypographyStyle = LocalTypographyTheme.current.textBaseLarge,
                iconSize = LocalSizingTheme.current.iconSizeMedium,
                closeIconSize = LocalSizingTheme.current.iconSizeSmall,
                sideLineWidth = LocalSizingTheme.current.size0,
                titlePaddingTop = LocalSizingTheme.current.spacing06,
                titlePaddingRight = LocalSizingTheme.current.spacing20,
                messagePaddingBottomWithCta = LocalSizingTheme.current.spacing02,
                messagePaddingBottomWithoutCta = LocalSizingTheme.current.spacing08,
                messagePaddingTop = LocalSizingTheme.current.spacing02,
                ctaPaddingTop = LocalSizingTheme.current.spacing01,
                ctaPaddingBottom = LocalSizingTheme.current.spacing02,
                iconMarginLeft = LocalSizingTheme.current.spacing06,
                iconMarginRight = LocalSizingTheme.current.spacing06,
                closeIconMarginRight = LocalSizingTheme.current.spacing06,
                closeIconMarginTop = LocalSizingTheme.current.spacing06,
            ) { state ->
                when (state) {
                    // Positive and warning share one pattern: the surface and side line take the
                    // state's feedback color, icons and text use the primary colors, and the call
                    // to action uses the default misc style.
                    State.positive -> BoxMessageStyleOverrides(
                        shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackPositive,
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        sideLineSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackPositive,
                        closeIconColor = LocalColorTheme.current.iconColorPrimary,
                        textColor = LocalColorTheme.current.textColorPrimary,
                        ctaStyle = LocalMiscTheme.current.default,
                    )

                    // Warning differs from positive only in the feedback color used for the
                    // surface and side line.
                    State.warning -> BoxMessageStyleOverrides(
                        shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackWarning,
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        sideLineSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackWarning,
                        closeIconColor = LocalColorTheme.current.iconColorPrimary,
                        textColor = LocalColorTheme.current.textColorPrimary,
                        ctaStyle = LocalMiscTheme.current.default,
                    )

                    // Error and informative switch to the inverted icon, close icon and text
                    // colors and the inverted call-to-action style, unlike positive and warning.
                    State.error -> BoxMessageStyleOverrides(
                        shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                        iconColor = LocalColorTheme.current.iconColorInverted,
                        sideLineSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                        closeIconColor = LocalColorTheme.current.iconColorInverted,
                        textColor = LocalColorTheme.current.textColorInverted,
                        ctaStyle = LocalMiscTheme.current.inverted,
                    )

                    // Informative repeats the base constructor defaults, but takes them from
                    // LocalColorTheme and LocalMiscTheme instead of the static theme objects, so a
                    // theme provided higher in the tree wins after resolve.
                    State.informative -> BoxMessageStyleOverrides(
                        shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackInformative,
                        iconColor = LocalColorTheme.current.iconColorInverted,
                        sideLineSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackInformative,
                        closeIconColor = LocalColorTheme.current.iconColorInverted,
                        textColor = LocalColorTheme.current.textColorInverted,
                        ctaStyle = LocalMiscTheme.current.inverted,
                    )
                }
            }
        }

        /**
         * The quiet [BoxMessageStyle].
         */
        @Composable
        public fun boxMessageQuiet(): BoxMessageStyle {
            // Compared with loud, quiet passes a quaternary base surface color and a side line
            // width of size02 instead of size0. It also uses spacing02 instead of spacing06 for
            // the left icon margin, leaving room for the side line. It leaves the other four color
            // defaults and ctaStyle to the constructor, but every state below replaces those
            // anyway.
            return BoxMessageStyle(
                shapeBorderRadius = LocalSizingTheme.current.borderRadius03,
                shapeBorderColor = LocalColorTheme.current.shapeColorStrokeSecondary,
                shapeBorderWidth = LocalSizingTheme.current.borderWidth0,
                shapeSurfaceColor = LocalColorTheme.current.shapeColorSurfaceQuaternary,
                titleTypographyStyle = LocalTypographyTheme.current.textTitleSmall,
                messageTypographyStyle = LocalTypographyTheme.current.textBaseLarge,
                iconSize = LocalSizingTheme.current.iconSizeMedium,
                closeIconSize = LocalSizingTheme.current.iconSizeSmall,
                sideLineWidth = LocalSizingTheme.current.size02,
                titlePaddingTop = LocalSizingTheme.current.spacing06,
                titlePaddingRight = LocalSizingTheme.current.spacing20,
                messagePaddingBottomWithCta = LocalSizingTheme.current.spacing02,
                messagePaddingBottomWithoutCta = LocalSizingTheme.current.spacing08,
                messagePaddingTop = LocalSizingTheme.current.spacing02,
                ctaPaddingTop = LocalSizingTheme.current.spacing01,
                ctaPaddingBottom = LocalSizingTheme.current.spacing02,
                iconMarginLeft = LocalSizingTheme.current.spacing02,
                iconMarginRight = LocalSizingTheme.current.spacing06,
                closeIconMarginRight = LocalSizingTheme.current.spacing06,
                closeIconMarginTop = LocalSizingTheme.current.spacing06,
            ) { state ->
                when (state) {
                    // No quiet state gives shapeSurfaceColor. After resolve the surface is
                    // whatever the overrides type holds for it, and if that is null, the
                    // quaternary base color. Only sideLineSurfaceColor differs between the quiet
                    // states.
                    State.positive -> BoxMessageStyleOverrides(
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        sideLineSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackPositive,
                        closeIconColor = LocalColorTheme.current.iconColorPrimary,
                        textColor = LocalColorTheme.current.textColorPrimary,
                        ctaStyle = LocalMiscTheme.current.default,
                    )

                    // Same as positive except that the side line takes the warning feedback color.
                    State.warning -> BoxMessageStyleOverrides(
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        sideLineSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackWarning,
                        closeIconColor = LocalColorTheme.current.iconColorPrimary,
                        textColor = LocalColorTheme.current.textColorPrimary,
                        ctaStyle = LocalMiscTheme.current.default,
                    )

                    // Unlike loud error, quiet error keeps primary icon and text colors and the
                    // default call-to-action style, because its surface is not tinted.
                    State.error -> BoxMessageStyleOverrides(
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        sideLineSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackError,
                        closeIconColor = LocalColorTheme.current.iconColorPrimary,
                        textColor = LocalColorTheme.current.textColorPrimary,
                        ctaStyle = LocalMiscTheme.current.default,
                    )

                    // Same as the other quiet states except that the side line takes the
                    // informative feedback color.
                    State.informative -> BoxMessageStyleOverrides(
                        iconColor = LocalColorTheme.current.iconColorPrimary,
                        sideLineSurfaceColor = LocalColorTheme.current.shapeColorSurfaceFeedbackInformative,
                        closeIconColor = LocalColorTheme.current.iconColorPrimary,
                        textColor = LocalColorTheme.current.textColorPrimary,
                        ctaStyle = LocalMiscTheme.current.default,
                    )
                }
            }
        }
    }

    /**
     * The list of states of a box message.
     */
    public enum class State {
        /**
         * The constants are lower-case and are matched in each `when` of both factories. Because
         * each `when` is the lambda's returned expression, it must be exhaustive, so adding a
         * constant fails to compile until both factories handle it.
         */
        positive,
        warning,
        error,
        informative,
    }

    /**
     * Resolves the box message style for the specified state.
     *
     * @param state The state of the box message.
     * @return The resolved box message style.
     */
    @Composable
    public fun resolve(state: State): BoxMessageStyle {
        // This local shadows the parameter: from here on, `state` means the overrides object, not
        // the enum value. getState is composable, so resolve can only run during composition.
        val state = getState(state)
        // Each field uses the override when it is non-null and otherwise this style's value. For
        // example, resolving a loud style with error takes textColor from the override (inverted
        // text color), while iconSize, which the override does not set, stays iconSizeMedium
        // unless the overrides type gives it a non-null default. The result keeps the same
        // getState. Resolving it again therefore starts from the earlier resolved values: any
        // field the new state leaves null carries over from the previous state.
        return BoxMessageStyle(
            shapeBorderRadius = state.shapeBorderRadius ?: shapeBorderRadius,
            shapeBorderColor = state.shapeBorderColor ?: shapeBorderColor,
            shapeBorderWidth = state.shapeBorderWidth ?: shapeBorderWidth,
            shapeSurfaceColor = state.shapeSurfaceColor ?: shapeSurfaceColor,
            titleTypographyStyle = state.titleTypographyStyle ?: titleTypographyStyle,
            messageTypographyStyle = state.messageTypographyStyle ?: messageTypographyStyle,
            iconSize = state.iconSize ?: iconSize,
            closeIconSize = state.closeIconSize ?: closeIconSize,
            sideLineWidth = state.sideLineWidth ?: sideLineWidth,
            titlePaddingTop = state.titlePaddingTop ?: titlePaddingTop,
            titlePaddingRight = state.titlePaddingRight ?: titlePaddingRight,
            messagePaddingBottomWithCta = state.messagePaddingBottomWithCta ?: messagePaddingBottomWithCta,
            messagePaddingBottomWithoutCta = state.messagePaddingBottomWithoutCta ?: messagePaddingBottomWithoutCta,
            messagePaddingTop = state.messagePaddingTop ?: messagePaddingTop,
            ctaPaddingTop = state.ctaPaddingTop ?: ctaPaddingTop,
            ctaPaddingBottom = state.ctaPaddingBottom ?: ctaPaddingBottom,
            iconMarginLeft = state.iconMarginLeft ?: iconMarginLeft,
            iconMarginRight = state.iconMarginRight ?: iconMarginRight,
            closeIconMarginRight = state.closeIconMarginRight ?: closeIconMarginRight,
            closeIconMarginTop = state.closeIconMarginTop ?: closeIconMarginTop,
            iconColor = state.iconColor ?: iconColor,
            sideLineSurfaceColor = state.sideLineSurfaceColor ?: sideLineSurfaceColor,
            closeIconColor = state.closeIconColor ?: closeIconColor,
            textColor = state.textColor ?: textColor,
            ctaStyle = state.ctaStyle ?: ctaStyle,
            getState = getState,
        )
    }

    /**
     * Compares every constructor field, including the private getState. Two styles with matching
     * tokens are unequal if their state lambdas do not compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMessageStyle) return false

        // Fields are checked in declaration order and the first mismatch returns false. A new
        // constructor field needs a line here, in hashCode and in toString to stay consistent.
        if (shapeBorderRadius != other.shapeBorderRadius) return false
        if (shapeBorderColor != other.shapeBorderColor) return false
        if (shapeBorderWidth != other.shapeBorderWidth) return false
        if (shapeSurfaceColor != other.shapeSurfaceColor) return false
        if (titleTypographyStyle != other.titleTypographyStyle) return false
        if (messageTypographyStyle != other.messageTypographyStyle) return false
        if (iconSize != other.iconSize) return false
        if (closeIconSize != other.closeIconSize) return false
        if (sideLineWidth != other.sideLineWidth) return false
        if (titlePaddingTop != other.titlePaddingTop) return false
        if (titlePaddingRight != other.titlePaddingRight) return false
        if (messagePaddingBottomWithCta != other.messagePaddingBottomWithCta) return false
        if (messagePaddingBottomWithoutCta != other.messagePaddingBottomWithoutCta) return false
        if (messagePaddingTop != other.messagePaddingTop) return false
        if (ctaPaddingTop != other.ctaPaddingTop) return false
        if (ctaPaddingBottom != other.ctaPaddingBottom) return false
        if (iconMarginLeft != other.iconMarginLeft) return false
        if (iconMarginRight != other.iconMarginRight) return false
        if (closeIconMarginRight != other.closeIconMarginRight) return false
        if (closeIconMarginTop != other.closeIconMarginTop) return false
        if (iconColor != other.iconColor) return false
        if (sideLineSurfaceColor != other.sideLineSurfaceColor) return false
        if (closeIconColor != other.closeIconColor) return false
        if (textColor != other.textColor) return false
        if (ctaStyle != other.ctaStyle) return false
        // Styles returned by resolve from the same base share its getState instance, so resolving
        // one base twice with the same state gives equal results.
        if (getState != other.getState) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal styles always hash
     * equally.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on
        // Int overflow. For instance, if the first two hashes were 1 and 2, result would be 31 × 1
        // + 2 = 33 before the third field is added.
        var result = shapeBorderRadius.hashCode()
        result = 31 * result + shapeBorderColor.hashCode()
        result = 31 * result + shapeBorderWidth.hashCode()
        result = 31 * result + shapeSurfaceColor.hashCode()
        result = 31 * result + titleTypographyStyle.hashCode()
        result = 31 * result + messageTypographyStyle.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + closeIconSize.hashCode()
        result = 31 * result + sideLineWidth.hashCode()
        result = 31 * result + titlePaddingTop.hashCode()
        result = 31 * result + titlePaddingRight.hashCode()
        result = 31 * result + messagePaddingBottomWithCta.hashCode()
        result = 31 * result + messagePaddingBottomWithoutCta.hashCode()
        result = 31 * result + messagePaddingTop.hashCode()
        result = 31 * result + ctaPaddingTop.hashCode()
        result = 31 * result + ctaPaddingBottom.hashCode()
        result = 31 * result + iconMarginLeft.hashCode()
        result = 31 * result + iconMarginRight.hashCode()
        result = 31 * result + closeIconMarginRight.hashCode()
        result = 31 * result + closeIconMarginTop.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + sideLineSurfaceColor.hashCode()
        result = 31 * result + closeIconColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + ctaStyle.hashCode()
        // The lambda's own hashCode is used, matching how equals treats getState.
        result = 31 * result + getState.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order, getState included, so printed styles can be compared
     * field by field.
     */
    override fun toString(): String {
        // getState prints as the lambda object's default string form, not as its overrides;
        // resolve for a state and print the result to see those.
        return "BoxMessageStyle(" +
                "shapeBorderRadius=$shapeBorderRadius, " +
                "shapeBorderColor=$shapeBorderColor, " +
                "shapeBorderWidth=$shapeBorderWidth, " +
                "shapeSurfaceColor=$shapeSurfaceColor, " +
                "titleTypographyStyle=$titleTypographyStyle, " +
                "messageTypographyStyle=$messageTypographyStyle, " +
                "iconSize=$iconSize, " +
                "closeIconSize=$closeIconSize, " +
                "sideLineWidth=$sideLineWidth, " +
                "titlePaddingTop=$titlePaddingTop, " +
                "titlePaddingRight=$titlePaddingRight, " +
                "messagePaddingBottomWithCta=$messagePaddingBottomWithCta, " +
                "messagePaddingBottomWithoutCta=$messagePaddingBottomWithoutCta, " +
                "messagePaddingTop=$messagePaddingTop, " +
                "ctaPaddingTop=$ctaPaddingTop, " +
                "ctaPaddingBottom=$ctaPaddingBottom, " +
                "iconMarginLeft=$iconMarginLeft, " +
                "iconMarginRight=$iconMarginRight, " +
                "closeIconMarginRight=$closeIconMarginRight, " +
                "closeIconMarginTop=$closeIconMarginTop, " +
                "iconColor=$iconColor, " +
                "sideLineSurfaceColor=$sideLineSurfaceColor, " +
                "closeIconColor=$closeIconColor, " +
                "textColor=$textColor, " +
                "ctaStyle=$ctaStyle, " +
                "getState=$getState" +
                ")"
    }
}
