/*
 * Draws an outlined password field with a floating label that moves from inside the field up onto
 * its top border, a show/hide toggle and an optional help line below. Both public overloads pass
 * everything to one private composable. That composable works out a focus/empty phase, animates
 * the label's progress and colour over it, and builds the style in layers: validation state, then
 * enabled, then focused. A SubcomposeLayout measures a small-label copy that is never placed and
 * writes its size into state, which sizes the outline gap and offsets the help text. It then
 * measures and places the field row and the large label, whose size limits come from the text
 * field's reported size.
 */
package com.renretix.fenix.atoms

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.PasswordInputStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Layout id that lets FenixInputLayout pick the field row out of the subcomposed content.
 */
const val FenixPasswordInputId = "FenixInput"
/**
 * Tween length in milliseconds for both the label progress and the label colour animations.
 */
const val PasswordAnimationDuration = 150
/**
 * Layout id that lets FenixInputLayout find the large floating label among the content
 * measurables.
 */
const val PasswordLabelId = "Label"

/**
 * Maps isError to Error or Unset, so this overload can never show the Validated state; the
 * modifier is not exposed here and stays the default.
 */
@Deprecated(message = "Use Fenix Atoms AND Molecules.")
@Composable
fun FenixPasswordInput(
    style: PasswordInputStyle,
    text: String,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // This overload keeps its own remembered source, so focus is tracked inside the component and
    // callers can only observe it through onFocusChanged.
    val interactionSource = remember { MutableInteractionSource() }
    FenixPasswordInputComponent(
        text = text,
        label = label,
        placeholder = placeholder,
        helpText = helpText,
        enabled = enabled,
        imeAction = imeAction,
        state = if (isError) FenixPasswordInputValidationState.Error else FenixPasswordInputValidationState.Unset,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        focusRequester = focusRequester,
        onFocusChanged = onFocusChanged,
        onValueChange = onValueChange
    )
}

/**
 * Same as the overload above but exposes the modifier, the full validation state and the
 * interaction source, and forwards each one unchanged.
 */
@Composable
fun FenixPasswordInput(
    modifier: Modifier = Modifier,
    text: String,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    state: FenixPasswordInputValidationState = FenixPasswordInputValidationState.Unset,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    FenixPasswordInputComponent(
        modifier = modifier,
        text = text,
        label = label,
        placeholder = placeholder,
        helpText = helpText,
        enabled = enabled,
        imeAction = imeAction,
        state = state,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        focusRequester = focusRequester,
        onFocusChanged = onFocusChanged,
        onValueChange = onValueChange
    )
}

