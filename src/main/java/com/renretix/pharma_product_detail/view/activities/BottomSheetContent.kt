/*
 * Builds the Compose content for the bottom-sheet product detail activity. It creates scaffold and
 * snackbar state and stores them on the activity. It then fills the sheet with a skeleton, the
 * product body or an error screen, depending on a shared view status. That status starts as
 * Loading and is updated by the observers that the first LaunchedEffect starts. A second effect
 * watches the sheet's drag state and finishes the activity once the sheet collapses after it has
 * been shown.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.atoms.rememberScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.pharma_product_detail.view.customviews.skeleton.BottomSheetProductDetailSkeleton
import com.renretix.pharma_product_detail.view.genericviews.showErrorScreen
import com.renretix.R

/**
 * Returns a composable lambda instead of composing directly, so the activity decides when to set
 * it; the remember calls keep the scaffold, snackbar and status instances across recompositions.
 */
internal fun BottomSheetProductDetailActivity.buildContentView(): @Composable () -> Unit = {
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val state = remember { FenixSnackbarHostState() }
    val viewStatus = remember { mutableStateOf<ViewStatus>(ViewStatus.Loading) }

    FenixTheme {
        // Runs on every recomposition, but it reassigns the same remembered instances, so
        // ScaffoldStateProvider and other activity code see the state the sheet is actually using.
        this@buildContentView.scaffoldState = scaffoldState
        fenixSnackbarHostState = state
        focusManager = LocalFocusManager.current

        scaffoldState.title.value = getString(R.string.weightable_title)

        scaffoldState.setSheetContent(false) {
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Binding the value to a local lets the Success branch smart-cast and read its
                // data.
                when(val viewStatusValue = viewStatus.value) {
                    ViewStatus.Loading -> BottomSheetProductDetailSkeleton()
                    is ViewStatus.Success -> BodyContent(viewStatusValue.data, state)
                    ViewStatus.Error -> {
                        Box(
                            modifier = Modifier
                                .heightIn(max = 450.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The same status holder is passed to the retry call, so the view
                            // model can change what this sheet shows.
                            showErrorScreen(
                                onRetry = { viewModel.onErrorRetry(viewStatus) },
                                onDismiss = { viewModel.onErrorDismiss() }
                            )
                        }
                    }
                }
            }
        }
        // Show is requested before FenixBottomSheet renders, so the sheet opens on first
        // composition.
        scaffoldState.show()
        FenixBottomSheet(scaffold = scaffoldState, backgroundColor = Color.Transparent)
    }

    LaunchedEffect("observers") { observeViewModels(viewStatus) }

    LaunchedEffect(key1 = scaffoldState.sheetState.draggableState) {
        // Close the screen once the sheet collapses after it has been shown
        snapshotFlow { scaffoldState.sheetState.draggableState.currentValue == SheetValue.Collapsed }
            .collect { isCollapsed ->
                if (isBottomSheetShown && isCollapsed) finish()
                // The flag is set only after the first emission, so an initial collapsed value
                // (true, flag false) is ignored; a later collapse (true, flag true) calls finish.
                isBottomSheetShown = true
            }
    }
}
