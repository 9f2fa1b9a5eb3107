/*
 * Draws a bottom navigation bar from ActionBarItem values and sends clicks back as the matching
 * item. A stateful wrapper collects the view model's state, shows the bar only for Content, and
 * decides on each click whether to select with or without a stack reset.
 */
package com.renretix.action_bar.presentation.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.action_bar.presentation.viewmodel.ActionBarViewModel
import com.renretix.action_bar.presentation.viewmodel.ActionBarViewModelFactory
import com.renretix.fenix.getIconFamily
import com.renretix.fenix.system.FenixBottomNav
import com.renretix.fenix.system.FenixBottomNavOptionUi
import com.renretix.fenix.system.FenixBottomNavUi

import com.renretix.action_bar.presentation.model.ActionBarItem
import com.renretix.action_bar.presentation.uistate.ActionBarState

@Composable
fun PeyaActionBar(
    modifier: Modifier = Modifier,
    items: List<ActionBarItem>,
    selectedId: String? = null,
    onItemClicked: (ActionBarItem) -> Unit
) {
    FenixBottomNav(
        modifier = modifier,
        data = FenixBottomNavUi(
            selectedId = selectedId,
            options = items.map { item ->
                FenixBottomNavOptionUi(
                    id = item.id,
                    label = stringResource(item.label),
                    icon = getIconFamily(item.icon),
                    badge = item.badge,
                    contentDescription = item.contentDescription,
                    isEnabled = item.enabled,
                    isSystemApp = item.selected
                )
            }
        ),
        onOptionClick = { option ->
            items.find { it.id == option.id }?.let(onItemClicked)
        }
    )
}


@Composable
fun PeyaActionBarStateFull(
    viewModel: ActionBarViewModel = viewModel(factory = ActionBarViewModelFactory.Factory),
    selectedId: String? = null
) {
    val state = viewModel.state.collectAsState().value
    when (state) {
        is ActionBarState.Content -> {
            // The Unit key means later recompositions never restart this effect, so load runs once
            // while the Content branch stays in composition and never while the state is Error.
            LaunchedEffect(Unit) {
                viewModel.load()
            }
            PeyaActionBar(
                modifier = Modifier.fillMaxWidth(),
                items = state.items,
                selectedId = selectedId,
                onItemClicked = { item ->
                    if (item.id == selectedId && item.selected) {
                        viewModel.select(item, resetStack = true)
                    } else if (item.id != selectedId) {
                        viewModel.select(item, resetStack = false)
                    }
                }
            )
        }

        ActionBarState.Error -> {

        }
    }
}
