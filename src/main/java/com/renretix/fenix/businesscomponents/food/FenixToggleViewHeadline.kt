/*
 * Draws a full-width headline row with a one-line title and, when the type is anything but
 * OnlyTitle, two toggle icons that switch between list and landscape styles. The chosen style
 * lives in a MutableState that the caller may pass in or that is remembered locally. Each icon
 * click first writes its style into that state and then calls the matching caller callback.
 * Recomposition then moves the highlight to whichever icon matches the state.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixToggleIcon
import com.renretix.fenix.atoms.FenixToggleIconStyle
import com.renretix.fenix_foundation.foundations.componentproperties.ToggleIconSizes
import com.renretix.fenix_foundation.foundations.themes.FenixIconThemeExtension

import androidx.compose.ui.text.TextStyle

/**
 * The default selectedStyle state is owned by this composable alone, so a caller that needs to
 * read the choice must pass its own state.
 */
@Composable
fun FenixToggleViewHeadline(
    modifier: Modifier = Modifier,
    spacing: ButtonAndTitleSpacing = ButtonAndTitleSpacing.defaultSpacing(),
    title: String,
    type: ToggleViewHeadlineContextType = ToggleViewHeadlineContextType.OnlyTitle,
    selectedStyle: MutableState<SelectedStyle> = remember { mutableStateOf(SelectedStyle.List) },
    onListClick: () -> Unit = remember { {} },
    onLandscapeClick: () -> Unit = remember { {} },
) {

    // Vertical padding adds container spacing to inner spacing on each side; for example, 8.dp
    // container and 4.dp inner spacing give 12.dp of top padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = spacing.horizontalSpacing,
                top = spacing.containerVerticalSpacing + spacing.verticalSpacing,
                end = spacing.horizontalSpacing,
                bottom = (spacing.bottomContainerVerticalSpacing + spacing.verticalSpacing),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title all width the icons leave free, so a long title is ellipsized
        // rather than pushing the icons out of the row.
        Title(
            title = title,
            spacing = spacing,
            modifier = Modifier.weight(1f)
        )
        // Every type other than OnlyTitle shows the same pair of icons; no other type is told
        // apart here.
        if (type != ToggleViewHeadlineContextType.OnlyTitle) {
            Switch(
                selectedStyle = selectedStyle,
                onListClick = onListClick,
                onLandscapeClick = onLandscapeClick
            )
        }
    }
}

@Composable
private fun Switch(
    selectedStyle: MutableState<SelectedStyle>,
    onListClick: () -> Unit,
    onLandscapeClick: () -> Unit,
) {
    // The click lambdas are remembered with the callback and state as keys, so they are rebuilt
    // only when either key changes.
    ToggleViewHeadlineIcon(
        icon = FenixIconThemeExtension.icon_list_outline,
        title = listButtonAccessibility(),
        selected = selectedStyle.value == SelectedStyle.List,
        onClick = remember(onListClick, selectedStyle) {
            {
                // The state is set before onListClick runs, so a callback that reads selectedStyle
                // already sees List.
                selectedStyle.value = SelectedStyle.List
                onListClick()
            }
        }
    )
    ToggleViewHeadlineIcon(
        icon = FenixIconThemeExtension.icon_landscape_outline,
        title = landscapeButtonAccessibility(),
        selected = selectedStyle.value == SelectedStyle.Landscape,
        onClick = remember(selectedStyle, onLandscapeClick) {
            {
                // The same order applies here: the state becomes Landscape before onLandscapeClick
                // is called.
                selectedStyle.value = SelectedStyle.Landscape
                onLandscapeClick()
            }
        }
    )
}

@Composable
private fun Title(
    modifier: Modifier,
    title: String,
    spacing: ButtonAndTitleSpacing
) {
    // The minimum height equals the medium toggle icon's height, so the row keeps one height with
    // or without icons. wrapContentHeight centres the single line within that height.
    FenixText(
        modifier = modifier
            .heightIn(min = ToggleIconSizes.medium.shapeHeight)
            .wrapContentHeight()
            .semantics {
                // The full title is set as the description, so accessibility services read the
                // whole text even when it is ellipsized on screen.
                contentDescription = title
            },
        text = title,
        typography = spacing.textCountFontType,
        color = spacing.textCountColor,
        style = TextStyle(fontWeight = spacing.textCountFontWeight),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun ToggleViewHeadlineIcon(
    icon: FenixIconThemeExtension,
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Each icon is described by a localized string instead of its image.
    FenixToggleIcon(
        modifier = Modifier.semantics { contentDescription = title },
        extendedIcon = icon,
        fenixToggleIconStyle = FenixToggleIconStyle.Outline,
        size = ToggleIconSizes.medium,
        selected = selected,
        onClick = onClick
    )
}

@Composable
private fun landscapeButtonAccessibility() =
    stringResource(R.string.fenix_view_mode_selector_accesibility_button_landscape)

@Composable
private fun listButtonAccessibility() =
    stringResource(R.string.fenix_view_mode_selector_accesibility_button_list)
