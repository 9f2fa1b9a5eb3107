/*
 * Shows the carts hub inside a Fenix bottom sheet whose body follows the view model's UI state:
 * server-driven views, a loading skeleton, an error screen with retry, or an empty screen.
 * onCreate hands the origin extra to the repository, starts loading, and, while the activity is
 * started, collects view-model actions so that a Finish action closes it. A back press and
 * dragging the sheet toward Collapsed both call viewModel.onStop. A removal snackbar with an undo
 * button is driven by the state's show() flag. The deeplink and remove-cart handlers built here
 * are passed into the view model's factory.
 */
package com.renretix.basket.view.activities.baskethub

import com.renretix.alchemist_one.businesslogic.managers.ActionHandler
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.commons.properties.AppProperties
import com.renretix.R
import com.renretix.basket.businesslogic.actions.DeeplinkActionHandler
import com.renretix.basket.businesslogic.actions.RemoveCartActionHandler
import com.renretix.alchemist_one.bus.BusProvider
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.utils.HandleViews
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.basket.alchemistone.types.BasketAlchemistOneTypes
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.basket.alchemistone.component.empty.BasketEmptyScreen
import com.renretix.basket.alchemistone.component.errorpage.BasketErrorScreen
import com.renretix.basket.alchemistone.component.skeleton.BasketVendorItemSkeleton
import com.renretix.basket.services.repositories.BasketAlchemistOneRepository
import com.renretix.basket.view.viewmodel.BasketHubViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.organisms.bottomsheet.rememberBottomSheetState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BasketHubActivity : Hilt_BasketHubActivity() {

    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var repository: BasketAlchemistOneRepository

    @Inject
    lateinit var viewModelFactory: BasketHubViewModel.Factory

    /**
     * Built on first access, which in onCreate is viewModel.load, after super.onCreate has
     * injected the fields. The remove handler's lambda reads viewModel only when it runs, so
     * getDefaultActions can be called from inside this initializer without recursion.
     */
    val viewModel: BasketHubViewModel by viewModels {
        BasketHubViewModel.provideFactory(
            viewModelFactory,
            BrokerParams(repository, BusProvider.get(this@BasketHubActivity)),
            emptyList<ActionHandler>() + getDefaultActions(),
            backgroundDispatcherType = DispatcherType.IO
        )
    }

    /**
     * Null when the intent has no such extra. It is kept so that the error screen's retry reloads
     * with the same value.
     */
    private var origin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is forced on every API level except 26. On 26 the orientation is left as
        // declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        origin = intent?.extras?.getString(PARAM_ORIGIN)

        // Set before load so the repository already holds the origin when loading starts.
        repository.setOriginId(origin)
        viewModel.load(origin)

        // repeatOnLifecycle stops collecting below STARTED and resumes on return. Only Finish is
        // acted on, and every other action is ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collect { action ->
                    when (action) {
                        is BasketHubAction.Finish -> finish()
                        else -> {}
                    }
                }
            }
        }

        setContent {
            FenixTheme {
                // Exposes this activity to the composables below through the local returned by
                // getLocalAlchemistOne.
                CompositionLocalProvider(getLocalAlchemistOne() provides this) {
                    BasketHubScreen()
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun BasketHubScreen() {
        // The sheet opens PartiallyExpanded. Its anchors sit at 0, 52 and 100 percent, taken from
        // the companion constants.
        val fenixScaffold = rememberFenixScaffoldState(
            rememberBottomSheetState(SheetValue.PartiallyExpanded, {
                SheetValue.Collapsed at percent(COLLAPSED_HEIGHT_PERCENT)
                SheetValue.PartiallyExpanded at percent(PARTIALLY_EXPANDED_HEIGHT_PERCENT)
                SheetValue.Expanded at percent(EXPANDED_HEIGHT_PERCENT)
            })
        )
        val snackBarHostState = remember { FenixSnackbarHostState() }
        val scope = rememberCoroutineScope()
        val padding = PaddingValues(bottom = LocalSizingTheme.current.spacingComponent2xlarge)
        // Reassigned on every recomposition of this screen.
        fenixScaffold.title.value = getString(R.string.emptyState_tituloBs_tusCarritos)
        fenixScaffold.setSheetContent {
            this@BasketHubActivity.SheetContent(scope, snackBarHostState)
        }

        // Consumes every back press. Nothing finishes here, so closing depends on what the view
        // model does after onStop.
        BackHandler(true) {
            viewModel.onStop()
        }

        Box {
            FenixScaffold(
                scaffoldState = fenixScaffold,
                modifier = Modifier.testTag("BasketScaffold"),
                overlayColor = Color.Transparent
            )
            FenixSnackbarHost(
                snackbarHostState = snackBarHostState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(padding)
            )

        }

        // Dragging the sheet down from an open position closes the hub
        LaunchedEffect("init") {
            // The key is a constant, so this collector lives as long as the screen and emits on
            // each change of targetValue. Example: dragging down from PartiallyExpanded moves the
            // target to Collapsed while currentValue is still PartiallyExpanded, so onStop fires.
            // A sheet already at Collapsed never triggers it.
            snapshotFlow { fenixScaffold.sheetState.bottomSheetState.draggableState.targetValue }.collect {
                if ((fenixScaffold.sheetState.bottomSheetState.draggableState.currentValue == SheetValue.Expanded ||
                        fenixScaffold.sheetState.bottomSheetState.draggableState.currentValue == SheetValue.PartiallyExpanded) &&
                    fenixScaffold.sheetState.bottomSheetState.draggableState.targetValue == SheetValue.Collapsed
                ) {
                    viewModel.onStop()
                }
            }
        }
    }


    @Composable
    private fun SheetContent(
        scope: CoroutineScope,
        snackBarHostState: FenixSnackbarHostState
    ) {
        Box {
            val state = viewModel.uiState.value
            when (state) {
                is BasketHubState.Content -> {
                    state.response.content.let {
                        Column(
                            Modifier
                                .verticalScroll(rememberScrollState())
                                .testTag("BasketHubHomeScreenSuccess")
                        ) {
                            it.controllers.forEach { view ->
                                HandleViews(view.key, it, ComposableSingletonsBasketHubActivityKt.lambda1)
                            }
                            // Same size as the snackbar host's bottom padding.
                            Spacer(Modifier.height(getFenixSizingTheme().spacingComponent2xlarge))
                        }
                        // Checked on every Content state, so a removal that still leaves carts
                        // also shows the snackbar.
                        HandleSnackBarVisibility(state, scope, snackBarHostState)
                    }
                }

                is BasketHubState.Loading -> {
                    BasketVendorItemSkeleton()
                }

                is BasketHubState.Error -> {
                    // Retry reloads with the origin read in onCreate.
                    BasketErrorScreen { viewModel.load(origin) }

                }
                is BasketHubState.Empty -> {
                    // The snackbar check also runs here, because removing the last cart can lead
                    // to the empty state.
                    BasketEmptyScreen()
                    HandleSnackBarVisibility(state, scope, snackBarHostState)
                }

                else -> {}
            }
        }
    }

    @Composable
    private fun HandleSnackBarVisibility(
        state: BasketHubState,
        scope: CoroutineScope,
        snackBarHostState: FenixSnackbarHostState
    ) {
        // Null for states other than Empty and Content. Both null and false take the dismiss
        // branch below.
        val isRemovedSnackBarOrRemovedState = when (state) {
            is BasketHubState.Empty -> state.show()
            is BasketHubState.Content -> state.show()
            else -> null
        }
        if (isRemovedSnackBarOrRemovedState == true)
            // Keyed by the state object, so recomposing with an equal state does not show the
            // snackbar again; a new unequal state re-runs it. Any visible snackbar is dismissed
            // first so the new one replaces it.
            LaunchedEffect(state) {
                snackBarHostState.currentSnackbarData?.dismiss()
                // Launched in the scope remembered by BasketHubScreen, not the effect's own, so
                // the snackbar is not cancelled when this effect leaves composition. The else
                // branch still dismisses it once the flag turns off.
                scope.launch {
                    // Tracking is called just before the snackbar is shown, once per shown
                    // snackbar.
                    viewModel.trackOpen()
                    snackBarHostState.showSnackbar(
                        message = getString(R.string.snackbar2_eliminasteTuCarrito),
                        actionLabel = getString(R.string.snackbar2_deshacer),
                        state = SnackBarStyle.State.positive,
                        duration = SnackbarDuration.Short,
                        onCLick = {
                            viewModel.undoRemoveCart()

                        }
                    )
                }
            }
        else snackBarHostState.currentSnackbarData?.dismiss()
    }

    /**
     * Called from the viewModel initializer, so deeplinkRouter must already be injected by then.
     */
    override fun getDefaultActions(): List<ActionHandler> {
        // Forwards the component id, cart guid and delete URL of the triggering action to the view
        // model.
        val removeAction = RemoveCartActionHandler {
            viewModel.removeCart(it.componentId, it.cartGuid, it.deleteUrl)
        }
        return listOf(
            DeeplinkActionHandler(WeakReference(this), deeplinkRouter),
            removeAction
        )
    }

    /**
     * Reading this creates the view model if it does not exist yet.
     */
    override fun getAlchemistOneBroker(): AlchemistOneBroker = viewModel.broker

    /**
     * Registers no compose components of its own.
     */
    override val componentDictionary = ComponentComposeDictionary(emptyList())

    /**
     * Covers both the shared Fenix types and the basket-specific types.
     */
    override val componentTypes: Collection<ComponentType> =
        FenixComponentTypes.values().toList() + BasketAlchemistOneTypes.values()

    companion object {
        // Callers put the origin string under this key in the starting intent's extras.
        const val PARAM_ORIGIN = "PARAM_ORIGIN"
        // Sheet heights as percentages, used as anchors in rememberBottomSheetState.
        private const val COLLAPSED_HEIGHT_PERCENT = 0
        private const val PARTIALLY_EXPANDED_HEIGHT_PERCENT = 52
        private const val EXPANDED_HEIGHT_PERCENT = 100
    }

}
