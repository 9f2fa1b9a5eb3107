/*
 * Draws a text input as two sibling pieces that a parent layout places by their layoutId tags. The
 * first is a fixed-height bordered row holding an optional prefix, the text field, and then an
 * optional suffix or icon. The second is a floating label whose font size and color follow
 * animated state passed in by the caller. Measured sizes are written back into caller-owned state
 * holders after each layout pass. These are prefixSpace, textFieldSize and labelSpace, so values
 * read during the first composition still hold whatever the caller initialized them to.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

@Composable
private fun FenixInputContent(
    shapeHeight: Float,
    textFieldShape: Shape,
    borderWidth: Float,
    borderColor: Color,
    smallLabelAnimatedSize: MutableState<Size>,
    labelLeftMargin: Float,
    labelRightMargin: Float,
    density: Density,
    largeLabelTypography: Typography,
    labelFontSizesDifference: MutableFloatState,
    labelText: String,
    prefix: String?,
    prefixLabelLeftMargin: Float,
    prefixLabelTypography: Typography,
    prefixLabelColor: Color,
    enabled: Boolean,
    textField: TextFieldValue,
    placeholder: String?,
    textTypography: Typography,
    textColor: Color,
    onValueChange: (TextFieldValue) -> Unit,
    readOnly: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    suffix: String?,
    suffixLabelTypography: Typography,
    suffixLabelColor: Color,
    suffixLabelRightMargin: Float,
    icon: IconTheme.Icon?,
    onClickIcon: () -> Unit,
    rightIconRightMargin: Float,
    prefixSpace: MutableFloatState,
    placeholderTypography: Typography,
    placeholderColor: Color,
    textFieldSize: MutableState<Size>,
    textSidesMargin: Float,
    prefixLabelRightMargin: Float,
    suffixLabelLeftMargin: Float,
    labelSpace: MutableFloatState,
    labelAnimationProgress: State<Float>,
    labelAnimatedColor: State<Color>
) {
    // The row is exactly shapeHeight dp tall, and the tag "FenixInput" is how the parent layout
    // tells this row apart from the label. outlinedBorder receives the current animated label
    // size, so the border is rebuilt whenever that size changes.
    Row(
        modifier = outlinedBorder(
            modifier = Modifier
                .height(
                    height = shapeHeight.dp,
                )
                .layoutId(layoutId = "FenixInput"),
            shape = textFieldShape,
            borderWidth = borderWidth,
            borderColor = borderColor,
            labelSize = smallLabelAnimatedSize.value,
            labelLeftMargin = labelLeftMargin,
            labelRightMargin = labelRightMargin
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The prefix is drawn only when it is non-null and non-empty. prefixSpace then holds the
        // left margin in pixels plus the prefix's measured width. For example, a 12dp margin at
        // density 2 gives 24px, and a 40px-wide prefix makes the total 64px.
        prefix?.takeIf { it.isNotEmpty() }?.let { prefixText ->
            Spacer(modifier = Modifier.width(prefixLabelLeftMargin.dp))
            FenixText(
                modifier = Modifier
                    .onGloballyPositioned {
                        prefixSpace.floatValue = with(density) { prefixLabelLeftMargin.dp.toPx() } + it.size.width
                    },
                text = prefixText,
                fenixTextStyle = prefixLabelTypography,
                textColor = prefixLabelColor,
                maxLines = 1
            )
        } ?: apply {
            // Runs only when there is no usable prefix: `let` returns Unit rather than null when
            // it executes, so this branch never follows a drawn prefix. prefixSpace falls back to
            // the label's left margin in pixels.
            prefixSpace.floatValue = with(density) { labelLeftMargin.dp.toPx() }
        }
        // A placeholder lambda exists only for an enabled, empty field with non-empty placeholder
        // text. Otherwise it stays null, so DecorationBox draws no placeholder at all.
        val placeholderText: @Composable (() -> Unit)? =
            if (enabled && textField.text.isEmpty() && !placeholder.isNullOrEmpty()) {
                {
                    FenixText(
                        text = placeholder,
                        fenixTextStyle = placeholderTypography,
                        textColor = placeholderColor
                    )
                }
            } else {
                null
            }
        // weight(1f) lets the field take whatever width the prefix, suffix and icon leave over.
        // textFieldSize is refreshed in pixels after each layout pass.
        BasicTextField(
            value = textField,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .fillMaxHeight(fraction = 1f)
                .weight(weight = 1f)
                .onGloballyPositioned {
                    textFieldSize.value = it.size.toSize()
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textTypography.textStyle(textColor = textColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerBox ->
                TextFieldDefaults.DecorationBox(
                    value = textField.text,
                    innerTextField = innerBox,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    placeholder = placeholderText,
                    contentPadding = PaddingValues(
                        start = when {
                            // With a prefix, its own Spacer already provides the outer gap, so
                            // only prefixLabelRightMargin separates the prefix from the text.
                            // Without one, textSidesMargin pads the text from the border. The end
                            // padding follows the same rule for the suffix.
                            prefix.isNullOrEmpty() -> textSidesMargin
                            else -> prefixLabelRightMargin
                        }.dp,
                        end = when {
                            suffix.isNullOrEmpty() -> textSidesMargin
                            else -> suffixLabelLeftMargin
                        }.dp
                    )
                )
            }
        )
        // The suffix is drawn only when it is non-empty, and its trailing Spacer keeps it
        // suffixLabelRightMargin dp away from the border.
        suffix
            ?.takeIf { it.isNotEmpty() }
            ?.let { suffixText ->
                FenixText(
                    text = suffixText,
                    fenixTextStyle = suffixLabelTypography,
                    textColor = suffixLabelColor
                )
                Spacer(modifier = Modifier.width(suffixLabelRightMargin.dp))
            }
        // The icon is dropped whenever a non-empty suffix exists, so the suffix wins the right
        // edge. It is still shown with a null or empty suffix.
        icon?.takeIf { suffix.isNullOrEmpty() }?.let { icon ->
            FenixIconButton(
                modifier = Modifier,
                icon = icon,
                iconButtonStyle = IconButtonStyle.iconButtonSecondaryMedium(),
                enabled = enabled,
                false,
                onClick = onClickIcon
            )
            Spacer(modifier = Modifier.width(rightIconRightMargin.dp))
        }
    }
    // The label is emitted outside the Row, so its position comes entirely from the parent layout.
    // The font size interpolates linearly: with a large size of 16sp and a difference of 4, a
    // progress of 0 gives 16sp, 0.5 gives 14sp and 1 gives 12sp.
    FenixText(
        modifier = Modifier
            .layoutId(layoutId = "Label")
            .wrapContentWidth()
            .onGloballyPositioned {
                // labelSpace ignores the label's measured size and always stores labelLeftMargin
                // converted to pixels.
                labelSpace.floatValue = with(density) { labelLeftMargin.dp.toPx() }
            }
            .padding(start = labelLeftMargin.dp, end = labelRightMargin.dp),
        text = labelText,
        // The label shrinks from its large size as the animation progresses
        fenixTextStyle = largeLabelTypography
            .withFontSize(
                fontSize = (largeLabelTypography.fontSize.value - labelAnimationProgress.value * labelFontSizesDifference.floatValue).sp
            ),
        textColor = labelAnimatedColor.value,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
