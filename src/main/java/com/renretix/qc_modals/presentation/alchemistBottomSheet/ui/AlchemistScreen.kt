package com.renretix.qc_modals.presentation.alchemistBottomSheet.ui

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry

import com.renretix.cart_x.view.screens.cart.composables.SnackbarActionCallback
import com.renretix.fenix.foundations.theme.LocalSizingTheme
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackBarContainer
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.system.FenixSnackbarHostState
import com.renretix.fenix.system.bottomsheet.navigation.BottomSheetTopBarConfig
import com.renretix.fenix.system.bottomsheet.navigation.FenixBottomSheetContainer
import com.renretix.fenix.system.bottomsheet.navigation.ModalBottomSheetState
import com.renretix.food_discovery.view.uimodels.toMessage
import com.renretix.qc_modals.presentation.alchemistBottomSheet.AlchemistViewModel

import d1.p_2

import kotlinx.coroutines.launch

import uistate.AlchemistUiState

@Composable
fun com.renretix.qc_modals.presentation.alchemistBottomSheet.ui.AlchemistScreen(
    modifier: Modifier = Modifier,
    viewModel: AlchemistViewModel,
    navigatorSheetState: ModalBottomSheetState,
    backStackEntry: NavBackStackEntry,
    content: @Composable () -> Unit
) {
    val layout by viewModel.uiState.collectAsState()
    // Keyed on Unit, initialize runs once when the screen enters composition, not on every
    // recomposition or state change.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    FenixBottomSheetContainer(
        BottomSheetTopBarConfig(
            title = viewModel.title,
            showCloseButton = true,
            onCloseButtonClick = viewModel::onCloseClick
        ),
        viewModel.showHandlerArrow,
        navigatorSheetState,
        backStackEntry
    ) {
        // Copying layout to a local lets the smart cast to Success hold, since a delegated
        // property cannot be smart cast.
        when (val uiState = layout) {
            is AlchemistUiState.Success -> BottomSheetContent(
                modifier = Modifier,
                viewModel = viewModel,
                layout = uiState
            )
            is AlchemistUiState.Error -> AlchemistErrorView(onRetry = viewModel::refresh)
            else -> content()
        }
    }
}

@Composable
fun BottomSheetContent(
    modifier: Modifier,
    viewModel: AlchemistViewModel,
    layout: AlchemistUiState.Success,
) {
    // The repository and host state are remembered so queued snackbars survive recomposition; a
    // new instance per recomposition would drop them.
    val snackDataRepo = remember { IncentiveSnackbarDataRepository() }
    val hostState = remember { FenixSnackbarHostState() }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Non-incentive snackbars (INFORMATIVE, POSITIVE, WARNING, ERROR) — standard FenixSnackBarHost
    LaunchedEffect(Unit) {
        viewModel.nonIncentiveSnackEvents.collect { snack ->
            val message = snack.toMessage(context)
            // A snack whose message resolves to null or blank is dropped before tracking, so
            // nothing is recorded for a snackbar that was never shown.
            if (message.isNullOrBlank()) return@collect
            snack.tags?.let { viewModel.snackbarInteractionHandler.track(it) }
            // showSnackbar suspends until this snackbar finishes, so the collector takes the next
            // event only after it, and these snackbars appear one at a time.
            hostState.showSnackbar(
                message = message,
                actionLabel = snack.actionLabel,
                type = snack.style.toSnackbarType(),
                action = SnackbarActionCallback(viewModel, snack, hostState)
            )
            // This runs only after showSnackbar returns, so the tags are tracked a second time
            // once the snackbar has been dismissed or its action taken.
            snack.tags?.let { viewModel.snackbarInteractionHandler.track(it) }
        }
    }

    // Incentive snackbars, shown through IncentiveSnackBarContainer
    LaunchedEffect(Unit) {
        viewModel.incentiveSnackEvents.collect { snack ->
            coroutineScope.launch {
                val message = snack.toMessage(context)
                if (!message.isNullOrBlank()) {
                    snackDataRepo.addSnackbar(
                        localIconCode = snack.code,
                        localIconDescription = snack.actionLabel.orEmpty(),
                        message = message,
                        onDismissCallback = {
                            viewModel.snackbarInteractionHandler.dismiss(snack.id)
                        }
                    )
                }
            }
        }
    }

    Box(modifier.fillMaxSize()) {
        LazyColumnAlchemistLayout(
            modifier = Modifier
                .fillMaxSize(),
            layout = layout.data
        )

        IncentiveSnackBarContainer(
            Modifier.align(Alignment.BottomCenter),
            i3.d_2.w(Modifier),
            snackDataRepo
        )

        // The standard host sits at the same bottom edge as the incentive container, raised by the
        // medium layout spacing.
        FenixSnackBarHost(
            hostState,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = LocalSizingTheme.current.let { it.spacingLayoutMedium }),
            Modifier
        )
    }
}
