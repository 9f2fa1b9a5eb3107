/*
 * Renders the groceries basket screen in the Fenix theme. It shows either the basket content, real
 * or skeleton, or an error page, chosen from the view model's UI state, and passes user actions to
 * the caller's viewInteraction callback. The view model's LiveData values are read as Compose
 * state. Its message and bottom-sheet flows are collected only while the lifecycle is at least
 * STARTED, and they show snackbars and drive sheets through the shared scaffold state. The main
 * content is set on that scaffold state, and FenixScaffold then draws it.
 */
package com.renretix.groceries_basket.view.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix.utils.Skeletizable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesBasketViewModel
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_basket.view.helpers.bottomSheetEventHandler
import com.renretix.groceries_basket.view.helpers.showSnackBar
import com.renretix.groceries_basket.view.uimodels.feeSheet
import com.renretix.groceries_basket.models.BasketUiState
import com.renretix.groceries_basket.models.BasketUiState.FallbackError
import com.renretix.groceries_basket.models.BasketUiState.Loading
import com.renretix.groceries_basket.models.BasketUiState.Success
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.testTagsAsResourceId
import placeholders.Basket

/**
 * Composable for the compose implementation of the groceries basket screen
 */

@OptIn(ExperimentalComposeUiApi::class)
@Suppress("LongMethod")
@Composable
internal fun ComposeGroceriesBasket(
    model: GroceriesBasketViewModel = viewModel(),
    viewInteraction: (GroceriesBasketInteraction) -> Unit,
) {
    FenixTheme {
        val scaffoldState = rememberFenixScaffoldState()
        val snackbarHostState = remember { FenixSnackbarHostState() }
        // Loading is the value until the LiveData first emits, so the first frame shows the
        // skeleton rather than an empty screen.
        val state by model.uiState.observeAsState(BasketUiState.Loading)
        val itemsReplacementSelected by model.itemsReplacementUiModel.observeAsState(null)
        val currentFocus = LocalFocusManager.current
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // The content lambda reads state, so the column is recomposed whenever uiState changes.
        scaffoldState.setMainContent {
            Column(modifier = Modifier.fillMaxSize()) {
                // Loading is matched by equality and Success by type. A state that is neither of
                // these nor FallbackError leaves the column empty.
                if (state == Loading || state is Success) {
                    val data = if (state is Success) {
                        (state as Success).basketData
                    } else {
                        // placeholder content shown while the skeleton is loading
                        Basket.skeleton()
                    }
                    // For example, while state is Loading, data is Basket.skeleton() and isLoading
                    // is true, so Skeletizable draws the skeleton version of the BasketScreen.
                    val isLoading = state == Loading
                    Skeletizable(isLoading) {
                        BasketScreen(
                            basketData = data,
                            itemsReplacementSelected = itemsReplacementSelected,
                            isOperationRunning = model.isOperationRunning,
                            isProceedingToCheckout = !model.isBasketEditable(),
                            modifier = Modifier.weight(1F, true),
                            snackBarHostState = snackbarHostState,
                            viewInteraction = viewInteraction,
                        )
                    }
                } else if (state is FallbackError) {
                    // An explicit cast is needed because a delegated property such as state cannot
                    // be smart-cast after the is check.
                    val errorState = state as FallbackError
                    FenixErrorPage(
                        illustration = ErrorPageIllustration.GENERIC,
                        buttonPrimary = ErrorPageButtonSpec(
                            text = stringResource(errorState.primaryButtonRes),
                            onClick = { viewInteraction.invoke(GroceriesBasketInteraction.Retry) },
                        ),
                        buttonSecondary =
                        if (errorState.linkLabelRes != null) {
                            // The secondary button appears only when linkLabelRes is set, and it
                            // sends Dismiss. The primary button always sends Retry.
                            ErrorPageButtonSpec(
                                text = stringResource(errorState.linkLabelRes),
                                onClick = { viewInteraction.invoke(GroceriesBasketInteraction.Dismiss) },
                            )
                        } else {
                            null
                        },
                        title = stringResource(errorState.titleRes),
                        message = stringResource(errorState.subtitleRes),
                    )
                }
            }
        }

        // The Unit key starts this effect once per entry into composition. repeatOnLifecycle
        // cancels both collectors when the lifecycle drops below STARTED and restarts them when it
        // returns, so no snackbar or sheet is handled in the background.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
            ) {
                // Each flow gets its own child coroutine. A collect never returns while its flow
                // is active, so collecting the two flows one after the other would never reach the
                // second.
                launch {
                    model.uiMessages.collectLatest {
                        // Literal message text wins, and the string resource is used only when
                        // message is null.
                        val message = it.message ?: context.getString(it.messageRes)
                        showSnackBar(message, it.type, snackbarHostState)
                    }
                }

                launch {
                    // With collectLatest, a new event cancels a handler that is still running for
                    // the previous one. The fee sheet is built from the state current at that
                    // moment, and it is null unless the state is Success.
                    model.bottomSheetEvents.collectLatest { event ->
                        bottomSheetEventHandler(
                            event = event,
                            feeSheet = (state as? Success)?.basketData?.feeSheet(),
                            scaffoldState = scaffoldState,
                            localFocusManager = currentFocus,
                            viewInteraction = viewInteraction,
                        )
                    }
                }
            }
        }

        // testTagsAsResourceId exposes test tags as resource IDs to UI automation, and this is the
        // reason for the ExperimentalComposeUiApi opt-in.
        FenixScaffold(
            scaffoldState = scaffoldState,
            modifier = Modifier.semantics { testTagsAsResourceId = true },
        )
    }
}

/** The basket screen as its activity sets it: the basket on the activity's view model, its interactions sent to [viewInteraction]. */
@Composable
internal fun GroceriesBasketRoot(viewInteraction: (GroceriesBasketInteraction) -> Unit) {
    // The default viewModel() argument gets the view model from the nearest ViewModelStoreOwner,
    // so the screen shares it with its host.
    ComposeGroceriesBasket(viewInteraction = viewInteraction)
}
