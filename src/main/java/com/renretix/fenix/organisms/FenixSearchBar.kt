package com.renretix.fenix.organisms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.utils.EllipsisOverflow
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

private const val SINGLE_CHAR = "A"

/**
 * Composable function for displaying a searchbar, implementing Fenix design system.
 *
 * This function allows the developer to show a searchbar element that switches to its hover style while focused.
 * The searchbar is part of the Fenix design system and adapts its appearance based on the current style and state (idle or hover).
 * It accepts a customized search text, a placeholder, and supports user interaction to edit text.
 *
 * It handles the placeholder and real text weight in the searchbar.
 *
 * @param style The [SearchBarStyle] to define the searchbar's appearance.
 * @param text The current search text value to be displayed inside the searchbar.
 * @param placeholder The placeholder text to display when the searchbar is empty.
 * @param modifier A [Modifier] to apply to the searchbar (e.g., size, positioning).
 * @param onTextChange A lambda function that is called when the text inside the searchbar changes.
 * The [onTextChange] function is triggered whenever the text is modified, and it provides the new text value.
 * This allows the developer to update their state or perform any logic when the user types.
 */
@Deprecated("Use the FenixSearchBar overload with onDone")
@Composable
fun FenixSearchBar(
    style: SearchBarStyle,
    text: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit
) {
    // Remembered once, so later changes to the text argument do not reset it. Only the selection
    // and composition survive between recompositions; the text is always replaced from the caller
    // below.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text = text)) }
    // Copying in the caller's text keeps the caller as the owner of the content. The remembered
    // value only supplies the cursor and selection, so the cursor survives typing even though this
    // overload takes a plain String.
    FenixSearchBar(
        style = style,
        textFieldValue = textFieldValue.copy(text = text),
        placeholder = placeholder,
        modifier = modifier,
        onTextChange = { newTextFieldValueState ->
            textFieldValue = newTextFieldValueState
            onTextChange(newTextFieldValueState.text)
        }
    )
}

/**
 * Composable function for displaying a searchbar, implementing Fenix design system.
 *
 * This function allows the developer to show a searchbar element that switches to its hover style while focused.
 * The searchbar is part of the Fenix design system and adapts its appearance based on the current style and state (idle or hover).
 * It accepts a customized search text, a placeholder, and supports user interaction to edit text.
 *
 * It handles the placeholder and real text weight in the searchbar.
 *
 * @param style The [SearchBarStyle] to define the searchbar's appearance.
 * @param text The current search text value to be displayed inside the searchbar.
 * @param placeholder The placeholder text to display when the searchbar is empty.
 * @param modifier A [Modifier] to apply to the searchbar (e.g., size, positioning).
 * @param onDone A lambda function that is called with the current value when the keyboard search action is triggered.
 * @param onTextChange A lambda function that is called when the text inside the searchbar changes.
 * The [onTextChange] function is triggered whenever the text is modified, and it provides the new text value.
 * This allows the developer to update their state or perform any logic when the user types.
 */
@Composable
fun FenixSearchBar(
    style: SearchBarStyle,
    text: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    onDone: (TextFieldValue) -> Unit = {},
    onTextChange: (String) -> Unit
) {
    // Remembered once, so later changes to the text argument do not reset it. Only the selection
    // and composition survive between recompositions; the text is always replaced from the caller
    // below.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text = text)) }
    // The caller's text always wins over the remembered text, and the cursor and selection come
    // from the last edit. If the caller rejects an edit, the old text shows with the newer
    // selection.
    FenixSearchBar(
        style = style,
        textFieldValue = textFieldValue.copy(text = text),
        placeholder = placeholder,
        modifier = modifier,
        onDone = onDone,
        onTextChange = { newTextFieldValueState ->
            textFieldValue = newTextFieldValueState
            onTextChange(newTextFieldValueState.text)
        }
    )

}

/**
 * Searchbar taking a [TextFieldValue], using a search IME action by default.
 *
 * @param style The [SearchBarStyle] to define the searchbar's appearance.
 * @param textFieldValue The current search value to be displayed inside the searchbar.
 * @param placeholder The placeholder text to display when the searchbar is empty.
 * @param modifier A [Modifier] to apply to the searchbar (e.g., size, positioning).
 * @param keyboardOptions The [KeyboardOptions] of the text field.
 * @param onTextChange A lambda function that is called when the text inside the searchbar changes.
 */
