/*
 * Holds the spacing, typography and colour values for a subtotal footer, plus a composable mapping
 * from footer state to a state colour. The constructor takes every value explicitly, and
 * defaultStyle fills them from the sizing, typography and colour themes of the current
 * composition. equals, hashCode and toString all cover the same eleven properties in the same
 * order, so equal styles hash alike.
 */
package com.renretix.fenix_foundation.foundations.styles

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Foundation style of SubtotalFooter component
 */
public class SubtotalFooterStyle(
    public val contentPadding: Dp,
    public val textButtonGap: Dp,
    public val textSecondaryTypographyStyle: Typography,
    public val textSecondaryTypographyColor: Color,
    public val textPrimaryTypographyStyle: Typography,
    public val textPrimaryTypographyColor: Color,
    public val textProgressTypographyStyle: Typography,
    public val textProgressGap: Dp,
    public val progressButtonGap: Dp,
    public val textProgressTypographyColor: Color,
    public val getState: @Composable (State) -> SubtotalFooterStateColor
) {

    /**
     * The two states getState must cover; the when in defaultStyle handles each of them, so adding
     * a constant requires a branch there.
     */
    public enum class State { advance, completed }

    /**
     * Compares every constructor property and returns false at the first difference; an identical
     * reference returns true at once.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtotalFooterStyle) return false
        // contentPadding takes part in equality, hashing and toString like the other
        // public fields. Two styles that differ only in padding are therefore unequal.
        if (contentPadding != other.contentPadding) return false
        if (textButtonGap != other.textButtonGap) return false
        if (textSecondaryTypographyStyle != other.textSecondaryTypographyStyle) return false
        if (textSecondaryTypographyColor != other.textSecondaryTypographyColor) return false
        if (textPrimaryTypographyStyle != other.textPrimaryTypographyStyle) return false
        if (textPrimaryTypographyColor != other.textPrimaryTypographyColor) return false
        if (textProgressTypographyStyle != other.textProgressTypographyStyle) return false
        if (textProgressGap != other.textProgressGap) return false
        if (progressButtonGap != other.progressButtonGap) return false
        if (textProgressTypographyColor != other.textProgressTypographyColor) return false
        // Function values compare with the equals of the function object; for a Kotlin lambda that
        // is identity, so styles holding different lambda instances are unequal even if they map
        // states alike.
        if (getState != other.getState) return false
        return true
    }


    /**
     * Folds each property's hash with the 31-multiplier scheme in the order equals checks them,
     * keeping equal styles at equal hashes; overflow wraps silently in Int arithmetic.
     */
    public override fun hashCode(): Int {
        var result = contentPadding.hashCode()
        // With hashes h0 and h1 for the first two fields, result becomes 31*h0 + h1, and each
        // later field multiplies the running value by 31 again.
        result = 31 * result + textButtonGap.hashCode()
        result = 31 * result + textSecondaryTypographyStyle.hashCode()
        result = 31 * result + textSecondaryTypographyColor.hashCode()
        result = 31 * result + textPrimaryTypographyStyle.hashCode()
        result = 31 * result + textPrimaryTypographyColor.hashCode()
        result = 31 * result + textProgressTypographyStyle.hashCode()
        result = 31 * result + textProgressGap.hashCode()
        result = 31 * result + progressButtonGap.hashCode()
        result = 31 * result + textProgressTypographyColor.hashCode()
        // The lambda contributes its identity hash, matching the identity comparison in equals.
        result = 31 * result + getState.hashCode()
        return result
    }


    /**
     * Prints every property; getState appears as the lambda's default text rather than its
     * colours.
     */
    override fun toString(): String =
        "SubtotalFooterStyle(contentPadding=${contentPadding}, textButtonGap=${textButtonGap}, textSecondaryTypographyStyle=${textSecondaryTypographyStyle}, textSecondaryTypographyColor=${textSecondaryTypographyColor}, textPrimaryTypographyStyle=${textPrimaryTypographyStyle}, textPrimaryTypographyColor=${textPrimaryTypographyColor}, textProgressTypographyStyle=${textProgressTypographyStyle}, textProgressGap=${textProgressGap}, progressButtonGap=${progressButtonGap}, textProgressTypographyColor=${textProgressTypographyColor}, getState=${getState})"


    public companion object {

        /**
         * Reads the current composition locals, so it must run inside composition and reflects
         * whichever theme is provided at that point.
         */
        @Composable
        public fun defaultStyle(): SubtotalFooterStyle =
            SubtotalFooterStyle(
                contentPadding = LocalSizingTheme.current.spacingComponentXlarge,
                textButtonGap = LocalSizingTheme.current.spacingComponentMedium,
                textSecondaryTypographyStyle = LocalTypographyTheme.current.textBaseMedium,
                textSecondaryTypographyColor = LocalColorTheme.current.textColorSecondary,
                textPrimaryTypographyStyle = LocalTypographyTheme.current.textTitleMedium,
                textPrimaryTypographyColor = LocalColorTheme.current.textColorPrimary,
                textProgressTypographyStyle = LocalTypographyTheme.current.textBaseMedium,
                textProgressGap = LocalSizingTheme.current.spacingComponentLarge,
                progressButtonGap = LocalSizingTheme.current.spacingComponent2xlarge,
                textProgressTypographyColor = LocalColorTheme.current.textColorPrimary,
                getState = { state ->
                    when (state) {
                        // LocalColorTheme.current is read when getState is invoked, not when
                        // defaultStyle ran, so the colour follows the theme at the caller's
                        // position.
                        State.advance -> SubtotalFooterStateColor(LocalColorTheme.current.textColorPrimary)
                        // Completed footers use the positive feedback text colour, while advance
                        // uses the same primary colour as the primary text.
                        State.completed -> SubtotalFooterStateColor(LocalColorTheme.current.textColorFeedbackPositive)
                    }
                }
            )
    }
}
