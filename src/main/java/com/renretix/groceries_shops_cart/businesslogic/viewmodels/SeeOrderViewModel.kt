/*
 * Backs the see-order button on a shop screen by exposing LiveData for the button's visibility,
 * the navigation state, the order information, the free delivery progress bar and the branded
 * free-shipping message. init stores the initial data, mirrors cart item changes into the button's
 * visibility, then forces the cart repository to emit. A click posts a solving state, routes a
 * dependencies-solver deeplink through DeeplinkServiceRouter, and posts either NavigateToCart or
 * the failed state. showProgressValue is set only by initProgressValue, reached through
 * startLegacyFreeDeliveryFee, and it gates the progress update, the completion tracking and the
 * free-shipping message in getSeeOrderButtonAnimatorInformation.
 */
package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonInitialData
import com.renretix.groceries_shops_cart.businesslogic.entities.SeeOrderInformation
import com.renretix.groceries_shops_cart.businesslogic.tracking.FreeDeliveryBarTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.GroceriesSeeOrderTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.ToastScreenName
import com.renretix.groceries_shops_cart.businesslogic.tracking.ToastScreenType
import com.renretix.groceries_shops_cart.businesslogic.tracking.ToastType
import com.renretix.groceries_shops_cart.extensions.asBrandedCampaignUiModel
import com.renretix.groceries_shops_cart.extensions.asOrderInformationUiModel
import com.renretix.groceries_shops_cart.extensions.enableFreeDelivery
import com.renretix.groceries_shops_cart.view.uimodels.BrandedCampaignUiModel
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.groceries_shops_cart.view.uimodels.OrderInformationUiModel
import com.renretix.groceries_shops_cart.view.uimodels.ProgressStateUiModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.data.BrandedCampaignState
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.results.MessageType
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "LongParameterList")
class SeeOrderViewModel(
    private val cartRepository: CartRepository,
    private val seeOrderInformationRepository: SeeOrderInformationRepository,
    private val trackingManager: GroceriesSeeOrderTrackingManager,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val shopDataRepository: ShopDataRepository,
    private val freeDeliveryBarTrackingManager: FreeDeliveryBarTrackingManager,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : ViewModel() {

    /**
     * Stored by init; onSeeMyOrderClicked reads its vendorId for the deeplink query parameter.
     */
    private var initialData: SeeCartButtonInitialData? = null

    private var _showSeeCartButton: MediatorLiveData<Boolean> = MediatorLiveData()
    val showSeeCartButton: LiveData<Boolean>
        get() = _showSeeCartButton

    private val _cartNavigationState = MutableLiveData<CartNavigationState>()
    val cartNavigationState: LiveData<CartNavigationState>
        get() = _cartNavigationState

    private val _viewInteraction = MutableLiveData<ViewInteraction>()
    val viewInteraction: LiveData<ViewInteraction>
        get() = _viewInteraction

    private var _buttonSeeOrderInformation: MutableLiveData<OrderInformationUiModel> = MutableLiveData()
    val buttonSeeOrderInformation: LiveData<OrderInformationUiModel>
        get() = _buttonSeeOrderInformation

    /**
     * Starts from a default ProgressStateUiModel, so the first updateProgressValue has a start
     * value to read.
     */
    private val _freeDeliveryProgressValue: MutableLiveData<ProgressStateUiModel> = MutableLiveData(ProgressStateUiModel())
    val freeDeliveryProgressValue: LiveData<ProgressStateUiModel>
        get() = _freeDeliveryProgressValue

    /**
     * Holds the `to` value of the previous progress state; updateProgressValue overwrites it on
     * each call and uses it as the start of the next state.
     */
    private var oldProgressValue: Double = 0.0

    private val _freeDeliveryProgress: MutableLiveData<FreeDeliveryProgressUiModel> = MutableLiveData(FreeDeliveryProgressUiModel())
    val freeDeliveryProgress: LiveData<FreeDeliveryProgressUiModel>
        get() = _freeDeliveryProgress

    private val _showProgressComponent: MutableLiveData<Pair<Boolean, FreeDeliveryProgressUiModel?>> = MutableLiveData()
    val showProgressComponent: LiveData<Pair<Boolean, FreeDeliveryProgressUiModel?>>
        get() = _showProgressComponent

    /**
     * Stays false until the coroutine in initProgressValue finishes. While false, the progress bar
     * is reset instead of advanced and no completion is tracked, and it is also one of the
     * conditions for showing the free-shipping message.
     */
    private var showProgressValue: Boolean = false

    private var _brandedCampaignFreeShipping: MutableLiveData<BrandedCampaignUiModel> = MutableLiveData()
    val brandedCampaignFreeShipping: LiveData<BrandedCampaignUiModel>
        get() = _brandedCampaignFreeShipping
    /**
     * Mirrors every emission of cartRepository.onCartItemsChange straight into showSeeCartButton,
     * then forces one emission so the button's state is set without waiting for a cart change.
     */
    fun init(initialData: SeeCartButtonInitialData) {
        this.initialData = initialData
        viewModelScope.launch {
            // Mirror the cart items changes into the see cart button visibility
            _showSeeCartButton.addSource(cartRepository.onCartItemsChange()) { amount ->
                _showSeeCartButton.value = amount
            }
            // Runs after addSource, so the forced emission reaches the source that was just
            // attached.
            refresh()
        }
    }
    fun onSeeMyOrderClicked() {
        // The onError lambda turns a failure in the block into the
        // SolvingPurchaseDependenciesFailed state.
        launchTaskViewModel(onError = {
            onSolveDependenciesFailed()
        }) {
            // Posted before the router call, so observers see the solving state while the
            // dependencies are being resolved.
            _cartNavigationState.postValue(CartNavigationState.SolvingPurchaseDependencies)

            val intent =
                DeeplinkBuilder(HOST).path(PATH)
                    .queryParam(VENDOR_ID_PARAM, initialData?.vendorId.toString())
                    .build()

            // Comparing with `== true` counts both false and null as failure; for example, a null
            // result from the router posts SolvingPurchaseDependenciesFailed.
            handleSolveDependenciesResult(deeplinkServiceRouter(intent, Boolean::class.java) == true)
        }
    }

    fun refresh() {
        // The cart repository's emission flows through the mediator source set up in init and
        // updates showSeeCartButton again.
        cartRepository.forceOnCartItemsChange()
    }

    /**
     * Asks the view to show the groceries free delivery fee component for the current shop's id;
     * it posts nothing when there is no current shop.
     */
    fun startFreeDeliveryFeeComponent() {
        viewModelScope.launch {
            shopDataRepository.getCurrent()?.let { shop ->
                _viewInteraction.postValue(ViewInteraction.ShowGroceriesFreeDeliveryFee(shop.id.toString()))
            }
        }
    }
    /**
     * Works out whether the current vendor has free delivery enabled and, if it does, loads the
     * initial progress state; it does nothing when there is no current shop.
     */
    fun startLegacyFreeDeliveryFee() {
        viewModelScope.launch {
            shopDataRepository.getCurrent()?.let { vendor ->
                initProgressValue(vendor.enableFreeDelivery())
            }
        }
    }

    private fun handleSolveDependenciesResult(success: Boolean) {
        if (success) _cartNavigationState.postValue(CartNavigationState.NavigateToCart)
        else _cartNavigationState.postValue(CartNavigationState.SolvingPurchaseDependenciesFailed)
    }

    /**
     * When showProgress is false, no coroutine starts and showProgressValue keeps its previous
     * value.
     */
    private fun initProgressValue(showProgress: Boolean) {
        if (showProgress) {
            viewModelScope.launch {
                val initialProgress = seeOrderInformationRepository.getInitialProgress(showProgress)
                showProgressValue = initialProgress.first
                // The second element of the pair is kept here, and trackFDFProgressBarCompleted
                // later reads its total.
                _showProgressComponent.value = Pair(showProgressValue, initialProgress.second)
            }
        }
    }
    private fun onSolveDependenciesFailed() {
        _cartNavigationState.postValue(CartNavigationState.SolvingPurchaseDependenciesFailed)
    }

    /**
     * Loads the order information, updates or resets the progress bar, publishes the button model,
     * may publish the free-shipping campaign message, and then starts the tracking.
     */
    fun getSeeOrderButtonAnimatorInformation() {
        viewModelScope.launch {
            val seeOrderInformation = seeOrderInformationRepository.getOrderInformation()
            val freeDeliveryUIModel = seeOrderInformation.asOrderInformationUiModel()
            // For example, with show true, showProgressValue true and totalAmount 12.5, the bar
            // moves from the previous `to` value to 12.5. In any other case it is reset to a
            // default ProgressStateUiModel.
            if (seeOrderInformation.show && showProgressValue) {
                updateProgressValue(seeOrderInformation.totalAmount, seeOrderInformation.freeDeliveryFeeProductAdded)
            } else {
                _freeDeliveryProgressValue.value = ProgressStateUiModel()
            }
            _buttonSeeOrderInformation.value = freeDeliveryUIModel

            val brandedCampaignUiModel = freeDeliveryUIModel.asBrandedCampaignUiModel()
            // Null when the checkout state holds no cart result or no campaign information.
            val brandCampaignTypeApplied = checkoutStateRepository.cartResult?.brandCampaignInformation?.messageType

            if (showFreeShippingCampaignMessage(brandedCampaignUiModel, brandCampaignTypeApplied, seeOrderInformation)) {
                _brandedCampaignFreeShipping.value = brandedCampaignUiModel
            }
            trackBrandedCampaign(seeOrderInformation, brandedCampaignUiModel, brandCampaignTypeApplied)
        }
    }
    /**
     * True only when the progress bar is not active and the applied campaign's message type
     * matches FREE_SHIPPING.
     */
    private fun freeShippingMsgWithoutBasketSize(brandCampaignTypeApplied: String?): Boolean =
        !showProgressValue && brandCampaignTypeApplied == MessageType.FREE_SHIPPING.type

    /**
     * Requires an updated campaign model, the free-shipping type with no active progress bar, and
     * a campaign state of APPLY. The tracking below reuses the same check, so the toast is tracked
     * under the same conditions under which the message is published.
     */
    private fun showFreeShippingCampaignMessage(
        brandedCampaignUiModel: BrandedCampaignUiModel,
        brandCampaignTypeApplied: String?,
        seeOrderInformation: SeeOrderInformation
    ): Boolean =
        brandedCampaignUiModel.updated &&
            freeShippingMsgWithoutBasketSize(brandCampaignTypeApplied) &&
            seeOrderInformation.brandedCampaignState == BrandedCampaignState.APPLY

    private fun trackBrandedCampaign(
        seeOrderInformation: SeeOrderInformation,
        brandedCampaignUiModel: BrandedCampaignUiModel,
        brandCampaignTypeApplied: String?
    ) {
        // Runs in its own coroutine after the LiveData updates; nothing is tracked when there is
        // no current shop.
        viewModelScope.launch {
            shopDataRepository.getCurrent()?.let {
                with(seeOrderInformation) {
                    // Uses the same gate as the progress update above, so completion is tracked
                    // only when the bar was advanced.
                    if (show && showProgressValue) {
                        trackFDFProgressBarCompleted(
                            it.id.toLong(),
                            it.businessTypeId,
                            freeDeliveryFeeProductAdded,
                            totalAmount,
                            brandedCampaignUiModel,
                            brandedCampaignState,
                            brandCampaignTypeApplied
                        )
                    }
                }
                if (showFreeShippingCampaignMessage(brandedCampaignUiModel, brandCampaignTypeApplied, seeOrderInformation)) {
                    trackingManager.trackToastShown(
                        it.id.toString(),
                        it.businessTypeId,
                        ToastScreenName.SHOP_MENU,
                        ToastScreenType.SHOP_DETAILS,
                        ToastType.DELIVERY_FEE_PRODUCT_ADDED
                    )
                }
            }
        }
    }

    private fun trackFDFProgressBarCompleted(
        shopId: Long,
        businessTypeId: String,
        freeDeliveryFeeProductAdded: Boolean,
        totalAmount: Double,
        brandedCampaignUiModel: BrandedCampaignUiModel,
        brandedCampaignState: BrandedCampaignState,
        brandCampaignTypeApplied: String?
    ) {
        // When an updated free-shipping campaign has just been removed, the progress bar tracking
        // is reset before the completion is tracked again.
        if (
            brandedCampaignUiModel.updated &&
                brandedCampaignState == BrandedCampaignState.REMOVE &&
                brandCampaignTypeApplied == MessageType.FREE_SHIPPING.type
        ) {
            freeDeliveryBarTrackingManager.resetFDFProgressBar()
        }
        freeDeliveryBarTrackingManager.trackFDFProgressBarCompleted(
            shopId,
            businessTypeId,
            SHOP_DETAILS,
            SCREEN_NAME,
            PROGRESS_BAR_NAME,
            freeDeliveryFeeProductAdded,
            totalAmount,
            _showProgressComponent.value?.second?.total
        )
    }

    private fun updateProgressValue(totalAmount: Double, freeDelivery: Boolean) {
        // For example, if the current state's `to` is 8.0 and totalAmount is 12.5, the new state
        // runs from 8.0 to 12.5 together with the freeDelivery flag.
        oldProgressValue = _freeDeliveryProgressValue.value?.to.toNotNullable()
        _freeDeliveryProgressValue.value = ProgressStateUiModel(oldProgressValue, totalAmount, freeDelivery)
    }

    /**
     * Values posted to cartNavigationState during the button click flow.
     */
    sealed class CartNavigationState {
        object None : CartNavigationState()
        object SolvingPurchaseDependencies : CartNavigationState()
        object SolvingPurchaseDependenciesFailed : CartNavigationState()
        object NavigateToCart : CartNavigationState()
    }

    sealed class ViewInteraction {
        /**
         * Carries the shop id as a string for the view to open the free delivery fee component.
         */
        data class ShowGroceriesFreeDeliveryFee(val vendorId: String) : ViewInteraction()
    }

    companion object {
        /**
         * The host for the navigation to the dependencies-solver (when clicked the button)
         */
        private const val HOST = "groceries"

        /**
         * The path for the navigation to the dependencies-solver
         */
        private const val PATH = "dependencies-solver"

        /**
         * The name of the parameter of the vendor id query param for the intent
         */
        private const val VENDOR_ID_PARAM = "vendorId"
        /**
         * The tracking values below are passed to trackFDFProgressBarCompleted on every call.
         */
        private const val SHOP_DETAILS = "shop_details"
        private const val SCREEN_NAME = "GroceriesMenu"
        private const val PROGRESS_BAR_NAME = "free_delivery"
    }
}