@Deprecated("Use the FenixSearchBar overload with onDone")
@Composable
fun FenixSearchBar(
    style: SearchBarStyle,
    textFieldValue: TextFieldValue,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    onTextChange: (TextFieldValue) -> Unit
) {
    // Passes no keyboard actions, so a search press here only clears focus. No caller search
    // callback is attached.
    FenixSearchBar(
        style = style,
        textFieldValue = textFieldValue,
        placeholder = placeholder,
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions.Default,
        onTextChange = onTextChange
    )
}

/**
 * Composable function for displaying a searchbar, implementing Fenix design system.
 *
 * This function allows the developer to show a searchbar element that switches to its hover style while focused.
 * The searchbar is part of the Fenix design system and adapts its appearance based on the current style and state (idle or hover).
 * It accepts a customized search text, a placeholder, and supports user interaction to edit text.
 *
 * It handles the placeholder and real text weight in the searchbar.
 *
 * @param style The [SearchBarStyle] to define the searchbar's appearance.
 * @param textFieldValue The current search text value to be displayed inside the searchbar.
 * @param placeholder The placeholder text to display when the searchbar is empty.
 * @param modifier A [Modifier] to apply to the searchbar (e.g., size, positioning).
 * @param keyboardOptions The [KeyboardOptions] of the text field.
 * @param keyboardActions The [KeyboardActions] whose search action runs after the focus is cleared.
 * @param onTextChange A lambda function that is called when the text inside the searchbar changes.
 */
