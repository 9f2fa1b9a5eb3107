/*
 * Renders a full-width footer for item lists: an optional row holding a left and a right text
 * line, then a row with an optional quantity stepper and a call-to-action button. The public
 * overloads build a style from the current theme and wrap the content in a footer container.
 * ItemListFooterBaseContent lays out the text row and the bottom row, and
 * FenixItemListFooterBottomRow chooses by kind whether the stepper is shown. The currentValue
 * state, maxValue and the value-change callback go unchanged to the stepper, and the click
 * callback goes to the button.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.StepperButtonAction
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.styles.FenixItemListFooterStyle

/**
 * Item list footer that uses the default primary button style for its call to action.
 */
@Composable
@Suppress("LongParameterList")
fun FenixItemListFooter(
    modifier: Modifier = Modifier,
    kind: FenixItemListFooterKind,
    ctaText: String?,
    ctaEnabled: Boolean,
    ctaLoading: Boolean = false,
    leftText: String? = null,
    rightText: String? = null,
    showShadow: Boolean = true,
    currentValue: MutableState<Int>,
    stepperEnabled: Boolean = true,
    useDeleteButton: Boolean = false,
    maxValue: Int = 99,
    onCtaClick: () -> Unit,
    onStepperValueChanged: (Int, StepperButtonAction) -> Boolean = { _, _ -> true },
) {
    // Only the button style is fixed here: every other argument, including the defaulted ones, is
    // passed straight to the styled overload, so both overloads behave alike apart from ctaStyle.
    FenixItemListFooter(
        modifier = modifier,
        kind = kind,
        ctaText = ctaText,
        ctaEnabled = ctaEnabled,
        ctaLoading = ctaLoading,
        leftText = leftText,
        rightText = rightText,
        showShadow = showShadow,
        currentValue = currentValue,
        stepperEnabled = stepperEnabled,
        useDeleteButton = useDeleteButton,
        maxValue = maxValue,
        ctaStyle = ButtonStyle.buttonPrimaryLargeDefault(),
        onCtaClick = onCtaClick,
        onStepperValueChanged = onStepperValueChanged,
    )
}

/**
 * Same footer with a caller-chosen button style. The stepper receives currentValue as a state, so it
 * reads the value itself; the footer never changes it.
 */
@Composable
@Suppress("LongParameterList")
fun FenixItemListFooter(
    modifier: Modifier = Modifier,
    kind: FenixItemListFooterKind,
    ctaText: String?,
    ctaEnabled: Boolean,
    ctaLoading: Boolean = false,
    leftText: String? = null,
    rightText: String? = null,
    showShadow: Boolean = true,
    currentValue: MutableState<Int>,
    stepperEnabled: Boolean = true,
    useDeleteButton: Boolean = false,
    maxValue: Int = 99,
    ctaStyle: ButtonStyle = ButtonStyle.buttonPrimaryLargeDefault(),
    onCtaClick: () -> Unit,
    onStepperValueChanged: (Int, StepperButtonAction) -> Boolean = { _, _ -> true },
) {
    // The style is rebuilt on each recomposition from the theme CompositionLocals, so a theme
    // change reaches the footer. It gets two spacings, large and medium, from the sizing theme,
    // and title-medium typography and primary text color each twice, so both text slots get the
    // same look.
    val style = FenixItemListFooterStyle(
        LocalSizingTheme.current.spacingComponentLarge,
        LocalSizingTheme.current.spacingComponentMedium,
        LocalTypographyTheme.current.textTitleMedium,
        LocalColorTheme.current.textColorPrimary,
        LocalTypographyTheme.current.textTitleMedium,
        LocalColorTheme.current.textColorPrimary,
    )
    // The caller's modifier comes first and fillMaxWidth is chained after it; showShadow only
    // controls the container's shadow.
    FenixFooterContainer(
        modifier = modifier.fillMaxWidth(),
        hasShadow = showShadow,
    ) {
        ItemListFooterBaseContent(
            style = style,
            currentValue = currentValue,
            stepperEnabled = stepperEnabled,
            useDeleteButton = useDeleteButton,
            maxValue = maxValue,
            ctaText = ctaText,
            ctaEnabled = ctaEnabled,
            ctaLoading = ctaLoading,
            ctaStyle = ctaStyle,
            leftText = leftText,
            rightText = rightText,
            kind = kind,
            onCtaClick = onCtaClick,
            onStepperValueChanged = onStepperValueChanged,
        )
    }
}

/**
 * Stacks the text row above the bottom row in a Column and separates them with a gap that depends
 * on whether any text is shown.
 */
