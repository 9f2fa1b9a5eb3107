package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixToggleIcon
import com.renretix.fenix.atoms.FenixToggleIconStyle
import com.renretix.fenix_foundation.foundations.componentproperties.ToggleIconSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixIconThemeExtension
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

/**
 * `FenixViewModeSelector`
 *
 * Lets the user choose how the content of a restaurant container is displayed.
 *
 * ## Purpose
 * - **Enable view mode selection** between list and landscape views in a restaurant container.
 * - **Provide immediate visual feedback**  so users always understand which mode is active.
 * - **Switch interactions** Handles user interactions for changing the active view mode.
 * - **Switch and map interaction** to toggle modes plus open a map view.
 * - **Map-only interaction** to open the map view.
 *
 * ## Code Implementation
 *
 * ### FenixViewModeSelector Switch and Map only
 * ``` kotlin
 * FenixViewModeSelector (
 *      title = "39 restaurantes encotrados",
 *      type = ViewModeSelectorContextType.SwitchAndMap,
 *      onListClick = { /* Implement list view click action */ },
 *      onLandscapeClick = { /* Implement landscape view click action */ },
 *      onMapClick = { /* Implement map view click action */ }
 * )
 * ```
 *
 * @param modifier for developer customizations.
 * @param style paddings, spacing, divider color and title appearance of the selector.
 * @param title custom title will be displayed to indicate the available view modes for the parent container.
 * @param type selector area visible depends on the [ViewModeSelectorContextType].
 * @param selectedStyle currently selected view mode.
 * @param onListClick lambda called whenever the list toggle is selected.
 * @param onLandscapeClick lambda called whenever the landscape toggle is selected.
 * @param onMapClick lambda called whenever the map selector button is clicked.
 */

@Composable
fun FenixViewModeSelector(
    modifier: Modifier = Modifier,
    style: ViewModeSelectorStyle = ViewModeSelectorStyle.default(),
    title: String,
    type: ViewModeSelectorContextType = ViewModeSelectorContextType.OnlySwitch,
    selectedStyle: MutableState<SelectedStyle> = remember { mutableStateOf(SelectedStyle.List) },
    onListClick: () -> Unit = { },
    onLandscapeClick: () -> Unit = { },
    onMapClick: () -> Unit = { }
) {
    // The outer paddings (top and bottom) sit outside the row's own vertical and horizontal
    // paddings, so the two add up. For example, a paddingTop of 8.dp plus a verticalPadding of
    // 4.dp puts the content 12.dp from the top.
    Box(
        modifier = modifier
            .padding(top = style.paddingTop, bottom = style.paddingBottom)
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = style.verticalPadding, horizontal = style.horizontalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take whatever width the buttons leave. Together with
            // maxLines = 1 and ellipsis, a long title gets cut short instead of pushing the
            // buttons off the row.
            Title(
                style = style,
                modifier = Modifier.weight(1f),
                text = title
            )

            // This spacer has no size. The gap between the title and the buttons comes from
            // SpaceBetween and from the title's weight, not from this spacer.
            Spacer(modifier = Modifier)

            // Capped at 350.dp so the buttons never crowd out the title. With a wider screen the
            // title gets the extra space.
            Buttons(
                style = style,
                modifier = Modifier.sizeIn(maxWidth = 350.dp),
                type = type,
                selectedStyle = selectedStyle,
                onListClick = onListClick,
                onLandscapeClick = onLandscapeClick,
                onMapClick = onMapClick
            )
        }
    }
}

@Composable
private fun Buttons(
    style: ViewModeSelectorStyle,
    modifier: Modifier = Modifier,
    type: ViewModeSelectorContextType,
    selectedStyle: MutableState<SelectedStyle>,
    onListClick: () -> Unit,
    onLandscapeClick: () -> Unit,
    onMapClick: () -> Unit
) {
    // spacedBy(style.spacing) puts the same gap between every child. That includes the two icons,
    // the divider and the map button in SwitchAndMap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(style.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each context type shows its own group. Adding a new ViewModeSelectorContextType value
        // needs a branch here, because this when is exhaustive.
        when (type) {
            ViewModeSelectorContextType.SwitchAndMap -> {
                SwitchAndMap(
                    selectedStyle = selectedStyle,
                    onListClick = onListClick,
                    onLandscapeClick = onLandscapeClick,
                    dividerColor = style.dividerColor,
                    onMapClick = onMapClick
                )
            }

            ViewModeSelectorContextType.OnlySwitch -> {
                OnlySwitch(
                    selectedStyle = selectedStyle,
                    onListClick = onListClick,
                    onLandscapeClick = onLandscapeClick
                )
            }

            ViewModeSelectorContextType.OnlyMap -> {
                OnlyMap(onClick = onMapClick)
            }
        }
    }
}

@Composable
private fun Title(style: ViewModeSelectorStyle, modifier: Modifier, text: String) {
    // The content description repeats the visible text, so screen readers read the full title even
    // when it is shown cut short.
    FenixText(
        modifier = modifier.semantics { contentDescription = text },
        text = text,
        style = style.textStyle,
        color = style.textColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Emits three siblings straight into the parent Row from Buttons. They have no wrapper of their
 * own, so the Row's spacing and vertical centering apply to each of them.
 */
@Composable
private fun SwitchAndMap(
    selectedStyle: MutableState<SelectedStyle>,
    onListClick: () -> Unit,
    onLandscapeClick: () -> Unit,
    dividerColor: Color,
    onMapClick: () -> Unit
) {
    Switch(
        selectedStyle = selectedStyle,
        onListClick = onListClick,
        onLandscapeClick = onLandscapeClick
    )
    Divider(color = dividerColor)
    MapButton(onClick = onMapClick)
}

@Composable
private fun OnlySwitch(
    selectedStyle: MutableState<SelectedStyle>,
    onListClick: () -> Unit,
    onLandscapeClick: () -> Unit,
) = Switch(
    selectedStyle = selectedStyle,
    onListClick = onListClick,
    onLandscapeClick = onLandscapeClick
)

@Composable
private fun OnlyMap(
    onClick: () -> Unit
) = MapButton(onClick = onClick)

@Composable
private fun Switch(
    selectedStyle: MutableState<SelectedStyle>,
    onListClick: () -> Unit,
    onLandscapeClick: () -> Unit,
) {
    // Updates the shared selection state before calling onListClick, so the caller sees List
    // already selected inside its callback. Tapping the already-selected icon still runs both
    // steps.
    ViewModeIcon(
        extension = FenixIconThemeExtension.icon_list_outline,
        description = listButtonAccessibility(),
        selected = selectedStyle.value == SelectedStyle.List,
        onClick = {
            selectedStyle.value = SelectedStyle.List
            onListClick.invoke()
        }
    )
    // Same order as the list icon: the state becomes Landscape first, then onLandscapeClick runs.
    // Only one icon can be selected, because both read the one selectedStyle value.
    ViewModeIcon(
        extension = FenixIconThemeExtension.icon_landscape_outline,
        description = landscapeButtonAccessibility(),
        selected = selectedStyle.value == SelectedStyle.Landscape,
        onClick = {
            selectedStyle.value = SelectedStyle.Landscape
            onLandscapeClick.invoke()
        }
    )
}

@Composable
private fun Divider(
    color: Color
) {
    // A fixed 1.dp by 24.dp vertical rule. It does not grow with the row height.
    Box(
        modifier = Modifier
            .background(color)
            .width(1.dp)
            .height(24.dp)
    )
}

/**
 * The semantics content description goes on the modifier, so each icon is announced by its
 * localized label and not by its icon.
 */
@Composable
private fun ViewModeIcon(
    extension: FenixIconThemeExtension,
    description: String,
    selected: Boolean,
    onClick: () -> Unit
) = FenixToggleIcon(
    modifier = Modifier.semantics { contentDescription = description },
    extendedIcon = extension,
    fenixToggleIconStyle = FenixToggleIconStyle.Outline,
    size = ToggleIconSizes.medium,
    selected = selected,
    onClick = onClick
)

/**
 * The map button always uses the secondary medium style with a right-side chevron. Only its click
 * handler changes between contexts.
 */
@Composable
private fun MapButton(
    onClick: () -> Unit
) = FenixButton(
    style = ButtonStyle.buttonSecondaryMediumDefault(),
    text = mapButtonText(),
    anatomy = FenixButtonAnatomy.RightIcon,
    icon = getFenixIconTheme().icon_chevronright_outline,
    onClick = onClick
)

@Composable
private fun listButtonAccessibility() =
    stringResource(R.string.fenix_view_mode_selector_accesibility_button_list)

@Composable
private fun landscapeButtonAccessibility() =
    stringResource(R.string.fenix_view_mode_selector_accesibility_button_landscape)

@Composable
private fun mapButtonText() =
    stringResource(R.string.fenix_view_mode_selector_view_map)