@Deprecated("Use the FenixSearchBar overload with onDone")
@Composable
fun FenixSearchBar(
    style: SearchBarStyle,
    textFieldValue: TextFieldValue,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextChange: (TextFieldValue) -> Unit
) {
    // Remembered so that focus interactions keep flowing into the same source across
    // recompositions. A new source on each pass would lose the focused state.
    val interactionSource = remember { MutableInteractionSource() }
    // Focus picks the style state: hover while focused, idle otherwise. It also decides whether
    // the placeholder shows and how the ellipsis transformation behaves.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The clear button appears only for the default style and only when there is text. Every other
    // style keeps the search icon even when the field has text.
    val shouldShowClearButton = textFieldValue.text.isNotEmpty() &&
            style == SearchBarStyle.searchBarDefault()

    val resolvedStyle = if (isFocused) {
        style.resolve(SearchBarStyle.State.hover)
    } else {
        style.resolve(SearchBarStyle.State.idle)
    }

    val shapeHeight = resolvedStyle.shapeHeight
    val shapeBackgroundColor = resolvedStyle.shapeColor
    val shapeCornerRadius = resolvedStyle.shapeBorderCornerRadius
    val rightIconSize = resolvedStyle.rightIconSize
    val rightIconColor = resolvedStyle.rightIconColor
    val rightIconContainerColor = resolvedStyle.rightIconContainerColor
    val rightIconContainerHeight = resolvedStyle.rightIconContainerHeight
    val rightIconContainerWidth = resolvedStyle.rightIconContainerWidth
    val rightIconContainerPaddingRight = resolvedStyle.rightIconContainerPaddingRight
    val placeholderTypography = resolvedStyle.placeholderTypography
    val placeholderColor = resolvedStyle.placeholderColor
    val textTypography = resolvedStyle.textTypography
    val textColor = resolvedStyle.textColor
    val textPaddingLeft = resolvedStyle.textPaddingLeft
    val rightIconContainerCornerRadius = resolvedStyle.rightIconContainerCornerRadius
    val shapeBorderColor = resolvedStyle.shapeBorderColor
    val shapeBorderWidth = resolvedStyle.shapeBorderWidth
    val shape = RoundedCornerShape(shapeCornerRadius)

    val accessibilityTextSearch = stringResource(R.string.fenix_accessibility_searchbar)
    val accessibilityTextAction = stringResource(R.string.fenix_accessibility_searchbar_action_clean)

    // Read from the caller's actions before they are replaced by the wrapped actions passed to the
    // text field.
    val onSearch = keyboardActions.onSearch
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    // Starts at 0.dp until the first layout pass reports the real width. The first frame therefore
    // passes zero to the ellipsis transformation, and the measured width then triggers a
    // recomposition.
    var textFieldWidth by remember { mutableStateOf(0.dp) }
    calculateCharWidth(density)

    // Clipping the outer box to the same rounded shape trims the rectangular background drawn on
    // the field. The border keeps the rounded outline.
    Box(modifier = modifier.clip(shape)) {
        BasicTextField(
            value = textFieldValue,
            onValueChange = { onTextChange(it) },
            modifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = accessibilityTextSearch }
                .height(shapeHeight)
                .background(color = shapeBackgroundColor, shape = RectangleShape)
                .border(width = shapeBorderWidth, color = shapeBorderColor, shape = shape),
            textStyle = TextStyle(
                color = textColor,
                fontFamily = textTypography.fontFamily,
                lineHeight = textTypography.lineHeight,
                fontSize = textTypography.fontSize,
                letterSpacing = textTypography.letterSpacing,
                textDecoration = textTypography.textDecoration
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus(force = true)
                onSearch?.invoke(this)
            }),
            singleLine = true,
            visualTransformation = EllipsisOverflow().getEllipsisVisualTransformation(isFocused, textFieldWidth, density),
            interactionSource = interactionSource
        ) { innerTextLayout ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = textPaddingLeft, end = rightIconContainerPaddingRight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 2f lets this text area take all width left after the fixed-width icon
                // container. Its measured width, after the end padding, is what the ellipsis
                // transformation receives.
                Box(
                    modifier = Modifier
                        .height(shapeHeight)
                        .weight(2f)
                        .padding(end = rightIconContainerPaddingRight)
                        .onGloballyPositioned { coordinates ->
                            textFieldWidth = with(density) { coordinates.size.width.toDp() }
                        },
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Shown only when the field is empty and unfocused. Focusing an empty field
                    // hides the placeholder straight away, before anything is typed.
                    if (textFieldValue.text.isEmpty() && !isFocused) {
                        ShowPlaceholder(
                            text = placeholder,
                            placeholderColor = placeholderColor,
                            placeholderTypography = placeholderTypography
                        )
                    }
                    // Drawn after the placeholder, so the editable text sits on top of it in the
                    // same box.
                    innerTextLayout()
                }
                Box(
                    modifier = Modifier
                        .width(rightIconContainerWidth)
                        .height(rightIconContainerHeight)
                        .background(
                            color = rightIconContainerColor,
                            shape = RoundedCornerShape(rightIconContainerCornerRadius)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The trailing slot is either an interactive clear button or a decorative
                    // search icon. Only the clear button gets a click handler and a content
                    // description.
                    val (icon, iconModifier) = if (shouldShowClearButton) {
                        Pair(
                            LocalIconTheme.current.icon_close_outline,
                            Modifier
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = ripple(),
                                    enabled = true,
                                    role = Role.Button,
                                    onClick = { onTextChange(TextFieldValue(text = "")) }
                                )
                                .clip(CircleShape)
                        )
                    } else {
                        // The plain Modifier leaves the search icon non-clickable. A null
                        // description below keeps it out of accessibility announcements.
                        Pair(LocalIconTheme.current.icon_search_outline, Modifier)
                    }
                    FenixIcon(
                        modifier = iconModifier,
                        icon = icon,
                        size = rightIconSize,
                        color = rightIconColor,
                        contentDescription = if (shouldShowClearButton) accessibilityTextAction else null
                    )
                }
            }
        }
    }
}

/**
 * Searchbar taking a [TextFieldValue], using a search IME action by default.
 *
 * @param style The [SearchBarStyle] to define the searchbar's appearance.
 * @param textFieldValue The current search value to be displayed inside the searchbar.
 * @param placeholder The placeholder text to display when the searchbar is empty.
 * @param modifier A [Modifier] to apply to the searchbar (e.g., size, positioning).
 * @param keyboardOptions The [KeyboardOptions] of the text field.
 * @param onDone A lambda function that is called with the current value when the keyboard search action is triggered.
 * @param onTextChange A lambda function that is called when the text inside the searchbar changes.
 */
@Composable
fun FenixSearchBar(
    style: SearchBarStyle,
    textFieldValue: TextFieldValue,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    onDone: (TextFieldValue) -> Unit = {},
    onTextChange: (TextFieldValue) -> Unit
) {
    FenixSearchBar(
        style = style,
        textFieldValue = textFieldValue,
        placeholder = placeholder,
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions.Default,
        onDone = onDone,
        onTextChange = onTextChange
    )
}

