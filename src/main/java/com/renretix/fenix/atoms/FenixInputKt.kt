/*
 * Renders an outlined single-line text input whose label rests inside the box and animates up onto
 * the top border, where a gap is cut in the border for it. The public overloads differ in whether
 * the caller supplies a String or a TextFieldValue and in which options they expose, and every one
 * of them ends in FenixInputComponent. The String overloads keep a local TextFieldValue so
 * selection survives recomposition while the text itself comes from the caller.
 * FenixInputComponent resolves an InputStyle from validation state, enabled, readOnly and focus,
 * and drives a transition from the focus phase. It then hands the label, the bordered box and the
 * help text to FenixInputLayout, a SubcomposeLayout that interpolates the label between a resting
 * and a floating position. Sizes and offsets are written into remembered state by positioning and
 * measuring callbacks, so each layout pass reads values recorded by an earlier one.
 */
package com.renretix.fenix.atoms

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import com.renretix.fenix_foundation.foundations.styles.InputStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Layout id that FenixInputLayout uses to pick the large, animated label out of the content
 * measurables.
 */
const val LabelId = "Label"

/**
 * Layout id of the bordered box; FenixInputLayout measures it with loose constraints and sizes the
 * whole layout from it.
 */
const val FenixInputId = "FenixInput"

const val TextFieldId = "TextFieldId"

/**
 * Duration in milliseconds of the tween used for the label float progress.
 */
const val AnimationDuration = 150

@Composable
fun FenixInput(
    style: InputStyle,
    prefix: String? = null,
    suffix: String? = null,
    text: String,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    state: FenixInputValidationState = FenixInputValidationState.Unset,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
) {
    // Holds selection and composition across recompositions; the caller stays the owner of the
    // text, because the next line always replaces the stored text with the caller's.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = text)) }
    val textFieldValue = textFieldValueState.copy(text = text)
    // Forwards to the TextFieldValue overload, storing each edited value locally first so its
    // selection is kept, then reporting only the new text upward.
    FenixInput(
        style = style,
        prefix = prefix,
        suffix = suffix,
        textField = textFieldValue,
        label = label,
        placeholder = placeholder,
        helpText = helpText,
        state = state,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = { newTextFieldValueState ->
            textFieldValueState = newTextFieldValueState
            onValueChange(newTextFieldValueState.text)
        },
    )
}

@Composable
fun FenixInput(
    style: InputStyle,
    prefix: String? = null,
    suffix: String? = null,
    textField: TextFieldValue,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    state: FenixInputValidationState = FenixInputValidationState.Unset,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Resolves to the TextFieldValue overload that takes a modifier, which then receives its
    // default Modifier.
    FenixInput(
        prefix = prefix,
        suffix = suffix,
        textField = textField,
        label = label,
        placeholder = placeholder,
        helpText = helpText,
        enabled = enabled,
        state = state,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChange,
    )
}

/**
 * Every other overload ends up here; among the overloads it is the only one that accepts
 * onIconClick, and it passes all arguments unchanged to FenixInputComponent.
 */
@Composable
fun FenixInput(
    modifier: Modifier = Modifier,
    prefix: String? = null,
    suffix: String? = null,
    textField: TextFieldValue,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    enabled: Boolean = true,
    icon: IconTheme.Icon? = null,
    readOnly: Boolean = false,
    required: Boolean = false,
    state: FenixInputValidationState = FenixInputValidationState.Unset,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onIconClick: (() -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit,
) {
    FenixInputComponent(
        modifier = modifier,
        prefix = prefix,
        suffix = suffix,
        textField = textField,
        label = label,
        placeholder = placeholder,
        helpText = helpText,
        enabled = enabled,
        icon = icon,
        readOnly = readOnly,
        required = required,
        state = state,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        onIconClick = onIconClick,
        onValueChange = onValueChange,
    )
}

@Composable
fun FenixInput(
    prefix: String? = null,
    suffix: String? = null,
    text: String,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    enabled: Boolean = true,
    icon: IconTheme.Icon? = null,
    readOnly: Boolean = false,
    required: Boolean = false,
    state: FenixInputValidationState = FenixInputValidationState.Unset,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String) -> Unit,
) {
    // Resolves to the String overload below that takes a modifier, passing the empty Modifier.
    FenixInput(
        modifier = Modifier,
        prefix = prefix,
        suffix = suffix,
        text = text,
        label = label,
        placeholder = placeholder,
        helpText = helpText,
        enabled = enabled,
        icon = icon,
        readOnly = readOnly,
        required = required,
        state = state,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        onValueChange = onValueChange,
    )
}

