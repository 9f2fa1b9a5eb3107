/*
 * Draws a flat top app bar holding a back icon and a search field whose text is owned by the
 * caller through inputSearchText. Each recomposition rebuilds the field value from that text with
 * the caret at the end. Local state only records the last real edit. Text edits, IME search
 * presses and focus changes are each forwarded through their own callback.
 */
package com.renretix.food_discovery.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import toolbar.ToolbarDimensions

@Composable
fun SearchBarV2(
    modifier: Modifier,
    placeholder: String,
    inputSearchText: () -> String,
    focusRequester: FocusRequester,
    onInputChanged: (String) -> Unit,
    onBackPressed: () -> Unit,
    onManualSearch: (String) -> Unit,
    onFocusSearch: () -> Unit,
    onFocusLost: () -> Unit,
) {
    // Read only on first composition. Later the text always comes from inputSearchText, but fields
    // that copy leaves alone, such as the IME composition range, carry over from the last stored
    // edit.
    val textFieldValueState = remember {
        mutableStateOf(TextFieldValue(inputSearchText()))
    }
    // Keep the cursor at the end of the externally provided search text
    val textFieldValue = textFieldValueState.value.copy(
        text = inputSearchText(),
        selection = TextRange(inputSearchText().length)
    )
    // Sizing tokens for row padding, the spacer and the icon glyph.
    val spacing = LocalSizingTheme.current

    // A minimum height rather than a fixed one lets taller content grow the bar, and zero
    // elevation leaves it without a shadow.
    TopAppBar(
        modifier = modifier.defaultMinSize(minHeight = ToolbarDimensions.current().height),
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        elevation = 0.dp,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(
                    start = spacing.spacingComponentMedium,
                    top = 0.dp,
                    end = spacing.spacingComponentXlarge,
                    bottom = 0.dp
                )
            ) {
                // The 32dp box is the click target, while the glyph itself is drawn at
                // iconSizeMedium.
                FenixIcon(
                    modifier = Modifier
                        .size(32.dp)
                        .clickable { onBackPressed() },
                    icon = LocalIconTheme.current.icon_arrowleft_outline,
                    size = spacing.iconSizeMedium,
                    color = LocalColorTheme.current.iconColorPrimary
                )

                Spacer(modifier = Modifier.width(spacing.spacingComponentXlarge))

                FenixSearchBar(
                    style = SearchBarStyle.defaultStyle(),
                    value = textFieldValue,
                    placeholder = placeholder,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // Any unfocused state, not only a transition out of focus, is reported
                            // as onFocusLost.
                            if (it.isFocused) {
                                onFocusSearch()
                            } else {
                                onFocusLost()
                            }
                        },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            onManualSearch(textFieldValue.text)
                        }
                    ),
                    onValueChange = {
                        if (it.text != textFieldValue.text) {
                            // Only text changes get here, so a caret move on "piz" is dropped and
                            // the caret snaps back to the end. Typing "pi" to "piz" is stored and
                            // forwarded.
                            textFieldValueState.value = it
                            // This write triggers recomposition, which shows inputSearchText()
                            // again, so the caller must update that source or the edit will appear
                            // reverted.
                            onInputChanged(it.text)
                        }
                    },
                )
            }
        }
    )
}