/**
 * Composable function for displaying a searchbar, implementing Fenix design system.
 *
 * This function allows the developer to show a searchbar element that switches to its hover style while focused.
 * The searchbar is part of the Fenix design system and adapts its appearance based on the current style and state (idle or hover).
 * It accepts a customized search text, a placeholder, and supports user interaction to edit text.
 *
 * It handles the placeholder and real text weight in the searchbar.
 *
 * @param style The [SearchBarStyle] to define the searchbar's appearance.
 * @param textFieldValue The current search text value to be displayed inside the searchbar.
 * @param placeholder The placeholder text to display when the searchbar is empty.
 * @param modifier A [Modifier] to apply to the searchbar (e.g., size, positioning).
 * @param keyboardOptions The [KeyboardOptions] of the text field.
 * @param keyboardActions The [KeyboardActions] whose search action runs after the focus is cleared.
 * @param onDone A lambda function that is called with the current value when the keyboard search action is triggered.
 * @param onTextChange A lambda function that is called when the text inside the searchbar changes.
 */
@Composable
fun FenixSearchBar(
    style: SearchBarStyle,
    textFieldValue: TextFieldValue,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onDone: (TextFieldValue) -> Unit = {},
    onTextChange: (TextFieldValue) -> Unit
) {
    // Remembered so that focus interactions keep flowing into the same source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Focus picks the style state: hover while focused, idle otherwise. It also decides whether
    // the placeholder shows and how the ellipsis transformation behaves.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The clear button appears only for the default style and only when there is text. Other
    // styles keep the search icon even when the field has text.
    val shouldShowClearButton = textFieldValue.text.isNotEmpty() &&
            style == SearchBarStyle.searchBarDefault()

    // Style attributes are resolved again whenever focus changes, so every size, color and
    // typography below follows the current state.
    val resolvedStyle = if (isFocused) {
        style.resolve(SearchBarStyle.State.hover)
    } else {
        style.resolve(SearchBarStyle.State.idle)
    }

    val shapeHeight = resolvedStyle.shapeHeight
    val shapeBackgroundColor = resolvedStyle.shapeColor
    val shapeCornerRadius = resolvedStyle.shapeBorderCornerRadius
    val rightIconSize = resolvedStyle.rightIconSize
    val rightIconColor = resolvedStyle.rightIconColor
    val rightIconContainerColor = resolvedStyle.rightIconContainerColor
    val rightIconContainerHeight = resolvedStyle.rightIconContainerHeight
    val rightIconContainerWidth = resolvedStyle.rightIconContainerWidth
    val rightIconContainerPaddingRight = resolvedStyle.rightIconContainerPaddingRight
    val placeholderTypography = resolvedStyle.placeholderTypography
    val placeholderColor = resolvedStyle.placeholderColor
    val textTypography = resolvedStyle.textTypography
    val textColor = resolvedStyle.textColor
    val textPaddingLeft = resolvedStyle.textPaddingLeft
    val rightIconContainerCornerRadius = resolvedStyle.rightIconContainerCornerRadius
    val shapeBorderColor = resolvedStyle.shapeBorderColor
    val shapeBorderWidth = resolvedStyle.shapeBorderWidth
    val shape = RoundedCornerShape(shapeCornerRadius)

    val accessibilityTextSearch = stringResource(R.string.fenix_accessibility_searchbar)
    val accessibilityTextAction = stringResource(R.string.fenix_accessibility_searchbar_action_clean)

    // Read from the caller's actions before they are replaced by the wrapped actions passed to the
    // text field.
    val onSearch = keyboardActions.onSearch
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    // Starts at 0.dp until the first layout pass reports the real width. The measured value then
    // triggers a recomposition with the real width.
    var textFieldWidth by remember { mutableStateOf(0.dp) }
    calculateCharWidth(density)

    // Clipping the outer box to the rounded shape trims the rectangular background drawn on the
    // field.
    Box(modifier = modifier.clip(shape)) {
        // The field is fully controlled: every edit goes to onTextChange, and the shown value
        // changes only when the caller passes a new textFieldValue.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { onTextChange(it) },
            modifier = Modifier
                .semantics(mergeDescendants = true) { contentDescription = accessibilityTextSearch }
                .height(shapeHeight)
                .background(color = shapeBackgroundColor, shape = RectangleShape)
                .border(width = shapeBorderWidth, color = shapeBorderColor, shape = shape),
            textStyle = TextStyle(
                color = textColor,
                fontFamily = textTypography.fontFamily,
                lineHeight = textTypography.lineHeight,
                fontSize = textTypography.fontSize,
                letterSpacing = textTypography.letterSpacing,
                textDecoration = textTypography.textDecoration
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus(force = true)
                onSearch?.invoke(this)
                onDone(textFieldValue)
            }),
            singleLine = true,
            visualTransformation = EllipsisOverflow().getEllipsisVisualTransformation(isFocused, textFieldWidth, density),
            interactionSource = interactionSource
        ) { innerTextLayout ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = textPaddingLeft, end = rightIconContainerPaddingRight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 2f gives this area all width not used by the fixed-width icon container.
                // The width reported here, after padding, drives the ellipsis transformation.
                Box(
                    modifier = Modifier
                        .height(shapeHeight)
                        .weight(2f)
                        .padding(end = rightIconContainerPaddingRight)
                        .onGloballyPositioned { coordinates ->
                            textFieldWidth = with(density) { coordinates.size.width.toDp() }
                        },
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Shown only when empty and unfocused. Focusing an empty field hides the
                    // placeholder immediately.
                    if (textFieldValue.text.isEmpty() && !isFocused) {
                        ShowPlaceholder(
                            text = placeholder,
                            placeholderColor = placeholderColor,
                            placeholderTypography = placeholderTypography
                        )
                    }
                    // Drawn after the placeholder, so the editable text sits on top of it.
                    innerTextLayout()
                }
                Box(
                    modifier = Modifier
                        .width(rightIconContainerWidth)
                        .height(rightIconContainerHeight)
                        .background(
                            color = rightIconContainerColor,
                            shape = RoundedCornerShape(rightIconContainerCornerRadius)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The trailing slot is either an interactive clear button or a decorative
                    // search icon. Only the clear button is clickable and described for
                    // accessibility.
                    val (icon, iconModifier) = if (shouldShowClearButton) {
                        Pair(
                            LocalIconTheme.current.icon_close_outline,
                            Modifier
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = ripple(),
                                    enabled = true,
                                    role = Role.Button,
                                    onClick = { onTextChange(TextFieldValue(text = "")) }
                                )
                                .clip(CircleShape)
                        )
                    } else {
                        // The plain Modifier keeps the search icon non-clickable, and a null
                        // description leaves it unannounced.
                        Pair(LocalIconTheme.current.icon_search_outline, Modifier)
                    }
                    FenixIcon(
                        modifier = iconModifier,
                        icon = icon,
                        size = rightIconSize,
                        color = rightIconColor,
                        contentDescription = if (shouldShowClearButton) accessibilityTextAction else null
                    )
                }
            }
        }
    }
}

