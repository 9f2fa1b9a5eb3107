package com.renretix.qc_modals.presentation.alchemistBottomSheet.nav

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.renretix.qc_modals.presentation.alchemistBottomSheet.AlchemistViewModel
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ui.AlchemistScreen
import sheetlayout.SheetContentScope

// Bottom sheet destination content: the alchemist screen backed by a Hilt view model.
internal val alchemistBottomSheetContent: @Composable SheetContentScope.(NavBackStackEntry) -> Unit = {
    AlchemistScreen(viewModel = hiltViewModel<AlchemistViewModel>())
}
