/*
 * Draws the full cuisines screen from a StateFlow of FullCuisinesState. While loading it shows a
 * placeholder header and body; otherwise it shows a header with close, title and reset actions
 * above the loaded list. An empty state draws no body and triggers onClose instead. VerifyScroll
 * copies the list's scroll position into a remembered flag, and the same LazyListState is handed
 * to the loaded content, so both observe one list.
 */
package com.renretix.food_home.presentation.screen.full_cuisines

import android.text.TextUtils.TruncateAt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.renretix.fenix.foundations.icons.FenixIcons
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.system.button.model.ButtonSize
import com.renretix.fenix.system.button.model.ButtonType
import com.renretix.fenix.system.button.model.FenixButtonUiModel
import com.renretix.fenix.system.header.FenixHeader
import com.renretix.fenix.system.header.model.FenixHeaderUiModel
import com.renretix.fenix.system.iconbutton.IconButton
import com.renretix.fenix.system.iconbutton.IconButtonSize
import com.renretix.fenix.system.iconbutton.IconButtonType
import com.renretix.fenix.atoms.FenixText
import com.renretix.food_home.R
import com.renretix.food_home.presentation.screen.full_cuisines.content.FullCuisinesLoadedState
import com.renretix.food_home.presentation.screen.full_cuisines.content.FullCuisinesLoadingHeader
import com.renretix.food_home.presentation.screen.full_cuisines.content.FullCuisinesLoadingState

import kotlinx.coroutines.flow.StateFlow

import modifiers.adjustToScreen

import uistate.FullCuisinesState

@Composable
internal fun FullCuisinesScreen(
    fullCuisinesUiState: StateFlow<FullCuisinesState>,
    onSelected: (Int) -> Unit,
    onReset: () -> Unit,
    onClose: () -> Unit,
    onRetry: (() -> Unit)?
) {
    Column(modifier = Modifier.fillMaxSize().adjustToScreen()) {
        // Remembered above the state switch, so the scroll position outlives changes of uiState
        // between loading and loaded.
        val listState = rememberLazyListState()
        val hasScrolled = remember { mutableStateOf(false) }

        VerifyScroll(listState, hasScrolled)

        // collectAsState starts from the flow's current value, so the first frame already matches
        // what the view model holds.
        val uiState = fullCuisinesUiState.collectAsState().value
        // Header and body both branch on this one state, so they always switch together.
        val isLoading = uiState == FullCuisinesState.LoadingState
        if (isLoading) {
            FullCuisinesLoadingHeader()
        } else {
            FenixHeader(
                uiModel = FenixHeaderUiModel(),
                content = {
                    IconButton(
                        icon = FenixIcons.CLOSE,
                        type = IconButtonType.Ghost,
                        size = IconButtonSize.LARGE,
                        onClick = onClose
                    )
                    FenixText(
                        text = stringResource(R.string.full_cuisines_cell_text),
                        truncateAt = TruncateAt.END,
                        style = FenixTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                    )
                    FenixButton(
                        uiModel = FenixButtonUiModel(
                            buttonType = ButtonType.Ghost,
                            buttonSize = ButtonSize.LARGE,
                            text = stringResource(R.string.full_cuisines_reset_text),
                            isDisabled = false
                        ),
                        onClick = onReset,
                    )
                }
            )
        }

        // For EmptyState, LaunchedEffect keyed on uiState runs onClose once per distinct empty
        // state rather than on each recomposition; from the activity this finishes the screen.
        when (uiState) {
            FullCuisinesState.LoadingState -> FullCuisinesLoadingState()
            is FullCuisinesState.EmptyState -> LaunchedEffect(uiState) { onClose() }
            is FullCuisinesState.LoadedState -> FullCuisinesLoadedState(
                fullcuisinesUiModel = uiState.fullcuisinesUiModel,
                onSelected = onSelected,
                listState = listState,
                onRetry = onRetry,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

// Keeps hasScrolled in sync with whether the list has moved away from its top position.
@Composable
private fun VerifyScroll(listState: LazyListState, hasScrolled: MutableState<Boolean>) {
    // Keyed on listState, so the collector restarts only when a different list state is passed in.
    LaunchedEffect(listState) {
        snapshotFlow {
            // True once the first item is partly scrolled off or a later item is first; for
            // example, index 0 with offset 12 gives true. snapshotFlow emits only when this value
            // changes.
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }.collect { hasScrolled.value = it }
    }
}