/**
 * Applies the placeholder typography field by field, so it does not take on the text style of the
 * editable field.
 */
@Composable
private fun ShowPlaceholder(
    text: String,
    placeholderColor: Color,
    placeholderTypography: Typography
) {
    Text(
        text = text,
        color = placeholderColor,
        fontFamily = placeholderTypography.fontFamily,
        lineHeight = placeholderTypography.lineHeight,
        fontSize = placeholderTypography.fontSize,
        letterSpacing = placeholderTypography.letterSpacing,
        textDecoration = placeholderTypography.textDecoration
    )
}

/**
 * Measures the width of a single character with the current text style, centered.
 */
@Composable
fun calculateCharWidth(density: Density): Dp {
    // Uses the ambient text style, not the search bar's resolved text typography.
    val typography = LocalTextStyle.current
    val textMeasurer = rememberTextMeasurer()
    // Keyed on style and measurer, so the character is measured again only when one of them
    // changes.
    val singleCharWidth = remember(typography, textMeasurer) {
        textMeasurer.measure(SINGLE_CHAR, style = typography.copy(textAlign = TextAlign.Center)).size.width
    }
    // The result is in pixels and converted to Dp with the given density. For example, 20 px at
    // density 2.0 gives 10.dp.
    return with(density) { singleCharWidth.toDp() }
}

/**
 * [FenixSearchBar] in the value / onValueChange form: [onSearch] gets the current value when the
 * keyboard search action is triggered.
 */
@Composable
fun FenixSearchBar(
    style: SearchBarStyle,
    value: TextFieldValue,
    placeholder: String,
    modifier: Modifier = Modifier,
    onSearch: (TextFieldValue) -> Unit = {},
    onValueChange: (TextFieldValue) -> Unit
) {
    FenixSearchBar(
        style = style,
        textFieldValue = value,
        placeholder = placeholder,
        modifier = modifier,
        onDone = onSearch,
        onTextChange = onValueChange
    )
}
