/*
 * Renders a flat top bar with a back icon and a search field whose text comes from the caller. The
 * field always shows inputSearchText. Each edit is stored locally and reported through
 * onInputChanged, and the caller is expected to pass the new text back in. The keyboard's search
 * action sends the current text to onManualSearch. Focus gains and losses go to onFocusSearch and
 * onFocusLost, and focusRequester lets the caller move focus into the field.
 */
package com.renretix.food_discovery.view.compose.v1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.renretix.food_discovery.view.compose.v1.R
import androidx.compose.ui.res.stringResource
import header.HeaderConfiguration

/**
 * The shown text is controlled by the caller: if the text reported through onInputChanged is not
 * fed back as inputSearchText, the old text is shown again on the next recomposition and the typed
 * characters disappear.
 */
@Composable
internal fun SearchBar(
    modifier: Modifier,
    inputSearchText: String,
    focusRequester: FocusRequester,
    onInputChanged: (String) -> Unit,
    onBackPressed: () -> Unit,
    onManualSearch: (String) -> Unit,
    onFocusSearch: () -> Unit,
    onFocusLost: () -> Unit,
) {
    // The remembered state holds the last TextFieldValue from onChange, so the cursor and
    // selection survive recomposition. Its initial text is read only on the first composition,
    // which is why the next line replaces the text.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = inputSearchText)) }
    // Keeps the stored selection and composition while following the given text
    val textFieldValue = textFieldValueState.copy(text = inputSearchText)

    // The minimum height is HeaderConfiguration's toolbarHeight, so the bar may grow taller but
    // never shorter than that.
    TopAppBar(
        modifier = modifier.defaultMinSize(minHeight = HeaderConfiguration.getHeight().toolbarHeight),
        elevation = 0.dp,
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = LocalSizingTheme.current.spacingComponentMedium,
                    end = LocalSizingTheme.current.spacingComponentXlarge
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The tap area is the 32dp box set by size and is independent of the iconSize passed
            // for drawing.
            FenixIcon(
                modifier = Modifier
                    .size(32.dp)
                    .clickable(
                        onClick = { onBackPressed() }
                    ),
                resId = LocalIconTheme.current.icon_arrowleft_outline,
                iconSize = LocalSizingTheme.current.iconSizeMedium,
                value = LocalColorTheme.current.iconColorPrimary,
            )
            Spacer(
                modifier = Modifier.width(LocalSizingTheme.current.spacingComponentXlarge)
            )
            val style = SearchBarStyle.defaultStyle()
            // onSearch sends textFieldValue.text, which is inputSearchText from the current
            // composition, not the locally stored value. onChange stores the full value first, so
            // the selection persists, and then reports only the text.
            FenixSearchBar(
                searchBarStyle = style,
                value = textFieldValue,
                placeholder = stringResource(R.string.vertical_search_bar_placeholder),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Every focus event goes to exactly one callback, so an unfocused event
                        // runs onFocusLost even if the field had not been focused before.
                        if (it.isFocused) {
                            onFocusSearch()
                        } else {
                            onFocusLost()
                        }
                    },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        onManualSearch(textFieldValue.text)
                    }
                ),
                onChange = {
                    textFieldValueState = it
                    onInputChanged.invoke(it.text)
                }
            )
        }
    }
}
