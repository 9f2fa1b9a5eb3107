/*
 * Draws the full cuisines screen from a StateFlow of UI state. While the state is Loading, it
 * shows a loading header and placeholder. Otherwise it shows a header with close and reset
 * actions, plus either the cuisine list or, on Empty, an immediate close. The list's scroll state
 * is created here and passed to the content, and VerifyScroll records whether the list has left
 * the top.
 */
package com.renretix.food_home.presentation.screen.full_cuisines.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.renretix.fenix.system.header.FenixHeader
import com.renretix.fenix.system.header.model.FenixHeaderUiModel
import com.renretix.food_home.presentation.screen.full_cuisines.model.FullCuisinesUiState
import com.renretix.food_home.presentation.screen.full_cuisines.view.content.FullCuisinesContent
import com.renretix.food_home.presentation.screen.full_cuisines.view.content.FullCuisinesLoading
import com.renretix.food_home.presentation.screen.full_cuisines.view.content.FullCuisinesLoadingHeader
import kotlinx.coroutines.flow.StateFlow
import modifiers.screenContainer

@Composable
internal fun FullCuisinesScreen(
    fullCuisinesUiState: StateFlow<FullCuisinesUiState>,
    onSelected: (Int) -> Unit,
    onReset: () -> Unit,
    onClose: () -> Unit,
    onApply: (() -> Unit)?
) {
    Column(
        modifier = Modifier.fillMaxWidth().screenContainer(),
    ) {
        // This is remembered at a call site that runs for every state, so the scroll position
        // survives recompositions that switch states.
        val listState = rememberLazyListState()
        val hasScrolled = remember { mutableStateOf(false) }
        VerifyScroll(
            listState = listState,
            hasScrolled = hasScrolled,
        )
        // Each new value from the flow recomposes this block.
        val stateScreen = fullCuisinesUiState.collectAsState()
        stateScreen.value.let { uiState ->
            if (uiState == FullCuisinesUiState.Loading) {
                FullCuisinesLoadingHeader()
            } else {
                // Every state other than Loading, Empty included, gets the full header with close
                // and reset actions.
                FenixHeader(
                    model = FenixHeaderUiModel(),
                ) {
                    HeaderActions(onClose, onReset)
                }
            }

            // The Empty effect is keyed on the state value, so onClose runs once when Empty
            // arrives and not on every recomposition.
            when (uiState) {
                FullCuisinesUiState.Loading -> FullCuisinesLoading()
                is FullCuisinesUiState.Empty -> LaunchedEffect(uiState) { onClose() }
                is FullCuisinesUiState.Content -> FullCuisinesContent(
                    modifier = Modifier.fillMaxWidth(),
                    model = uiState.cuisines,
                    onSelected = onSelected,
                    listState = listState,
                    onApply = onApply,
                )
            }
        }
    }
}

@Composable
internal fun VerifyScroll(
    listState: LazyListState,
    hasScrolled: MutableState<Boolean>,
) {
    // snapshotFlow emits only when the boolean changes. For example, index 0 with offset 0 gives
    // false and offset 12 gives true, so hasScrolled is written once per change.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
            .collect { hasScrolled.value = it }
    }
}
