/*
 * Draws a top app bar with a back arrow and a search field whose text belongs to the caller. The
 * caller passes the current text in as inputSearchText and receives each edit through
 * onInputChanged. Locally the composable keeps only a remembered TextFieldValue, so the cursor and
 * selection carry over from one recomposition to the next. Focus gains and losses are reported
 * through onFocusSearch and onFocusLost. The keyboard's search action sends the shown text to
 * onManualSearch. The caller owns the FocusRequester, so it can move focus into the field.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.R
import dimensions.AppBarDimensions

/**
 * The caller must feed the text it gets in onInputChanged back as inputSearchText, because the
 * field always displays inputSearchText and ignores its own edited text.
 */
@Composable
@Suppress("LongParameterList")
fun SearchBar(
    modifier: Modifier,
    inputSearchText: String,
    focusRequester: FocusRequester,
    onInputChanged: (string: String) -> Unit,
    onBackPressed: () -> Unit,
    onManualSearch: (string: String) -> Unit,
    onFocusSearch: () -> Unit,
    onFocusLost: () -> Unit,
){
    // We need a TextFieldValue field instead of a String in order to control the cursor at the end of the text after the first character is added.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(inputSearchText)) }
    // The remembered state is created once, so later inputSearchText values reach the field only
    // through this copy: the text comes from the caller and the selection from the last edit. For
    // example, typing "a" into an empty field stores a cursor at 1, and once the caller echoes "a"
    // back the cursor stays after it.
    val textFieldValue = textFieldValueState.copy(text = inputSearchText)
    TopAppBar(
        modifier = modifier.defaultMinSize(minHeight = AppBarDimensions.current().height),
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        elevation = 0.dp,
        content = {
            Row(
                modifier = Modifier.padding(
                    start = LocalSizingTheme.current.spacingComponentMedium,
                    end = LocalSizingTheme.current.spacingComponentXlarge
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the 32dp box is clickable; the arrow inside it is drawn at iconSizeMedium.
                // A tap just calls onBackPressed, and what "back" does is left to the caller.
                FenixIcon(
                    modifier = Modifier
                        .size(32.dp)
                        .clickable { onBackPressed() },
                    icon = LocalIconTheme.current.icon_arrowleft_outline,
                    size = LocalSizingTheme.current.iconSizeMedium,
                    color = LocalColorTheme.current.iconColorPrimary
                )
                Spacer(Modifier.width(LocalSizingTheme.current.spacingComponentXlarge))
                // fillMaxWidth here takes whatever row width is left after the arrow and the
                // spacer.
                FenixSearchBar(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .focusRequester(focusRequester)
                        .onFocusChanged{
                            // Every focus change calls exactly one of the two callbacks: a gain
                            // calls onFocusSearch and any loss calls onFocusLost.
                            if(it.isFocused)
                                onFocusSearch()
                            else
                                onFocusLost()
                        },
                    style = SearchBarStyle.default(),
                    value = textFieldValue,
                    placeholder = stringResource(R.string.search_bar_placeholder),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(onSearch = { onManualSearch(textFieldValue.text) }),
                    onValueChange = {
                        textFieldValueState = it
                        onInputChanged(it.text)
                    }
                )
            }
        },
    )
}
