/*
 * Fills the bottom sheet of the landing screens with login buttons. Two composables prepare it,
 * one for the new home screen with a legal-footer flag and one for the old home screen. Each
 * clears the sheet handle, sets the title and installs its buttons container, then passes the same
 * ScaffoldState on to that container. getDefaultFenixScaffoldState builds a collapsed state that a
 * caller can create and then hand to either of these functions.
 */
package com.renretix.irl.views.landing.ui.common

import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.BottomSheetHandlerType
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix.organisms.bottomsheet.BottomSheetDefaults
import com.renretix.irl.views.landing.ui.newLanding.bottomsheet.NewButtonsContainer
import com.renretix.irl.views.landing.ui.newLanding.home.NewHomeViewModel
import com.renretix.irl.views.landing.ui.oldLanding.bottomsheet.ButtonsContainer
import com.renretix.irl.views.landing.ui.oldLanding.home.HomeViewModel

@Composable
fun FenixBottomSheetContent(fenixBottomSheetScaffoldState: ScaffoldState,
                            viewModel: NewHomeViewModel,
                            origin: String?,
                            title: String,
                            showLegalFooter: Boolean) {
    // The handle type and title are written again on every recomposition, before the content is
    // set, so they follow the current title argument.
    fenixBottomSheetScaffoldState.apply {
        bottomSheetHandlerType.value = BottomSheetHandlerType.NONE
        bottomSheetTitle.value = title
    }
    fenixBottomSheetScaffoldState.setSheetContent(
        sheetPeekHeightMax = true,
        content = {
            NewButtonsContainer(
                viewModel,
                origin,
                showLegalFooter = showLegalFooter,
                fenixBottomSheetScaffoldState = fenixBottomSheetScaffoldState
            )
        })
}

@Composable
fun FenixBottomSheetContentOldHomeScreen(
    fenixBottomSheetScaffoldState: ScaffoldState,
    viewModel: HomeViewModel,
    origin: String?,
    title: String,
) {
    fenixBottomSheetScaffoldState.apply {
        bottomSheetHandlerType.value = BottomSheetHandlerType.NONE
        bottomSheetTitle.value = title
    }
    fenixBottomSheetScaffoldState.setSheetContent(sheetPeekHeightMax = true, content = {
        ButtonsContainer(
            viewModel,
            origin,
            fenixBottomSheetScaffoldState = fenixBottomSheetScaffoldState
        )
    })
}

@Composable
fun getDefaultFenixScaffoldState(): ScaffoldState {
    // The sheet starts collapsed. The Collapsed anchor sits at an offset of 0 dp and the Expanded
    // anchor at expandedOffset, so dragging moves the sheet between these two positions.
    val bottomSheetState = BottomSheetDefaults.rememberBottomSheetState(
        initialValue = SheetValue.Collapsed,
        anchoredDraggableState = {
            setAnchor(
                SheetValue.Collapsed,
                toOffset(density.toDp(0))
            )
            setAnchor(
                SheetValue.Expanded,
                expandedOffset
            )
        })

    // The bottom sheet state is wrapped into the scaffold state that the content functions above
    // take as their first argument.
    return rememberFenixScaffoldState(bottomSheetState)
}
