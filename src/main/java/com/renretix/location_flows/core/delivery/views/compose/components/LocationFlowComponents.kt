/*
 * Provides small Compose building blocks for location-flow screens: a rounded bar, a checkbox row
 * with a label, and a search bar. The checkbox row uses one checkedState for both the checkbox and
 * the label color, so the two stay in step. The search bar has two overloads: the Int one turns a
 * string resource id into text and passes it to the String one. The String one keeps the query in
 * remembered state and passes each change on to the caller.
 */
package com.renretix.location_flows.core.delivery.views.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState

import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberFenixCheckboxState
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/**
 * Rounded horizontal line
 * */
@Composable
internal fun FenixButtonSheetLine(
    modifier: Modifier = Modifier,
) {
    // The bar has a fixed size of spacing24 by spacing02, and its corners use the default tag
    // style's radius, so changing that tag style also changes how rounded this bar is.
    Box(
        modifier = modifier
            .size(width = fenixSizingTheme.spacing24, height = fenixSizingTheme.spacing02)
            .background(
                fenixColorTheme.colorNavy20,
                shape = RoundedCornerShape(TagStyle.defaultTagStyle().cornerRadius)
            ),
    )
}

/**
 * For checkboxes with text
 * */
@Composable
internal fun FenixCheckboxWithText(
    modifier: Modifier = Modifier,
    text: String,
    autoToggle: Boolean = true,
    checkedState: MutableState<ToggleableState> = rememberFenixCheckboxState(),
    onCheckedChange: ((state: ToggleableState) -> Unit)? = null,
) {
    // Padding is chained after the caller's modifier, so it sits inside any size or background the
    // caller set.
    Row(
        modifier = modifier.padding(fenixSizingTheme.spacingLayoutXsmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Because checkedState is a MutableState parameter, a caller that passes its own instance
        // can read or set the checked value from outside this row.
        FenixCheckbox(
            checkedState = checkedState,
            autoToggle = autoToggle,
            onCheckedChange = onCheckedChange
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacingLayoutXsmall))
        // The label color is chosen from checkedState: only ToggleableState.On gives the primary
        // color, while Off and Indeterminate both get the tertiary color.
        FenixText(
            text = text,
            textStyle = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
            color =
            if (checkedState.value == ToggleableState.On) {
                fenixColorTheme.textColorPrimary
            } else {
                fenixColorTheme.textColorTertiary
            }
        )
    }
}

/**
 * For the search bar, with the placeholder taken from a string resource
 * */
@Composable
internal fun FenixSearchBarLocation(
    modifier: Modifier = Modifier,
    placeHolder: Int,
    onTextChange: (String) -> Unit
) {
    // The resolved String argument makes Kotlin pick the other overload, so this call delegates
    // rather than recursing.
    FenixSearchBarLocation(
        modifier = modifier,
        placeHolder = stringResource(id = placeHolder),
        onTextChange = onTextChange
    )
}

/**
 * Search bar that keeps its own text state
 * */
@Composable
internal fun FenixSearchBarLocation(
    modifier: Modifier = Modifier,
    placeHolder: String,
    onTextChange: (String) -> Unit
) {
    // remember keeps the query across recompositions, but it is not saved across configuration
    // changes, so each new composition starts with an empty query.
    var text = remember { mutableStateOf("") }

    // Local state is updated before the callback runs, so the bar shows the new query whatever the
    // caller does, and the callback receives exactly the string just stored.
    FenixSearchBar(
        modifier = modifier.padding(start = fenixSizingTheme.spacingLayoutSmall, end = fenixSizingTheme.spacingLayoutSmall),
        text = text.value,
        onTextChange = { newQuery ->
            text.value = newQuery
            onTextChange(text.value)
        },
        placeholder = placeHolder,
        style = SearchBarStyle.rememberFenixSearchBarStyle()
    )
}
