/*
 * Renders a full-screen cuisine list whose header and body both follow a FullCuisinesState flow.
 * While loading, a header placeholder and loading content show; otherwise an app bar with back and
 * reset actions sits above the body. A Loaded state shows the items, and an Empty state calls
 * onClose. VerifyScroll keeps a flag saying whether the list has moved off its top.
 */
package com.renretix.food_discovery.presentation.fullCuisinesScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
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
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.fenix.organisms.FenixTopAppBarType
import com.renretix.fenix.system.header.FenixHeader
import com.renretix.fenix.system.header.model.FenixHeaderUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Selection, reset and close are passed up to the caller; the screen itself holds only the list
 * position and the scroll flag.
 */
@Composable
fun FullCuisinesScreen(
    fullCuisinesUiState: StateFlow<FullCuisinesState>,
    onSelected: (Int) -> Unit,
    onReset: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding()
    ) {
        // Remembered at Column level, so the scroll position outlives switches between Loading and
        // Loaded.
        val lazyListState = rememberLazyListState()
        val hasScrolled = remember { mutableStateOf(false) }
        VerifyScroll(lazyListState, hasScrolled)
        val state = fullCuisinesUiState.collectAsState().value
        // Any state other than Loading, including Empty, gets the full app bar.
        when (state) {
            FullCuisinesState.Loading -> FullCuisinesHeaderPlaceholder()
            else -> {
                FenixHeader(
                    uiModel = FenixHeaderUiModel(),
                    topAppBar = {
                        FenixTopAppBar(
                            type = FenixTopAppBarType.DEFAULT,
                            startItem = FenixTopAppBarItem.StartItem.IconButton(
                                type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK,
                                onClick = onClose,
                            ),
                            midItem = FenixTopAppBarItem.MidItem.Title(text = "Comidas"),
                            endItems = arrayListOf(
                                FenixTopAppBarItem.EndItem.TextButton(
                                    text = "Reestablecer",
                                    onClick = onReset,
                                )
                            )
                        )
                    }
                )
            }
        }
        // Empty closes the screen from an effect keyed on the state, so onClose runs once per
        // distinct Empty value rather than on each recomposition.
        when (state) {
            is FullCuisinesState.Empty -> LaunchedEffect(state) { onClose() }
            is FullCuisinesState.Loaded -> FullCuisinesList(
                modifier = Modifier.fillMaxSize(),
                items = state.items,
                onSelected = onSelected,
                lazyListState = lazyListState
            )

            FullCuisinesState.Loading -> FullCuisinesContentLoading()
        }
    }
}

/**
 * Index 0 with offset 12, for example, counts as scrolled, while index 0 with offset 0 resets the
 * flag to false.
 */
@Composable
fun VerifyScroll(
    lazyListState: LazyListState,
    hasScrolled: MutableState<Boolean>
) {
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits only when this Boolean changes, so scrolling further does not rewrite
        // the flag every frame.
        snapshotFlow {
            lazyListState.firstVisibleItemIndex > 0 || // Si el primer item no es el primero
                lazyListState.firstVisibleItemScrollOffset > 0 // El primero ahora esta parcialmente escondido
        }.collect {
            hasScrolled.value = it
        }
    }
}