@Composable
private fun FenixPasswordInputComponent(
    modifier: Modifier = Modifier,
    text: String,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    state: FenixPasswordInputValidationState = FenixPasswordInputValidationState.Unset,
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // Written by the text field's onGloballyPositioned and read in the next layout pass, where it
    // caps the large label's size.
    var fieldSize by remember { mutableStateOf(Size.Zero) }
    // Natural size of the small label in pixels; the help text uses half its height as top padding
    // to clear the field, which is placed half a label height lower.
    var smallLabelSize by remember { mutableStateOf(Size.Zero) }
    // Small-label size scaled by animation progress; it is zero when the label sits inside the
    // field, so the outline is drawn without a gap.
    var labelCutoutSize by remember { mutableStateOf(Size.Zero) }
    // Focus comes from the interaction source shared with BasicTextField, not from the
    // onFocusChanged callback.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Focus wins over content: a focused empty field is Focused, and only an unfocused field is
    // split by whether text is empty.
    val transition = updateTransition(
        targetState = if (isFocused) {
            PasswordInputPhase.Focused
        } else if (text.isEmpty()) {
            PasswordInputPhase.UnfocusedEmpty
        } else {
            PasswordInputPhase.UnfocusedNotEmpty
        },
        label = "TextFieldInputState"
    )

    // First style layer, the validation state picks the base style.
    val stateStyle = when (state) {
        FenixPasswordInputValidationState.Error -> PasswordInputStyle.error()
        FenixPasswordInputValidationState.Validated -> PasswordInputStyle.validated()
        FenixPasswordInputValidationState.Unset -> PasswordInputStyle.default()
    }
    // A disabled field drops the validation style entirely; an enabled one resolves its enabled
    // variant on top of the state style.
    val enabledStyle = when (enabled) {
        false -> PasswordInputStyle.disabled()
        true -> stateStyle.resolveForState(PasswordInputStyle.State.enabled)
    }
    // Focus is applied last, so a focused field uses the active variant of whatever the enabled
    // step produced.
    val inputStyle = when (isFocused) {
        true -> enabledStyle.resolveForState(PasswordInputStyle.State.active)
        false -> enabledStyle
    }

    // Progress 1 means the label is small and on the border, 0 means large inside the field.
    val labelAnimationProgress by transition.animateFloat(
        transitionSpec = { tween(durationMillis = PasswordAnimationDuration) }
    ) { phase ->
        when {
            phase == PasswordInputPhase.Focused -> 1f
            // With a placeholder, the label stays raised even when empty and unfocused, so it does
            // not overlap the placeholder text; only empty, unfocused and no placeholder gives 0.
            phase == PasswordInputPhase.UnfocusedEmpty && !placeholder.isNullOrEmpty() -> 1f
            phase == PasswordInputPhase.UnfocusedEmpty -> 0f
            else -> 1f
        }
    }

    // Colour follows the same cases as progress, so the label uses the large colour only while it
    // is fully inside the field.
    val labelAnimationColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = PasswordAnimationDuration) }
    ) { phase ->
        when {
            phase == PasswordInputPhase.Focused -> inputStyle.smallLabelColor
            phase == PasswordInputPhase.UnfocusedEmpty && !placeholder.isNullOrEmpty() -> inputStyle.smallLabelColor
            phase == PasswordInputPhase.UnfocusedEmpty -> inputStyle.largeLabelColor
            else -> inputStyle.smallLabelColor
        }
    }

    // The border cutout follows the small label size scaled by the animation progress
    val onSmallLabelMeasured: (Size) -> Unit = { size ->
        if (!label.isNullOrEmpty()) {
            smallLabelSize = size
            // Example: a measured label of 80×20 px at progress 0.5 gives a 40×10 px cutout.
            val width = size.width * labelAnimationProgress
            val height = size.height * labelAnimationProgress
            // Writing only on change avoids a fresh state write on every measure pass, since this
            // runs inside layout.
            if (labelCutoutSize.width != width || labelCutoutSize.height != height) {
                labelCutoutSize = Size(width, height)
            }
        } else {
            // No label means no outline gap and no extra top padding for the help text.
            smallLabelSize = Size.Zero
            labelCutoutSize = Size.Zero
        }
    }

    // Holds the label's start margin in pixels, reported from the large label; FenixInputLayout
    // uses it as the label's x position.
    var labelSpace by remember { mutableFloatStateOf(0f) }
    val accessibilityLabel = stringResource(R.string.fenix_accessibility_password_input_label)

    // The content description is set on the whole column, in addition to the toggle button's own
    // description.
    Column(
        modifier = modifier
            .semantics { contentDescription = accessibilityLabel }
            .wrapContentHeight()
    ) {
        FenixInputLayout(
            modifier = Modifier.wrapContentWidth(),
            onSmallLabelMeasured = onSmallLabelMeasured,
            labelProgress = labelAnimationProgress,
            fieldSize = fieldSize,
            labelSpace = labelSpace,
            smallLabel = {
                FenixText(
                    modifier = Modifier.padding(start = inputStyle.labelLeftMargin, end = inputStyle.labelRightMargin),
                    text = label ?: "",
                    typography = inputStyle.smallLabelTypography,
                    color = labelAnimationColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            },
            content = {
                FenixPasswordInputField(
                    style = inputStyle,
                    text = text,
                    label = label,
                    enabled = enabled,
                    imeAction = imeAction,
                    keyboardActions = keyboardActions,
                    focusRequester = focusRequester,
                    labelProgress = labelAnimationProgress,
                    labelSize = labelCutoutSize,
                    labelColor = labelAnimationColor,
                    placeholderText = placeholder,
                    interactionSource = interactionSource,
                    onFieldSizeChanged = { fieldSize = it },
                    onFocusChanged = onFocusChanged,
                    onValueChange = onValueChange,
                    onLabelSpaceChanged = { labelSpace = it }
                )
            }
        )
        // Blank help text, whitespace included, removes the help row entirely.
        if (!helpText.isNullOrBlank()) {
            FenixPasswordHelpText(inputStyle, helpText, state, smallLabelSize, enabled)
        }
    }
}

