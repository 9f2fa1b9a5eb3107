/*
 * Shows a bottom sheet whose body depends on the view model's screen state, plus snackbars driven
 * by two view model event streams. AlchemistScreen collects the state, calls initialize once, and
 * wraps the body in FenixBottomSheetContainer with a title bar whose close button goes back to the
 * view model. A Loaded state renders BottomSheetContent, NoData renders a retry screen wired to
 * refreshData, and every other state renders the caller's content. BottomSheetContent collects
 * non-incentive events into a FenixSnackbarHostState and incentive events into an
 * IncentiveSnackbarDataRepository, then stacks both snackbar hosts over the list at the bottom.
 */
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
import com.google.accompanist.navigation.material.BottomSheetNavigatorSheetState
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackBarContainer
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.fenix.patterns.snackbar.incentive.incentiveSnackbarPadding
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.system.bottomsheet.navigation.BottomSheetTopBarConfig
import com.renretix.fenix.system.bottomsheet.navigation.FenixBottomSheetContainer
import com.renretix.qc_inshop_shared_components.cart.message.model.resolveMessage
import com.renretix.qc_modals.presentation.alchemistBottomSheet.AlchemistState
import com.renretix.qc_modals.presentation.alchemistBottomSheet.AlchemistViewModel

import kotlinx.coroutines.launch


@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun AlchemistScreen(
    modifier: Modifier = Modifier,
    viewModel: AlchemistViewModel,
    navigatorSheetState: BottomSheetNavigatorSheetState,
    backStackEntry: NavBackStackEntry,
    content: @Composable () -> Unit
) {
    // The delegated value changes whenever screenState emits, and each change recomposes this
    // function.
    val layout by viewModel.screenState.collectAsState()
    // Keyed on Unit, so initialize runs when the screen enters composition, not on recompositions;
    // leaving and re-entering composition runs it again.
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
        // Copying into a local lets the when branches smart-cast, which a delegated property does
        // not allow.
        when (val uiState = layout) {
            is AlchemistState.Loaded -> BottomSheetContent(
                modifier = Modifier,
                viewModel = viewModel,
                layout = uiState
            )
            is AlchemistState.NoData -> RetryScreen(onRetryClick = viewModel::refreshData)
            else -> content()
        }
    }
}

@Composable
fun BottomSheetContent(
    modifier: Modifier,
    viewModel: AlchemistViewModel,
    layout: AlchemistState.Loaded,
) {
    // Both objects are remembered, so pending snackbars and host state survive recompositions but
    // are lost if BottomSheetContent leaves composition.
    val snackDataRepo = remember { IncentiveSnackbarDataRepository() }
    val hostState = remember { FenixSnackbarHostState() }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Non-incentive snackbars (INFORMATIVE, POSITIVE, WARNING, ERROR) — standard FenixSnackBarHost
    LaunchedEffect(Unit) {
        viewModel.getNonIncentiveSnackEvents().collect { snack ->
            val message = snack.resolveMessage(context)
            // A null or blank message drops the event entirely, so neither tracking nor display
            // happens for it.
            if (message.isNullOrBlank()) return@collect
            // Tracking fires before the snackbar is shown, and only when the event carries
            // tracking data.
            snack.trackingEvents?.let { viewModel.snackbarInteractionHandler.track(it) }
            hostState.showSnackbar(
                message = message,
                actionLabel = snack.actionText,
                state = snack.style.toSnackbarType().state,
                onCLick = { snack.action?.let { viewModel.snackbarInteractionHandler.onClick(it) } }
            )
        }
    }

    // Incentive snackbars, shown through IncentiveSnackBarContainer
    LaunchedEffect(Unit) {
        // Each event is handled in its own coroutine from the composition scope, so resolving and
        // adding one snackbar does not hold up collection of the next.
        viewModel.getIncentiveSnackEvents().collect { snack ->
            coroutineScope.launch {
                val message = snack.resolveMessage(context)
                if (!message.isNullOrBlank()) {
                    // Only the action click is tracked here; a null action text becomes an empty
                    // string.
                    snackDataRepo.addSnackbar(
                        message = message,
                        actionText = snack.actionText.orEmpty(),
                        title = snack.title,
                        onActionClick = {
                            viewModel.snackbarInteractionHandler.trackActionClick(snack.actionTracking)
                        }
                    )
                }
            }
        }
    }

    // Box draws children in order, so the list sits underneath both snackbar hosts.
    Box(modifier.fillMaxSize()) {
        LazyColumnAlchemistLayout(
            modifier = Modifier
                .fillMaxSize(),
            layout = layout.data
        )

        IncentiveSnackBarContainer(
            Modifier.align(Alignment.BottomCenter),
            Modifier.incentiveSnackbarPadding(),
            snackDataRepo
        )

        // Drawn last and aligned to the same bottom edge as the incentive container, so these
        // snackbars overlap it, lifted by the theme's medium layout spacing.
        FenixSnackBarHost(
            hostState,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = LocalSizingTheme.current.let { it.spacingLayoutMedium }),
            Modifier
        )
    }
}