@Composable
fun FenixInput(
    modifier: Modifier = Modifier,
    prefix: String? = null,
    suffix: String? = null,
    text: String,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    enabled: Boolean = true,
    icon: IconTheme.Icon? = null,
    readOnly: Boolean = false,
    required: Boolean = false,
    state: FenixInputValidationState = FenixInputValidationState.Unset,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String) -> Unit,
) {
    // Same scheme as the first String overload: this state owns selection and composition, while
    // the caller's text overrides the stored text on every recomposition.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = text)) }
    val textFieldValue = textFieldValueState.copy(text = text)
    FenixInput(
        modifier = modifier,
        prefix = prefix,
        suffix = suffix,
        textField = textFieldValue,
        label = label,
        placeholder = placeholder,
        helpText = helpText,
        enabled = enabled,
        icon = icon,
        readOnly = readOnly,
        required = required,
        state = state,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        onValueChange = { newTextFieldValueState ->
            textFieldValueState = newTextFieldValueState
            onValueChange(newTextFieldValueState.text)
        },
    )
}

/**
 * Resolves the style, animates the label and assembles the input box, floating label and optional
 * help text inside a full-width Column.
 */
@Composable
private fun FenixInputComponent(
    modifier: Modifier = Modifier,
    prefix: String? = null,
    suffix: String? = null,
    textField: TextFieldValue,
    label: String? = null,
    placeholder: String? = null,
    helpText: String? = null,
    enabled: Boolean = true,
    icon: IconTheme.Icon? = null,
    readOnly: Boolean = false,
    required: Boolean = false,
    state: FenixInputValidationState = FenixInputValidationState.Unset,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onIconClick: (() -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Focus comes from the same interaction source given to BasicTextField below, so both must
    // share this instance for focus to drive the phase and the active style.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Focus takes precedence over content, so a focused field with empty text is still Focused;
    // the two unfocused phases split on whether the text is empty.
    val inputPhase = when {
        isFocused -> InputPhase.Focused
        textField.text.isEmpty() -> InputPhase.UnfocusedEmpty
        else -> InputPhase.UnfocusedNotEmpty
    }

    // Picks the base style from the validation state; Unset falls back to the default style.
    val validationStyle = when (state) {
        FenixInputValidationState.Error -> InputStyle.error()
        FenixInputValidationState.Validated -> InputStyle.validated()
        FenixInputValidationState.Unset -> InputStyle.default()
    }
    // A disabled input replaces the validation style entirely, so error or validated colours are
    // not shown while disabled.
    var inputStyle = when (enabled) {
        false -> InputStyle.disabled()
        true -> validationStyle.resolveForState(InputStyle.State.enabled)
    }
    // Read-only replaces whatever was resolved so far, including the disabled style, so readOnly
    // wins over enabled = false.
    inputStyle = when (readOnly) {
        true -> InputStyle.readonly()
        false -> inputStyle
    }
    // Focus is applied last, on top of whichever style won above; for example a focused read-only
    // input uses readonly() resolved for the active state.
    inputStyle = when (isFocused) {
        true -> inputStyle.resolveForState(InputStyle.State.active)
        false -> inputStyle
    }

    val inputHeight = inputStyle.shapeHeight
    val borderRadius = inputStyle.borderRadius
    val iconSize = inputStyle.helpTextIconSize
    val placeholderTypography = inputStyle.placeholderTypography
    val inputTypography = inputStyle.textTypography
    val inputHorizontalPadding = inputStyle.textSidesMargin
    val labelTypography = inputStyle.largeLabelTypography
    val smallLabelTypography = inputStyle.smallLabelTypography
    val labelLeftMargin = inputStyle.labelLeftMargin
    val labelRightMargin = inputStyle.labelRightMargin
    val prefixTypography = inputStyle.prefixLabelTypography
    val prefixMargin = inputStyle.prefixLabelRightMargin
    val inputVerticalPadding = 0.dp
    val suffixTypography = inputStyle.suffixLabelTypography
    val iconMargin = inputStyle.rightIconRightMargin
    val suffixMargin = inputStyle.suffixLabelLeftMargin
    val borderWidth = inputStyle.borderWidth
    val borderColor = inputStyle.borderColor
    val smallLabelColor = inputStyle.smallLabelColor
    val labelColor = inputStyle.largeLabelColor
    val inputTextColor = inputStyle.textColor
    val placeholderColor = inputStyle.placeholderColor
    val prefixColor = inputStyle.prefixLabelColor
    val suffixColor = inputStyle.suffixLabelColor
    // Used to turn dp values into pixels for the label offsets and the help text padding.
    val density = LocalDensity.current

    val transition = updateTransition(inputPhase, label = "TextFieldInputState")
    // The label floats (progress 1) unless the field is unfocused, empty and has no placeholder.
    val labelAnimationProgress by transition.animateFloat(
        transitionSpec = { tween(durationMillis = AnimationDuration) },
    ) { phase ->
        when {
            phase == InputPhase.Focused -> 1f
            phase == InputPhase.UnfocusedEmpty && placeholder != null && placeholder.isNotEmpty() -> 1f
            phase == InputPhase.UnfocusedEmpty -> 0f
            else -> 1f
        }
    }
    // Size of the gap cut in the border: the small label size scaled by the float progress, so the
    // gap widens as the label rises and is zero while it rests.
    val labelSize = remember { mutableStateOf(Size(0f, 0f)) }
    // Colour follows the same phase rules as the float progress: only an unfocused, empty field
    // without a placeholder uses the large label colour.
    val labelAnimatedColor by transition.animateColor { phase ->
        when {
            phase == InputPhase.Focused -> smallLabelColor
            phase == InputPhase.UnfocusedEmpty && placeholder != null && placeholder.isNotEmpty() -> smallLabelColor
            phase == InputPhase.UnfocusedEmpty -> labelColor
            else -> smallLabelColor
        }
    }
    // Measured size of the small label, kept so the help text can be indented by half its height.
    var smallLabelSize by remember { mutableStateOf(Size(0f, 0f)) }
    // labelMaxSize and the two offsets are written by onGloballyPositioned on the text area and
    // read by FenixInputLayout, so they stay zero until the first positioning pass has run.
    var labelMaxSize by remember { mutableStateOf(Size(0f, 0f)) }
    var labelRestingOffset by remember { mutableFloatStateOf(0f) }
    var labelFloatingOffset by remember { mutableFloatStateOf(0f) }

    // Called from inside the measure pass with the small label's natural size; it records that
    // size and derives the border gap from it and the current float progress.
    val onLabelSizeChanged = { size: Size ->
        if (!label.isNullOrEmpty()) {
            smallLabelSize = size
            val width = size.width * labelAnimationProgress
            val height = size.height * labelAnimationProgress
            // Writes the gap size only when it actually changed, so repeated measure passes with
            // the same size do not invalidate readers of this state.
            if (labelSize.value.width != width || labelSize.value.height != height) {
                labelSize.value = Size(width, height)
            }
        } else {
            // Without a label there is no gap in the border and no extra help text offset.
            smallLabelSize = Size(0f, 0f)
            labelSize.value = Size(0f, 0f)
        }
    }
    // Font size gap between the large and small label typographies, in sp; for example 16 and 12
    // give 4, which drives the label scale below.
    val labelFontSizeDifference = remember {
        mutableFloatStateOf(labelTypography.fontSize.value - smallLabelTypography.fontSize.value)
    }

    val shape = RoundedCornerShape(
        topStart = borderRadius,
        topEnd = borderRadius,
        bottomEnd = borderRadius,
        bottomStart = borderRadius,
    )
    // "Email" with required becomes "Email *"; a null or empty label yields an empty string
    // whether or not required is set.
    val labelText = if (!label.isNullOrEmpty()) label + (if (required) " *" else "") else ""

    Column(modifier = modifier.fillMaxWidth()) {
        // The small label is only measured by the layout for its size, while the content holds the
        // bordered box and the large label that actually animates.
        FenixInputLayout(
            modifier = Modifier.wrapContentHeight(),
            onSizeChanged = onLabelSizeChanged,
            labelAnimationProgress = labelAnimationProgress,
            labelMaxSize = labelMaxSize,
            labelRestingOffset = labelRestingOffset,
            labelFloatingOffset = labelFloatingOffset,
            smallLabel = {
                FenixText(
                    modifier = Modifier.padding(start = labelLeftMargin, end = labelRightMargin),
                    text = labelText,
                    typography = smallLabelTypography,
                    color = labelAnimatedColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            },
            content = {
                Box(
                    modifier = Modifier
                        .layoutId(FenixInputId)
                        .fillMaxWidth()
                        .heightIn(min = inputHeight)
                        .outlinedBorder(
                            shape = shape,
                            borderWidth = borderWidth,
                            borderColor = borderColor,
                            labelSize = labelSize.value,
                            labelStartPadding = labelLeftMargin,
                            labelEndPadding = labelRightMargin,
                        )
                        .padding(horizontal = inputHorizontalPadding, vertical = inputVerticalPadding),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Prefix, text area, suffix and icon sit in one vertically centred row; each
                    // optional part adds its own spacer only when present.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (!prefix.isNullOrEmpty()) {
                            FenixText(
                                text = prefix,
                                typography = prefixTypography,
                                color = prefixColor,
                            )
                            Spacer(modifier = Modifier.width(prefixMargin))
                        }
                        // Takes all width the prefix, suffix and icon leave, so the label's
                        // maximum size and resting position follow the editable area.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .onGloballyPositioned { coordinates ->
                                    labelMaxSize = coordinates.size.toSize()
                                    // X of the text area inside the row plus the box's horizontal
                                    // padding gives the label's resting x relative to the bordered
                                    // box, which the layout places at x = 0.
                                    labelRestingOffset = coordinates.positionInParent().x +
                                        with(density) { inputHorizontalPadding.toPx() }
                                    // Floating x lines the label up with the start of the border
                                    // gap, which outlineCutout also begins at labelLeftMargin plus
                                    // borderWidth.
                                    labelFloatingOffset = with(density) { (labelLeftMargin + borderWidth).toPx() }
                                },
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // Single-line editing with only colour and font size taken from the
                            // style; the shared interaction source feeds focus back into
                            // inputPhase.
                            BasicTextField(
                                value = textField,
                                onValueChange = onValueChange,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .layoutId(TextFieldId),
                                enabled = enabled,
                                readOnly = readOnly,
                                textStyle = TextStyle(color = inputTextColor, fontSize = inputTypography.fontSize),
                                keyboardOptions = keyboardOptions,
                                keyboardActions = keyboardActions,
                                singleLine = true,
                                visualTransformation = visualTransformation,
                                interactionSource = interactionSource,
                            )
                            // The placeholder is drawn over the empty field only once the float
                            // progress has reached exactly 1, so it appears after the label has
                            // finished moving out of the way.
                            if (textField.text.isEmpty() && !placeholder.isNullOrEmpty() && labelAnimationProgress == 1f) {
                                FenixText(
                                    text = placeholder,
                                    typography = placeholderTypography,
                                    color = placeholderColor,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                        if (!suffix.isNullOrEmpty()) {
                            Spacer(modifier = Modifier.width(suffixMargin))
                            FenixText(
                                text = suffix,
                                typography = suffixTypography,
                                color = suffixColor,
                            )
                        }
                        if (icon != null) {
                            Spacer(modifier = Modifier.width(iconMargin))
                            // The icon takes the input text colour and is clickable only when
                            // onIconClick is provided.
                            FenixIcon(
                                modifier = if (onIconClick != null) Modifier.clickable(onClick = onIconClick) else Modifier,
                                icon = icon,
                                size = iconSize,
                                color = inputTextColor,
                            )
                        }
                    }
                }
                FenixText(
                    modifier = Modifier
                        .layoutId(LabelId)
                        .graphicsLayer {
                            // Shrinks the resting label towards the small label size as it floats.
                            val labelScale = 1f - labelFontSizeDifference.floatValue /
                                labelTypography.fontSize.value * labelAnimationProgress
                            // With a 16sp label and a 12sp small label, progress 1 gives 1 - 4 /
                            // 16 = 0.75, which renders the large label at the small label's size;
                            // progress 0 keeps scale 1.
                            scaleX = labelScale
                            scaleY = labelScale
                            // Scaling from the top-left corner keeps the label's start edge on the
                            // x the layout places it at while it shrinks.
                            transformOrigin = TransformOrigin(0f, 0f)
                        },
                    text = labelText,
                    typography = labelTypography,
                    color = labelAnimatedColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            },
        )
        // The help text is shown only when non-empty and uses the same resolved style as the input
        // above it.
        if (helpText != null && helpText.isNotEmpty()) {
            FenixInputHelpText(
                style = inputStyle,
                helpText = helpText,
                smallLabelSize = smallLabelSize,
                state = state,
                enabled = enabled,
                readOnly = readOnly,
            )
        }
    }
}

@Composable
private fun FenixInputHelpText(
    style: InputStyle,
    helpText: String,
    smallLabelSize: Size,
    state: FenixInputValidationState,
    enabled: Boolean,
    readOnly: Boolean,
) {
    val density = LocalDensity.current
    // Top padding of half the small label height matches how far FenixInputLayout pushed the box
    // down, since that extra height is not included in the layout's reported size.
    Column(
        modifier = Modifier.padding(
            start = style.labelLeftMargin,
            top = with(density) { (smallLabelSize.height / 2).toDp() },
        ),
    ) {
        val (textTypography, textColor) = when (state) {
            FenixInputValidationState.Error -> style.helpTextTypography to style.helpTextColor
            else -> style.helpTextTypography to style.helpTextColor
        }
        // Error shows an alert icon and Validated a check icon from the current icon theme; Unset
        // shows none.
        val stateIcon = when (state) {
            FenixInputValidationState.Error -> LocalIconTheme.current.icon_alert_filled
            FenixInputValidationState.Validated -> LocalIconTheme.current.icon_circlecheck_filled
            else -> null
        }
        // The state icon is only shown on enabled, editable inputs.
        val icon = stateIcon?.let {
            when (readOnly) {
                false -> it
                true -> null
            }
        }?.let {
            when (enabled) {
                true -> it
                false -> null
            }
        }
        Spacer(modifier = Modifier.height(style.helpTextTopMargin))
        // Row spacing adds helpTextIconRightMargin between the icon or spacer and the text.
        Row(horizontalArrangement = Arrangement.spacedBy(style.helpTextIconRightMargin)) {
            if (icon != null) {
                FenixIcon(
                    icon = icon,
                    size = style.helpTextIconSize,
                    color = style.helpTextIconColor,
                )
            } else {
                // Without an icon a spacer of the margin width stands in, so the text starts two
                // margins in, once for the spacer and once for the row spacing.
                Spacer(modifier = Modifier.width(style.helpTextIconRightMargin))
            }
            FenixText(
                text = helpText,
                typography = textTypography,
                color = textColor,
            )
        }
    }
}

/**
 * Measures the small label first to learn its size, then places the bordered box below half of
 * that height and moves the large label between its resting and floating spots by
 * labelAnimationProgress.
 */
@Composable
private fun FenixInputLayout(
    modifier: Modifier,
    onSizeChanged: (Size) -> Unit,
    labelAnimationProgress: Float,
    labelMaxSize: Size,
    labelRestingOffset: Float,
    labelFloatingOffset: Float,
    smallLabel: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Subcomposition is needed because the small label's size must be reported before the content
    // is measured within the same pass.
    SubcomposeLayout(modifier = modifier) { constraints ->
        val smallLabelPlaceable = subcompose("smallLabel", smallLabel)[0].measure(Constraints())
        val (smallLabelHeight, smallLabelWidth) = Pair(smallLabelPlaceable.height, smallLabelPlaceable.width)
        // Reports the small label's size during measurement; the callback writes state that the
        // border cutout reads while drawing.
        onSizeChanged(Size(smallLabelWidth.toFloat(), smallLabelHeight.toFloat()))

        // The content must hold children with both LabelId and FenixInputId, because first()
        // throws when no match exists.
        val measurables = subcompose("fenixInputLayout", content)
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // The label may not exceed the text area's last recorded size, so long labels are clipped
        // or ellipsized to the editable width.
        val labelPlaceable = measurables.first { it.layoutId == LabelId }.measure(
            looseConstraints.copy(
                maxWidth = labelMaxSize.width.roundToInt(),
                maxHeight = labelMaxSize.height.roundToInt(),
            ),
        )
        val inputPlaceable = measurables.first { it.layoutId == FenixInputId }.measure(looseConstraints)

        // The layout is as big as the box, at least the incoming minimums; the half-label
        // push-down is not added to this height.
        val width = max(inputPlaceable.width, constraints.minWidth)
        val height = max(inputPlaceable.height, constraints.minHeight)
        layout(width, height) {
            // The input is pushed down by half the small label so the floating label sits on the border.
            val inputTop = smallLabelHeight / 2
            inputPlaceable.place(0, inputTop)
            // Centres the label on the reported height and shifts it by the push-down; for height
            // 56, label height 20 and small label height 16, inputTop is 8 and labelTop is 18 + 8
            // = 26.
            val labelTop = ((height - labelPlaceable.height) / 2 + inputTop).toFloat()
            // X is a linear blend from resting to floating offset and y goes from labelTop to 0;
            // with resting 40 and floating 20, progress 0.5 gives x 20 + 10 = 30 and, from the
            // example above, y 13.
            labelPlaceable.place(
                (labelRestingOffset - labelRestingOffset * labelAnimationProgress).toInt() +
                    (labelFloatingOffset * labelAnimationProgress).toInt(),
                (labelTop - labelAnimationProgress * labelTop).toInt(),
            )
        }
    }
}

/**
 * Wraps everything drawn after it in the modifier chain and clips away a rectangle around the top
 * edge where the floating label sits.
 */
private fun Modifier.outlineCutout(
    labelSize: Size,
    borderWidth: Dp,
    labelStartPadding: Dp,
    labelEndPadding: Dp,
): Modifier = this.drawWithContent {
    val labelWidth = labelSize.width
    // A zero width, from no label or a resting label, draws the content unclipped.
    if (labelWidth > 0f) {
        val startLimit = (labelStartPadding + borderWidth).toPx()
        // The small label width already includes its start and end padding; for example with a 4dp
        // start and end margin, a 1dp border, density 2 and an 80px label, the gap runs from 10px
        // to 6 + 80 = 86px.
        val endLimit = ((labelEndPadding / 2f) + borderWidth).toPx() + labelWidth
        // The gap is measured from the left edge in both directions, matching where the label is placed.
        val left = when (layoutDirection) {
            LayoutDirection.Ltr -> startLimit
            LayoutDirection.Rtl -> startLimit
        }
        val right = when (layoutDirection) {
            LayoutDirection.Ltr -> endLimit
            LayoutDirection.Rtl -> endLimit
        }
        val labelHeight = labelSize.height
        // The clip spans half the label height above and below y = 0, so it straddles the box's
        // top border line.
        val top = -labelHeight / 2f
        val bottom = labelHeight / 2f
        // Leaves a gap in the border where the floating label is drawn.
        clipRect(left, top, right, bottom, ClipOp.Difference) {
            // Drawing with Difference removes only the rectangle, leaving the rest of the border
            // and the content visible.
            this@drawWithContent.drawContent()
        }
    } else {
        drawContent()
    }
}

/**
 * outlineCutout comes first so its drawWithContent wraps the border drawn after it in the chain,
 * which is what lets the cutout erase part of the border.
 */
private fun Modifier.outlinedBorder(
    shape: Shape,
    borderWidth: Dp,
    borderColor: Color,
    labelSize: Size,
    labelStartPadding: Dp,
    labelEndPadding: Dp,
): Modifier = outlineCutout(labelSize, borderWidth, labelStartPadding, labelEndPadding)
    .border(borderWidth, borderColor, shape)
