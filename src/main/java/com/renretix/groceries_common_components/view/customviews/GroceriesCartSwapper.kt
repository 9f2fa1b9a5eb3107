/*
 * Decides whether a shopper who has a saved groceries cart with one vendor must choose before
 * shopping at another vendor, and offers that choice. Each entry point reads the saved cart from
 * GroceriesCartsRepository, compares its vendorId with the current vendor and looks up the current
 * vendor's name through GetVendorNameUseCase. checkCartVendors only reports a ModalState and
 * leaves the caller to show the content built by getCartSwapperModal. validateCurrentCarts shows a
 * ModalDialog itself and reports a SwapOutcome. In both flows, confirming clears the local cart
 * before the caller is told to go on, the other button opens the saved cart by deeplink, and each
 * button press is sent to SwapperTracking with the origin's section and screen.
 */
package com.renretix.groceries_common_components.view.customviews

import android.app.Activity
import android.content.Context
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fenix.atoms.ModalContent
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_common_components.businesslogic.tracking.SwapperTracking
import com.renretix.groceries_common_components.businesslogic.tracking.TrackConstants
import com.renretix.groceries_common_components.businesslogic.usecases.GetVendorNameUseCase
import com.renretix.groceries_common_components.view.customviews.ModalDialog.Result.CloseResult
import com.renretix.groceries_common_components.view.customviews.ModalDialog.Result.ConfirmResult
import com.renretix.groceries_common_components.view.customviews.ModalDialog.Result.OpenCartResult
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import origins.SwapOrigin
import com.renretix.R

