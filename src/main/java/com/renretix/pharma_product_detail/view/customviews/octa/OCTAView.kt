/*
 * Renders a product's quantity octa as a Compose stepper whose changes are pushed to the cart
 * through a view model keyed by the component id, with the confirmed result fed back into the
 * view. SetComposeContent resolves the host activity, the cart swapper and the view model, then
 * collects the view model's interactions to move octaState to Success or ResetState. Each stepper
 * change goes to handleStepperInteraction, which cancels the pending job, waits while the stepper
 * is open, marks UpdatingState and calls upsertItemIntoCart. actualAmount holds the last confirmed
 * quantity and proposedAmount the shown one; the two are synced only while the stepper is closed.
 */
package com.renretix.pharma_product_detail.view.customviews.octa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import cartswapperdi.CartSwapperEntryPoint

import com.renretix.alchemist.lite.model.event.PublishEvent
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.molecules.FenixOctaStepperV2
import com.renretix.pharma_product_detail.businesslogic.viewmodels.OCTAViewModel
import com.renretix.pharma_product_detail.extensions.swapCart
import com.renretix.pharma_product_detail.utils.ProductDetailEvents

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import origins.SwapOrigin

class OCTAView : BaseComponentView<ComponentDTO>() {

    /**
     * Reassigned on every composition of SetComposeContent; reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OCTAViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        // The cast throws ClassCastException under any other host; the activity is needed for its
        // broker and component manager.
        val context = LocalContext.current as AlchemistOneActivity
        val cartSwapper = EntryPointAccessors.fromActivity(context, CartSwapperEntryPoint::class.java).cartSwapper()
        // Keying by the component id gives each component its own view model in the store; a null
        // id falls back to the default key for the class.
        val viewModel = viewModel<OCTAViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            key = getComponent()?.id,
            factory = null,
        )
        componentViewModel = viewModel
        // The event handler is set on every composition, before initialize, so later upsert results can
        // publish on the current event bus.
        componentViewModel.eventHandler = context.broker.eventHandler
        // initialize is called on every composition, not only the first.
        getComponent()?.let { componentViewModel.initialize(it, context.getComponentManager()) }

        val octaContent by remember {
            // The cast fails if the component content is not an OctaContent or the component is null.
            derivedStateOf { getComponent()?.content as OctaContent }
        }

        val coroutineScope = rememberCoroutineScope()
        // Holds the pending upsert coroutine so the next stepper change can cancel it.
        val job = remember { mutableStateOf<Job?>(null) }
        val isShowingStepper = remember { mutableStateOf(false) }
        // Starts in ResetState, which the when below ignores, so the amounts stay at 0 until a
        // Success arrives.
        var octaState = remember { mutableStateOf<OctaState>(OctaState.ResetState) }
        // Changed only by a Success state while the stepper is closed; starts at 0.
        val actualAmount = remember { mutableStateOf(0) }
        val proposedAmount = remember { mutableStateOf(0) }
        // 1f normally, 0.4f while an upsert is pending; set back to 1f on Idle or Success with the
        // stepper closed.
        val opacityState = remember { mutableStateOf(value = 1f) }

        // True only in UpdatingState, so Success or ResetState both re-enable taps.
        val shouldDisplayPendingReset = octaState.value == OctaState.UpdatingState

        // Runs once per interaction the view model posts, an equal one included (a second refusal in
        // a row must end the UpdatingState too); a recomposition neither sets octaState again nor
        // republishes the cart status event.
        LaunchedEffect(componentViewModel) {
            componentViewModel.viewInteraction.asFlow().collect { state ->
                when (state) {
                    is OCTAViewModel.ViewInteraction.OnUpsertSuccess -> {
                        octaState.value = OctaState.Success(state.quantity)
                        componentViewModel.eventHandler.bus.emit(
                            PublishEvent::class,
                            PublishEvent(
                                id = ProductDetailEvents.UPDATE_CART_STATUS.event,
                                _trigger = EventTrigger.NONE.name,
                            ),
                            Dispatchers.Default,
                        )
                    }

                    OCTAViewModel.ViewInteraction.Cleared -> {
                        octaState.value = OctaState.ResetState
                    }

                    else -> {}
                }
            }
        }

        // Example: Success(3) with the stepper closed sets both amounts to 3; with it open the
        // stepper keeps the user's value, and because isShowingStepper is read here the sync runs
        // on the recomposition after it closes.
        when (val state = octaState.value) {
            OctaState.IdleState -> {
                if (!isShowingStepper.value) {
                    proposedAmount.value = actualAmount.value
                    opacityState.value = 1f
                }
            }

            is OctaState.Success -> {
                if (!isShowingStepper.value) {
                    actualAmount.value = state.quantity
                    proposedAmount.value = state.quantity
                    opacityState.value = 1f
                }
            }

            else -> {}
        }

        // While an upsert is pending the octa takes no taps.
        FenixOctaStepperV2(
            modifier = modifier,
            isReadOnly = shouldDisplayPendingReset,
            isShowingStepper = isShowingStepper,
            canDecrementToZero = true,
            isDecrementAllowed = true,
            amount = proposedAmount,
            maxAmount = MAX_ITEMS,
            stepperDelay = DELAY,
            // The first add (a tap on the octa) goes on only once the cart swapper lets the page's shop have the cart.
            validateAfterClick = {
                swapCart(
                    cartSwapper,
                    context,
                    SwapOrigin.OriginScreen(),
                )
            },
            onValueChanged = { quantity ->
                handleStepperInteraction(
                    stepperState = StepperState(isShowingStepper, actualAmount, proposedAmount, octaState, opacityState),
                    componentParams = StepperComponentParams(
                        componentViewModel = componentViewModel,
                        octaContent = octaContent,
                        component = getComponent(),
                    ),
                    onSetJob = { newJob ->
                        job.value = newJob
                    },
                    onCancelJob = { job.value?.cancel() },
                    quantity = quantity,
                    coroutineScope = coroutineScope,
                )
            },
        )
    }

    // Cancels any pending update and, when the amount changed, schedules the cart upsert.
    private fun handleStepperInteraction(
        stepperState: StepperState,
        componentParams: StepperComponentParams,
        onSetJob: (job: Job) -> Unit,
        onCancelJob: () -> Unit,
        quantity: Int,
        coroutineScope: CoroutineScope,
    ) {
        // Cancelling first means only the last value within the delay survives: taps to 1, 2 and 3
        // inside 1500 ms send just quantity 3.
        onCancelJob()
        // Closing the stepper at 0 also skips the delay below, so removal is sent at once.
        if (quantity == 0) stepperState.isShowingStepper.value = false
        // Going back to the confirmed amount schedules nothing, and the cancel above has already
        // dropped the earlier pending change.
        if (stepperState.actualAmount.value != quantity) {
            onSetJob(
                coroutineScope.launch {
                    if (stepperState.isShowingStepper.value) {
                        // Waits DELAY (1500 ms) for further taps; a cancel during this wait stops
                        // the job before any state changes.
                        delay(DELAY)
                    }
                    // UpdatingState makes the octa read-only and sets its opacity to 0.4 until the
                    // view model reports back.
                    stepperState.octaState.value = OctaState.UpdatingState
                    stepperState.opacityState.value = 0.4f

                    // With a null component no upsert is requested.
                    componentParams.component?.apply {
                        componentParams.componentViewModel.upsertItemIntoCart(
                            component = this,
                            content = componentParams.octaContent,
                            quantity = quantity,
                        )
                    }
                },
            )
        }

        // Set whether or not an upsert was scheduled, so the shown amount follows every tap at
        // once.
        stepperState.proposedAmount.value = quantity
    }

    /**
     * Bundles the remembered states so handleStepperInteraction can write them outside the
     * composable.
     */
    data class StepperState(
        val isShowingStepper: MutableState<Boolean>,
        val actualAmount: MutableState<Int>,
        val proposedAmount: MutableState<Int>,
        val octaState: MutableState<OctaState>,
        val opacityState: MutableState<Float>,
    )

    /**
     * Captures the view model, content and component at composition time for use inside the
     * launched job.
     */
    data class StepperComponentParams(
        val componentViewModel: OCTAViewModel,
        val octaContent: OctaContent,
        val component: ComponentDTO?,
    )

    companion object {
        /**
         * Passed as maxAmount, capping the stepper at 99.
         */
        private const val MAX_ITEMS = 99
        private const val DELAY = 1500L
    }

    sealed class OctaState {
        object ResetState : OctaState()
        /**
         * As a data class, two Success values are equal only when quantity and maxItems both
         * match; maxItems defaults to 99.
         */
        data class Success(val quantity: Int, private val maxItems: Int = MAX_ITEMS) : OctaState()
        object IdleState : OctaState()
        object UpdatingState : OctaState()
    }
}
