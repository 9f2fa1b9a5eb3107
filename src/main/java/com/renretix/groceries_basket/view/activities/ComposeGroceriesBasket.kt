package com.renretix.groceries_basket.view.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.rememberScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.templates.ErrorPageButton
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesBasketViewModel
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_basket.view.helpers.bottomSheetEventHandler
import com.renretix.groceries_basket.view.helpers.showSnackBar
import com.renretix.groceries_basket.view.uimodels.BasketUiState
import com.renretix.groceries_basket.view.uimodels.BasketUiState.Failed
import com.renretix.groceries_basket.view.uimodels.BasketUiState.Loading
import com.renretix.groceries_basket.view.uimodels.BasketUiState.Success
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import placeholders.Basket
import z2.r_2

/**
 * Composable for the compose implementation of the groceries basket screen
 */

@Suppress("LongMethod")
@Composable
internal fun ComposeGroceriesBasket(
    model: GroceriesBasketViewModel = viewModel(),
    viewInteraction: (GroceriesBasketInteraction) -> Unit,
) {
    FenixTheme {
        val scaffoldState = rememberScaffoldState()
        // Remembered so the snackbar host survives recompositions and queued snackbars are not
        // lost.
        val snackbarHostState = remember { FenixSnackbarHostState() }
        // Until the LiveData emits, the screen starts in Loading and shows the skeleton.
        val state by model.uiState.observeAsState(BasketUiState.Loading)
        // Null means no replacement item has been selected yet.
        val itemsReplacementSelected by model.getItemsReplacementSelected().observeAsState(null)
        val currentFocus = LocalFocusManager.current
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        scaffoldState.setMainContent {
            Column(modifier = Modifier.fillMaxSize()) {
                // Loading and Success share one layout so the skeleton and the real basket occupy
                // the same structure; any other state except Failed leaves the column empty.
                if (state == Loading || state is Success) {
                    val data = if (state is Success) {
                        (state as Success).data
                    } else {
                        // placeholder content shown while the skeleton is loading
                        Basket.skeleton()
                    }
                    // The skeleton overlay is drawn only while loading; on Success the same
                    // BasketScreen renders real data.
                    val isLoading = state == Loading
                    Skeleton(isLoading) {
                        BasketScreen(
                            basket = data,
                            replacementItemSelected = itemsReplacementSelected,
                            canModifyBasket = model.isBasketEditable(),
                            isButtonEnabled = model.isCheckoutEnabled(),
                            modifier = Modifier.weight(1F, true),
                            snackbarHostState = snackbarHostState,
                            viewInteraction = viewInteraction,
                        )
                    }
                } else if (state is Failed) {
                    // The smart cast is not available on a delegated property, so the state is
                    // cast explicitly.
                    val errorState = state as Failed
                    FenixErrorPage(
                        illustrationType = ErrorPageIllustration.GENERIC,
                        firstButton = ErrorPageButton(
                            text = stringResource(errorState.message),
                            onClick = { viewInteraction.invoke(GroceriesBasketInteraction.Retry) },
                        ),
                        secondaryButton =
                        if (errorState.hasSecondaryAction()) {
                            // The second button appears only when the failure provides a secondary
                            // action; it dismisses instead of retrying.
                            ErrorPageButton(
                                text = stringResource(errorState.secondaryMessage),
                                onClick = { viewInteraction.invoke(GroceriesBasketInteraction.Dismiss) },
                            )
                        } else {
                            null
                        },
                        title = stringResource(errorState.title),
                        subTitle = stringResource(errorState.subtitle),
                    )
                }
            }
        }

        // Keyed on Unit, so the effect starts once per composition; repeatOnLifecycle cancels both
        // collectors when the lifecycle drops below STARTED and restarts them on return, so no
        // snackbar or sheet event is handled while the screen is stopped.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
            ) {
                launch {
                    // collectLatest cancels a snackbar still being shown when a newer message
                    // arrives, so only the latest one finishes.
                    model.getSnackBarMessages().collectLatest {
                        // A ready-made message text wins; the resource id is resolved only when
                        // message is null.
                        val message = it.message ?: context.getString(it.messageRes)
                        showSnackBar(message, it.type, snackbarHostState)
                    }
                }

                launch {
                    // Each visibility event is passed to the handler with the focus manager, so
                    // focus can be cleared as the sheet opens or closes.
                    model.getVisibilityBottomSheet().collectLatest { event ->
                        bottomSheetEventHandler(
                            event = event,
                            scaffoldState = scaffoldState,
                            focusManager = currentFocus,
                            viewInteraction = viewInteraction,
                        )
                    }
                }
            }
        }

        // The bottom sheet shares the scaffold state that holds the main content, so sheet events
        // drive this same scaffold.
        FenixBottomSheet(
            scaffoldState = scaffoldState,
            modifier = Modifier.semantics { r_2.a(this) },
        )
    }
}