/**
 * Custom layout: the small label is only measured and reported, while the field and large label
 * are measured and placed, with the label animated between its inside and on-border positions.
 */
@Composable
private fun FenixInputLayout(
    modifier: Modifier,
    onSmallLabelMeasured: (Size) -> Unit,
    labelProgress: Float,
    fieldSize: Size,
    labelSpace: Float,
    smallLabel: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // The small label is measured with unbounded constraints to get its natural size, and the
    // placeable is never placed.
    SubcomposeLayout(modifier) { constraints ->
        val smallLabelPlaceable = subcompose("smallLabel", smallLabel)[0].measure(Constraints())
        val (smallLabelHeight, smallLabelWidth) = smallLabelPlaceable.height to smallLabelPlaceable.width
        // Calling back during measurement updates the cutout and help-text state before this
        // frame's content is subcomposed.
        onSmallLabelMeasured(Size(smallLabelWidth.toFloat(), smallLabelHeight.toFloat()))

        // Content yields two measurables, the field row and the large label, told apart only by
        // layoutId; first throws if either is missing.
        val measurables = subcompose("fenixInputLayout", content)
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // The label is limited to the text field's last reported size; while that is still
        // Size.Zero the maximum constraints are 0.
        val labelPlaceable = measurables.first { it.layoutId == PasswordLabelId }.measure(
            looseConstraints.copy(
                maxWidth = fieldSize.width.roundToInt(),
                maxHeight = fieldSize.height.roundToInt()
            )
        )
        val fieldPlaceable = measurables.first { it.layoutId == FenixPasswordInputId }.measure(looseConstraints)
        // The layout takes the field's size, at least the incoming minimum; the half-label shift
        // applied below is not included, so the field extends past the bottom.
        val layoutWidth = max(fieldPlaceable.width, constraints.minWidth)
        val layoutHeight = max(fieldPlaceable.height, constraints.minHeight)

        layout(layoutWidth, layoutHeight) {
            // The field is pushed down by half the small label's height, so the border line lies
            // at the small label's vertical centre.
            val fieldTop = smallLabelHeight / 2
            fieldPlaceable.placeRelative(0, fieldTop, 0f)
            // Centres the label on the shifted field. Example: height 56, label 24, small label 20
            // gives fieldTop 10 and labelTop 16 + 10 = 26.
            val labelTop = (layoutHeight - labelPlaceable.height) / 2 + fieldTop
            // x stays close to labelSpace at every progress; with labelSpace 16 and progress 0.3,
            // the two truncated parts give 11 + 4 = 15.
            val labelOffset = labelSpace * labelProgress
            val labelTopValue = labelTop.toFloat()
            // y moves linearly from labelTop at progress 0 to 0 at progress 1, e.g. 26 → 13 at
            // 0.5; placeRelative mirrors x in RTL.
            labelPlaceable.placeRelative(
                (labelSpace - labelOffset).toInt() + labelOffset.toInt(),
                (labelTopValue - labelProgress * labelTopValue).toInt(),
                0f
            )
        }
    }
}

/**
 * Emits the bordered row holding the text field and toggle, then the large label as a sibling that
 * FenixInputLayout places separately.
 */