@Composable
@Suppress("LongParameterList")
private fun ItemListFooterBaseContent(
    style: FenixItemListFooterStyle,
    currentValue: MutableState<Int>,
    stepperEnabled: Boolean,
    useDeleteButton: Boolean,
    maxValue: Int,
    ctaText: String?,
    ctaEnabled: Boolean,
    ctaLoading: Boolean,
    ctaStyle: ButtonStyle = ButtonStyle.buttonPrimaryLargeDefault(),
    leftText: String?,
    rightText: String?,
    kind: FenixItemListFooterKind,
    onCtaClick: () -> Unit,
    onStepperValueChanged: (Int, StepperButtonAction) -> Boolean = { _, _ -> true },
) {
    // The gap is worked out before the Column because spacedBy also adds space after the text Row
    // when that Row is empty. With both texts blank the gap must be 0.dp, or empty space would
    // appear above the buttons.
    val textButtonsGap = calculateTextButtonsGap(style, leftText, rightText)
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(textButtonsGap),
    ) {
        // The Row is always emitted, even with no texts; SpaceBetween pushes the left text to the
        // start edge and the right text to the end edge when both are shown.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // isNullOrBlank hides whitespace-only text as well as null or empty text, and after
            // the check leftText is smart-cast to a non-null String.
            if (!leftText.isNullOrBlank()) {
                FenixText(
                    modifier = Modifier.debugTestTag("FenixItemListFooterLeftText"),
                    text = leftText,
                    typography = style.primaryTextLevel,
                    color = style.primaryTextColor,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The right text has the same blank check as the left, but reads the secondary
            // typography and color slots and aligns to the end. Either text is cut to one line
            // with an ellipsis.
            if (!rightText.isNullOrBlank()) {
                FenixText(
                    modifier = Modifier.debugTestTag("FenixItemListFooterRightText"),
                    text = rightText,
                    typography = style.secondaryTextLevel,
                    color = style.secondaryTextColor,
                    maxLines = 1,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The bottom row's gap comes from spacingBetweenStepperAndButton, the medium spacing value
        // given to the style.
        FenixItemListFooterBottomRow(
            kind = kind,
            currentValue = currentValue,
            stepperEnabled = stepperEnabled,
            buttonsGap = style.spacingBetweenStepperAndButton,
            useDeleteButton = useDeleteButton,
            maxValue = maxValue,
            onStepperValueChanged = onStepperValueChanged,
            onCtaClick = onCtaClick,
            ctaText = ctaText,
            ctaEnabled = ctaEnabled,
            ctaLoading = ctaLoading,
            ctaStyle = ctaStyle,
        )
    }
}

/**
 * Lays out the stepper (only for one kind) and the button side by side, spaced by buttonsGap.
 */
@Composable
@Suppress("LongParameterList")
private fun FenixItemListFooterBottomRow(
    kind: FenixItemListFooterKind,
    currentValue: MutableState<Int>,
    stepperEnabled: Boolean,
    buttonsGap: Dp,
    useDeleteButton: Boolean,
    maxValue: Int,
    onStepperValueChanged: (Int, StepperButtonAction) -> Boolean = { _, _ -> true },
    onCtaClick: () -> Unit,
    ctaText: String?,
    ctaEnabled: Boolean,
    ctaLoading: Boolean,
    ctaStyle: ButtonStyle = ButtonStyle.buttonPrimaryLargeDefault(),
) {
    Row(
        modifier = Modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(buttonsGap),
    ) {
        // Only StepperAndPrimaryButton adds the stepper; any other kind shows the button alone,
        // and currentValue, maxValue and the stepper callback are then unused.
        if (kind == FenixItemListFooterKind.StepperAndPrimaryButton) {
            FenixStepperHorizontal(
                StepperHorizontalStyle.stepperHorizontalLarge(),
                Modifier.debugTestTag("FenixItemListFooterStepper"),
                useDeleteButton,
                currentValue,
                maxValue,
                enabled = stepperEnabled,
                onValueChange = onStepperValueChanged,
            )
        }
        // A null ctaText becomes an empty label rather than removing the button, so the button is
        // always rendered; it uses the fillParent size, and its enabled and loading flags come
        // straight from the caller.
        FenixButton(
            ctaStyle,
            ctaText ?: "",
            Modifier.debugTestTag("FenixItemListFooterButton"),
            size = FenixSizingTheme.fillParent,
            enabled = ctaEnabled,
            loading = ctaLoading,
            onClick = onCtaClick,
        )
    }
}

/**
 * Gap between the text row and the buttons; there is none when both texts are empty.
 */
private fun calculateTextButtonsGap(
    style: FenixItemListFooterStyle,
    leftText: String?,
    rightText: String?,
): Dp {
    // Either text being non-blank is enough for the full spacing. For example, leftText "Total"
    // with rightText null gives spacingBetweenTextsAndButtons, while leftText " " with rightText
    // "" gives 0.dp.
    return if (!leftText.isNullOrBlank() || !rightText.isNullOrBlank()) {
        style.spacingBetweenTextsAndButtons
    } else {
        0.dp
    }
}