class GroceriesCartSwapper(
    sourceContext: Activity,
    private val groceriesCartsRepository: GroceriesCartsRepository,
    private val getVendorNameUseCase: GetVendorNameUseCase,
    private val deeplinkRouter: DeeplinkRouter,
    private val cartSwapperTrackingManager: SwapperTracking
) {

    /**
     * Result of checkCartVendors. Hidden means no choice is needed; ShowModal carries everything
     * getCartSwapperModal needs to build the dialog.
     */
    sealed class ModalState {
        object Hidden : ModalState()

        /**
         * currentVendorName is nullable in the type, but checkCartVendors fills it with an empty
         * string when the lookup gives null, and getCartSwapperModal requires it to be non-null.
         */
        data class ShowModal(
            val currentVendor: Long,
            val currentVendorName: String?,
            val lastVendor: Long,
            val lastVendorName: String,
            val guid: String
        ) : ModalState()
    }

    /**
     * Tells the caller of getCartSwapperModal which button was pressed. CreateCartInteraction is
     * sent only after the local cart has been cleared.
     */
    sealed class ModalInteraction {
        object CreateCartInteraction : ModalInteraction()
        object GoToCurrentCartInteraction : ModalInteraction()
    }

    /**
     * Result of validateCurrentCarts. ProceedOutcome comes when there is no conflict or the
     * shopper chose a new cart; CancelledOutcome comes when the dialog was closed.
     */
    sealed class SwapOutcome {
        object ProceedOutcome : SwapOutcome()
        object CancelledOutcome : SwapOutcome()
    }

    /**
     * Kept as a plain Context, so code that needs an Activity goes back through findActivity.
     */
    private val sourceContext: Context = sourceContext

    fun checkCartVendors(
        currentVendorId: Long,
        origin: SwapOrigin,
        allowInvocation: (ModalState) -> Unit
    ) {
        // The repository read and the name lookup are suspending calls, so the answer comes
        // through the callback rather than as a return value.
        launchCoroutine {
            val lastVendorSavedCart = groceriesCartsRepository.getSavedCart()
            // Example: a saved cart for vendor 7 while the shopper opens vendor 12 gives
            // ShowModal(12, name of 12 or empty, 7, saved name, saved guid). A saved cart for
            // vendor 12, or no saved cart at all, gives Hidden.
            if (lastVendorSavedCart != null && lastVendorSavedCart.vendorId != currentVendorId) {
                // The check is tracked only when a conflict is found, and before the caller is
                // told to show the modal.
                cartSwapperTrackingManager.trackCartCheck(
                    homeSection = origin.getSection(),
                    screenName = origin.getScreen()
                )
                allowInvocation(
                    ModalState.ShowModal(
                        currentVendorId,
                        getVendorNameUseCase(currentVendorId) ?: "",
                        lastVendorSavedCart.vendorId,
                        lastVendorSavedCart.vendorName,
                        lastVendorSavedCart.cartGuid,
                    )
                )
            } else {
                allowInvocation(ModalState.Hidden)
            }
        }
    }

    /**
     * Builds, but does not show, the dialog content for a ShowModal state. Nothing happens to the
     * cart until a button's onClick runs.
     */
    fun getCartSwapperModal(
        modalInfo: ModalState.ShowModal,
        origin: SwapOrigin,
        interaction: (ModalInteraction) -> Unit
    ): ModalContent {
        // Throws NullPointerException if currentVendorName is null. States built by
        // checkCartVendors never hold null here, because it substitutes an empty string.
        val currentVendorName = modalInfo.currentVendorName!!
        val lastVendorName = modalInfo.lastVendorName

        return ModalContent(
            headline = sourceContext.getString(R.string.cart_swapper_title),
            description = sourceContext.getString(
                R.string.cart_swapper_description,
                currentVendorName,
                lastVendorName,
            ),
            actionButton = ModalButtonSpec(
                text = sourceContext.getString(R.string.cart_swapper_create_cart),
                onClick = {
                    launchCoroutine {
                        // The cart is cleared before the caller hears CreateCartInteraction, so
                        // the old vendor's cart is gone by the time the caller reacts.
                        groceriesCartsRepository.clearLocalCart()
                        interaction(ModalInteraction.CreateCartInteraction)
                    }
                    cartSwapperTrackingManager.trackModalEvent(
                        modalEvent = SwapperTracking.ModalEvent.ModalShownEvent(),
                        homeSection = origin.getSection(),
                        screenName = origin.getScreen(),
                        buttonEvent = SwapperTracking.ButtonEvent.ConfirmButton()
                    )
                    cartSwapperTrackingManager.trackCartSwap(
                        lastVendorId = modalInfo.lastVendor,
                        lastVendorName = lastVendorName,
                        homeSection = origin.getSection(),
                        screenName = origin.getScreen(),
                        cartGuid = modalInfo.guid,
                        currentVendorId = modalInfo.currentVendor
                    )
                }
            ),
            secondaryButton = ModalButtonSpec(
                text = sourceContext.getString(R.string.cart_swapper_go_current_cart),
                onClick = {
                    launchCoroutine {
                        // Only reports the choice. The navigation itself is done by
                        // openCartDeeplink below, outside this coroutine.
                        interaction(ModalInteraction.GoToCurrentCartInteraction)
                    }
                    cartSwapperTrackingManager.trackModalEvent(
                        modalEvent = SwapperTracking.ModalEvent.ModalShownEvent(),
                        homeSection = origin.getSection(),
                        screenName = origin.getScreen(),
                        buttonEvent = SwapperTracking.ButtonEvent.CancelButton()
                    )
                    openCartDeeplink(modalInfo.guid, origin)
                }
            )
        )
    }

    /**
     * Unlike checkCartVendors, this shows the dialog itself and answers with a SwapOutcome instead
     * of handing back state.
     */
    fun validateCurrentCarts(
        currentVendorId: Long,
        origin: SwapOrigin.OriginScreen,
        allowInvocation: (SwapOutcome) -> Unit
    ) {
        launchCoroutine {
            checkCurrentVendor(currentVendorId, origin, allowInvocation)
        }
    }

    // Shows the swap dialog when the saved cart belongs to another vendor.
    private suspend fun checkCurrentVendor(
        currentVendorId: Long,
        origin: SwapOrigin,
        allowInvocation: (SwapOutcome) -> Unit
    ) {
        // With no saved cart there is nothing to swap, so the caller may proceed at once and no
        // vendor name is looked up.
        val currentVendorSavedCart = groceriesCartsRepository.getSavedCart() ?: run {
            allowInvocation(SwapOutcome.ProceedOutcome)
            return
        }
        // An unknown vendor name becomes an empty string in the dialog text.
        val currentVendorName = getVendorNameUseCase(currentVendorId) ?: ""
        val lastInteractedVendorId = currentVendorSavedCart.vendorId
        val lastInteractedVendorName = currentVendorSavedCart.vendorName
        val guid = currentVendorSavedCart.cartGuid

        // Same vendor: the saved cart can be kept, so the caller proceeds without any dialog or
        // tracking.
        if (currentVendorSavedCart.vendorId == currentVendorId) {
            allowInvocation(SwapOutcome.ProceedOutcome)
        } else {
            cartSwapperTrackingManager.trackCartCheck(
                homeSection = origin.getSection(),
                screenName = origin.getScreen()
            )
            // The dialog needs an Activity. ModalDisplayTask is handed to runOnUiThread so it runs
            // on the UI thread, whichever thread this coroutine is on.
            val activitySourceContext = sourceContext.findActivity()
            val modalDialog = ModalDialog(activitySourceContext)
            activitySourceContext.findActivity().runOnUiThread(ModalDisplayTask(
                modalSourceContext = activitySourceContext,
                modalDialog = modalDialog,
                currentVendorName = currentVendorName,
                lastVendorName = lastInteractedVendorName,
                result = {
                    when(it) {
                        // Confirming clears the local cart first and only then lets the caller
                        // proceed. The tracking records the confirm button and the swap from the
                        // saved vendor to the current one.
                        ConfirmResult -> {
                            launchCoroutine {
                                groceriesCartsRepository.clearLocalCart()
                                allowInvocation(SwapOutcome.ProceedOutcome)
                            }
                            val trackedModalEvent = SwapperTracking.ModalEvent.ModalShownEvent()
                            val trackedButtonEvent =
                                SwapperTracking.ButtonEvent.ConfirmButton()
                            cartSwapperTrackingManager.trackModalEvent(
                                modalEvent = trackedModalEvent,
                                homeSection = origin.getSection(),
                                screenName = origin.getScreen(),
                                buttonEvent = trackedButtonEvent
                            )
                            cartSwapperTrackingManager.trackCartSwap(
                                lastVendorId = lastInteractedVendorId,
                                lastVendorName = lastInteractedVendorName,
                                homeSection = origin.getSection(),
                                screenName = origin.getScreen(),
                                cartGuid = guid,
                                currentVendorId = currentVendorId
                            )
                        }
                        // Opening the saved cart navigates away without finishing this screen and
                        // sends no SwapOutcome to the caller.
                        OpenCartResult -> {
                            openCartDeeplink(
                                guid = guid,
                                origin = origin
                            )
                            val trackedModalEvent = SwapperTracking.ModalEvent.ModalShownEvent()
                            val trackedButtonEvent =
                                SwapperTracking.ButtonEvent.CancelButton()
                            cartSwapperTrackingManager.trackModalEvent(
                                modalEvent = trackedModalEvent,
                                homeSection = origin.getSection(),
                                screenName = origin.getScreen(),
                                buttonEvent = trackedButtonEvent
                            )
                        }
                        // Closing reports CancelledOutcome so the caller does not continue. It is
                        // tracked as a dismissal that only closes the modal.
                        CloseResult -> {
                            allowInvocation(SwapOutcome.CancelledOutcome)
                            val trackedModalEvent = SwapperTracking.ModalEvent.ModalClosedEvent(
                                TrackConstants.CLICK_LOCATION_CROSS.value
                            )
                            val trackedButtonEvent = SwapperTracking.ButtonEvent.ModalDismissButton(TrackConstants.CLOSE_THE_MODAL_ONLY.value
                            )
                            cartSwapperTrackingManager.trackModalEvent(
                                modalEvent = trackedModalEvent,
                                homeSection = origin.getSection(),
                                screenName = origin.getScreen(),
                                buttonEvent = trackedButtonEvent
                            )
                        }
                        else -> { }
                    }
                }
            ))

        }
    }

    /**
     * Shared by the secondary button of getCartSwapperModal and the OpenCartResult branch of
     * checkCurrentVendor, both of which pass the saved cart's guid.
     */
    private fun openCartDeeplink(
        guid: String,
        origin: SwapOrigin
    ) {
        // Builds a groceries/cart deeplink with the saved cart guid and the origin value, and
        // navigates to it, leaving this screen open.
        deeplinkRouter.resolveDeeplink(
            activity = sourceContext.findActivity(),
            url = DeeplinkBuilder().host("groceries")
                .path("cart").queryParam("cartGuid", guid)
                .queryParam("origin", origin.getValue()).build(false),
            finishActivity = false
        )
    }
}