@Composable
private fun FenixPasswordInputField(
    style: PasswordInputStyle,
    text: String,
    label: String?,
    enabled: Boolean,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    focusRequester: FocusRequester,
    labelProgress: Float,
    labelSize: Size,
    labelColor: Color,
    placeholderText: String?,
    interactionSource: MutableInteractionSource,
    onFieldSizeChanged: (Size) -> Unit,
    onFocusChanged: ((Boolean) -> Unit)?,
    onValueChange: (String) -> Unit,
    onLabelSpaceChanged: (Float) -> Unit
) {
    // Local to this composable and starts hidden on each new composition.
    var passwordHidden by remember { mutableStateOf(true) }
    val visibilityDescription = if (passwordHidden) {
        stringResource(R.string.fenix_accessibility_password_input_button_show)
    } else {
        stringResource(R.string.fenix_accessibility_password_input_button_hide)
    }
    // Remembered without keys, so the font-size gap stays as computed at first composition even if
    // the style changes.
    val labelFontSizeDelta = remember {
        mutableFloatStateOf(style.largeLabelTypography.fontSize.value - style.smallLabelTypography.fontSize.value)
    }
    val shape = RoundedCornerShape(style.borderRadius, style.borderRadius, style.borderRadius, style.borderRadius)
    val density = LocalDensity.current

    // The row is the element tagged as the field; its outline is clipped around the animated
    // cutout size.
    Row(
        modifier = Modifier
            .height(style.shapeHeight)
            .layoutId(FenixPasswordInputId)
            .outlinedBorder(
                shape,
                style.borderWidth,
                style.borderColor,
                labelSize,
                style.labelLeftMargin,
                style.labelRightMargin
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A placeholder appears only when the field is enabled, empty and has non-empty
        // placeholder text; otherwise it is null and nothing is drawn behind the input.
        val placeholder: (@Composable () -> Unit)? =
            if (enabled && text.isEmpty() && !placeholderText.isNullOrEmpty()) {
                {
                    FenixText(
                        text = placeholderText,
                        style = style.placeholderTypography,
                        color = style.placeholderColor
                    )
                }
            } else {
                null
            }
        // The size reported here is the text field's own, without the toggle button and spacer,
        // and it limits the large label's size.
        BasicTextField(
            value = text,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .onGloballyPositioned { onFieldSizeChanged(it.size.toSize()) }
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChanged?.invoke(it.hasFocus) },
            enabled = enabled,
            textStyle = TextStyle(
                color = style.textColor,
                fontFamily = style.textTypography.fontFamily,
                fontSize = style.textTypography.fontSize,
                lineHeight = style.textTypography.lineHeight,
                letterSpacing = style.textTypography.letterSpacing,
                textDecoration = style.textTypography.textDecoration,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
            keyboardActions = keyboardActions,
            visualTransformation = if (passwordHidden) PasswordVisualTransformation() else VisualTransformation.None,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder is drawn first so the inner text field lies over it at the
                    // same start alignment.
                    placeholder?.invoke()
                    innerTextField()
                }
            }
        )
        // The icon shows the current state: the hidden icon while masked and the visibility icon
        // while shown.
        val visibilityIcon = if (passwordHidden) {
            getFenixIconTheme().icon_hidden_outline
        } else {
            getFenixIconTheme().icon_visibility_outline
        }
        FenixIconButton(
            Modifier.semantics { contentDescription = visibilityDescription },
            visibilityIcon,
            IconButtonStyle.iconButtonSecondarySmall(),
            enabled,
            false,
            {
                // Checked again here, so a click never unmasks a disabled field.
                if (enabled) {
                    passwordHidden = !passwordHidden
                }
            }
        )
        // Keeps the toggle away from the row's end edge.
        Spacer(Modifier.width(style.rightIconRightMargin))
    }
    // The large label is never removed: with a null label it renders an empty string, and with
    // progress 1 it sits on the border.
    FenixText(
        modifier = Modifier
            .layoutId(PasswordLabelId)
            .onGloballyPositioned { onLabelSpaceChanged(with(density) { style.labelLeftMargin.toPx() }) }
            .padding(start = style.labelLeftMargin, end = style.labelRightMargin),
        text = label ?: "",
        typography = style.largeLabelTypography.copy(
            fontSize = (style.largeLabelTypography.fontSize.value - labelFontSizeDelta.floatValue * labelProgress).sp
        ),
        color = labelColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Help line under the field; its top padding cancels the field's downward shift so the text starts
 * below the drawn border.
 */
@Composable
private fun FenixPasswordHelpText(
    style: PasswordInputStyle,
    text: String,
    state: FenixPasswordInputValidationState,
    labelSize: Size,
    enabled: Boolean
) {
    val density = LocalDensity.current
    Column(
        modifier = Modifier.padding(
            start = style.labelLeftMargin,
            top = with(density) { (labelSize.height / 2).toDp() }
        )
    ) {
        val (textStyle, textColor) = when (state) {
            FenixPasswordInputValidationState.Error -> style.helpTextTypography to style.helpTextColor
            else -> style.helpTextTypography to style.helpTextColor
        }
        // Only Error and Validated have an icon; Unset shows text alone.
        val helpIcon = when (state) {
            FenixPasswordInputValidationState.Error -> getFenixIconTheme().icon_alert_filled
            FenixPasswordInputValidationState.Validated -> getFenixIconTheme().icon_circlecheck_filled
            else -> null
        }
        // A disabled field never shows the state icon, even in Error or Validated.
        val icon = helpIcon?.let {
            when (enabled) {
                true -> it
                false -> null
            }
        }
        // This margin is added below the half-label top padding of the column.
        Spacer(Modifier.height(style.helpTextTopMargin))
        Row(horizontalArrangement = Arrangement.spacedBy(style.helpTextIconRightMargin)) {
            if (icon != null) {
                FenixIcon(icon = icon, color = style.helpTextIconColor, size = style.helpTextIconSize)
            }
            FenixText(text = text, style = textStyle, color = textColor)
        }
    }
}

// Leaves a gap in the outline where the floating label sits
private fun Modifier.outlineCutout(
    labelSize: Size,
    borderWidth: Dp,
    labelStartPadding: Dp,
    labelEndPadding: Dp
): Modifier = drawWithContent {
    // Label size is in pixels from measurement; zero width, which means no label or progress 0,
    // skips clipping.
    val labelWidth = labelSize.width
    if (labelWidth > 0f) {
        // Example at density 2 with 12dp start padding and 1dp border: cutoutStart = 26 px.
        val cutoutStart = (labelStartPadding + borderWidth).toPx()
        // Only half the end padding counts; with 12dp end padding, 1dp border, density 2 and
        // labelWidth 100 px, cutoutEnd = 14 + 100 = 114 px.
        val cutoutEnd = (labelEndPadding / 2 + borderWidth).toPx() + labelWidth
        // In RTL the gap is mirrored from the right edge, e.g. width − 114 to width − 26.
        val left = when (layoutDirection) {
            LayoutDirection.Ltr -> cutoutStart
            LayoutDirection.Rtl -> size.width - cutoutEnd
        }
        val right = when (layoutDirection) {
            LayoutDirection.Ltr -> cutoutEnd
            LayoutDirection.Rtl -> size.width - cutoutStart
        }
        val labelHeight = labelSize.height
        // Difference drops a strip of label height centred on y = 0, the top edge, so both the
        // border and any content in that strip are left out there.
        clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
            this@drawWithContent.drawContent()
        }
    } else {
        drawContent()
    }
}

/**
 * The cutout is applied before border in the chain, so the drawWithContent clip also covers the
 * border drawn after it.
 */
private fun Modifier.outlinedBorder(
    shape: Shape,
    borderWidth: Dp,
    borderColor: Color,
    labelSize: Size,
    labelStartPadding: Dp,
    labelEndPadding: Dp
): Modifier = outlineCutout(labelSize, borderWidth, labelStartPadding, labelEndPadding)
    .border(borderWidth, borderColor, shape)
