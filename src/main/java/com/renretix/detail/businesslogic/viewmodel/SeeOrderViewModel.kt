package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.extensions.asBrandedCampaignUiModel
import com.renretix.detail.businesslogic.extensions.asOrderInformationUiModel
import com.renretix.detail.businesslogic.repository.SeeOrderInformationRepository
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.entities.domain.SeeOrderInformation
import com.renretix.detail.entities.ui.BrandedCampaignUiModel
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.detail.entities.ui.OrderInformationUiModel
import com.renretix.detail.entities.ui.ProgressStateUiModel
import com.renretix.detail.entities.ui.shelve.ShopDetailShelveUiModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.data.BrandedCampaignState
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.orNoSet
import com.renretix.models.results.MessageType

import kotlinx.coroutines.launch

/**
 * Holds the see-cart button and free delivery progress state for a host screen.
 * @property [model] object with the initial data of the shop shelve
 */
@Deprecated(message = "Now Cart button is in module groceries-shops-cart")
class SeeOrderViewModel(
    private val cartRepository: CartRepository,
    private val seeOrderInformationRepository: SeeOrderInformationRepository,
    private val trackingManager: ShelveDetailTrackingManager,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val freeDeliveryBarTrackingManager: FreeDeliveryBarTrackingManager,
) : ViewModel() {

    /**
     * Set by init; any tracking call before init throws because the property is uninitialised.
     */
    private lateinit var model: ShopDetailShelveUiModel
    private var oldProgressValue = 0.0
    private val _freeDeliveryProgressValue: MutableLiveData<ProgressStateUiModel> = MutableLiveData(
        ProgressStateUiModel()
    )

    private val _freeDeliveryProgress: MutableLiveData<FreeDeliveryProgressUiModel> = MutableLiveData(
        FreeDeliveryProgressUiModel()
    )
    val freeDeliveryProgress: LiveData<FreeDeliveryProgressUiModel> get() = _freeDeliveryProgress

    private val _showProgressComponent: MutableLiveData<Pair<Boolean, FreeDeliveryProgressUiModel?>> = MutableLiveData()
    private var showProgressValue = false

    /**
     * @return live data that provides the free delivery progress data information providing a pair showProgress or not.
     * @property [Boolean] if it should show or not the free delivery progress.
     * @property [FreeDeliveryProgressUiModel] For the case it should show, the data needed to draw the progress bar.
     */
    val showProgressComponent: LiveData<Pair<Boolean, FreeDeliveryProgressUiModel?>> get() = _showProgressComponent

    private var _showSeeCartButton = MediatorLiveData<Boolean>()

    /**
     * @return live data that observes when it should show or hide the See Cart button.
     * @property [Boolean] if it should show or hide the See Cart button.
     */
    val showSeeCartButton: LiveData<Boolean> get() = _showSeeCartButton

    /**
     * observe the start and end values used to animate the free delivery progress bar
     */
    val freeDeliveryProgressValue: LiveData<ProgressStateUiModel> get() = _freeDeliveryProgressValue

    /**
     * observe the order information and calling the animation component validating if the information successfully exists
     */
    private var _buttonSeeOrderInformation: MutableLiveData<OrderInformationUiModel> = MutableLiveData()
    val buttonSeeOrderInformation: LiveData<OrderInformationUiModel> get() = _buttonSeeOrderInformation

    /**
     * observe for Free shipping complete information
     */
    private var _brandedCampaignFreeShipping: MutableLiveData<BrandedCampaignUiModel> = MutableLiveData()
    val brandedCampaignFreeShipping: LiveData<BrandedCampaignUiModel> get() = _brandedCampaignFreeShipping

    /**
     * @property extra a Detailed shop data object with basic information to show on the top's screen
     */
    fun init(extra: ShopDetailShelveUiModel) {
        model = extra
        // Each call adds the cart observable as a source again; MediatorLiveData rejects adding
        // the same source with a different observer, so init is expected once per instance.
        _showSeeCartButton.addSource(cartRepository.onCartItemsChange()) {
            _showSeeCartButton.value = it
        }
        // Refreshing before the progress setup makes the cart observable emit its current value to
        // the source just added.
        refresh()
        initProgressValue(extra.enableFreeDeliveryProgress)
    }

    /**
     * Forces the cart's observable to update its value.
     */
    fun refresh() {
        cartRepository.forceOnCartItemsChange()
    }

    /**
     * Initial configuration to showing the progress bar.
     * @property [isEnableFreeDeliveryFeeProgress] if should or not show the progress bar.
     */
    private fun initProgressValue(isEnableFreeDeliveryFeeProgress: Boolean) {
        // When the feature is disabled no request is made, so showProgressComponent keeps no value
        // and showProgressValue stays false.
        if (isEnableFreeDeliveryFeeProgress) {
            viewModelScope.launch {
                val showData = seeOrderInformationRepository.getInitialProgress(isEnableFreeDeliveryFeeProgress)
                // Stored separately because later order updates and tracking read this flag
                // without waiting on the LiveData.
                showProgressValue = showData.first
                _showProgressComponent.value = showProgressValue to showData.second
            }
        }
    }

    /**
     * Requests the order information and updates the progress bar and see-order button state.
     */
    fun getSeeOrderButtonAnimatorInformation() {
        viewModelScope.launch {
            val orderDomain = seeOrderInformationRepository.getOrderInformation()
            val orderUiModel = orderDomain.asOrderInformationUiModel()
            // Progress values are only produced when the order says to show and the initial
            // progress check enabled the bar; otherwise the default ProgressStateUiModel is
            // posted.
            if (orderDomain.show && showProgressValue) {
                updateProgressValue(orderDomain.totalAmount, orderDomain.freeDeliveryFeeProductAdded)
            } else {
                _freeDeliveryProgressValue.value = ProgressStateUiModel()
            }
            _buttonSeeOrderInformation.value = orderUiModel
            val brandedCampaign = orderUiModel.asBrandedCampaignUiModel()
            // Null when there is no cart result, in which case no free shipping message or toast
            // is shown.
            val brandCampaignTypeApplied = checkoutStateRepository.cartResult?.brandCampaignInformation?.messageType

            if (showFreeShippingCampaignMessage(brandedCampaign, brandCampaignTypeApplied, orderDomain)) {
                _brandedCampaignFreeShipping.value = brandedCampaign
            }

            // Tracking runs after the LiveData updates and repeats the same message check, so the
            // toast event matches what was posted.
            trackBrandedCampaign(orderDomain, brandedCampaign, brandCampaignTypeApplied)
        }
    }

    private fun showFreeShippingCampaignMessage(
        brandedCampaignUiModel: BrandedCampaignUiModel,
        brandCampaignTypeApplied: String?,
        orderInformation: SeeOrderInformation,
    ) = brandedCampaignUiModel.show &&
        freeShippingMsgWithoutBasketSize(brandCampaignTypeApplied) &&
        orderInformation.brandedCampaignState == BrandedCampaignState.APPLY

    /**
     * The free shipping message only applies when the progress bar is hidden, so it never competes
     * with the bar for the same information.
     */
    private fun freeShippingMsgWithoutBasketSize(brandCampaignTypeApplied: String?) =
        !showProgressValue &&
            brandCampaignTypeApplied == MessageType.FREE_SHIPPING.type

    private fun trackBrandedCampaign(
        orderDomain: SeeOrderInformation,
        brandedCampaignUiModel: BrandedCampaignUiModel,
        brandCampaignTypeApplied: String?,
    ) {
        if (orderDomain.show && showProgressValue) {
            trackFDFProgressBarCompleted(
                orderDomain.freeDeliveryFeeProductAdded,
                orderDomain.totalAmount,
                brandedCampaignUiModel,
                orderDomain.brandedCampaignState,
                brandCampaignTypeApplied,
            )
        }

        // Same condition that posted the campaign message, so the toast is tracked only when it
        // was shown.
        if (showFreeShippingCampaignMessage(brandedCampaignUiModel, brandCampaignTypeApplied, orderDomain)) {
            trackingManager.trackToastShown(
                toastType = DELIVERY_FEE_PRODUCT_ADDED,
                screenName = SCREEN_NAME,
                screenType = SHOP_DETAILS,
                shopId = checkoutStateRepository.shopId?.toString(),
                businessType = checkoutStateRepository.cartResult?.businessType,
            )
        }
    }

    private fun trackFDFProgressBarCompleted(
        freeDeliveryFeeProductAdded: Boolean,
        value: Double,
        brandedCampaign: BrandedCampaignUiModel,
        brandedCampaignState: BrandedCampaignState?,
        brandCampaignTypeApplied: String?,
    ) {
        // When a free shipping campaign was just removed, the completion tracking is reset before
        // tracking again, so a later completion can be reported anew.
        if (brandedCampaign.show &&
            brandedCampaignState == BrandedCampaignState.REMOVE &&
            brandCampaignTypeApplied == MessageType.FREE_SHIPPING.type
        ) {
            freeDeliveryBarTrackingManager.resetFDFProgressBar()
        }

        freeDeliveryBarTrackingManager.trackFDFProgressBarCompleted(
            shopId = model.shopId,
            businessType = model.businessType.orNoSet(),
            screenType = SHOP_DETAILS,
            screenName = SCREEN_NAME,
            progressBarName = PROGRESS_BAR_NAME,
            freeDeliveryFeeProductAdded = freeDeliveryFeeProductAdded,
            progressValue = value,
            totalToReachFreeDelivery = _showProgressComponent.value?.second?.total,
        )
    }

    /**
     * Two values required to animate the progress bar: start value and end value.
     * @property [value] the latest total amount of the order.
     */
    private fun updateProgressValue(value: Double, freeDeliveryFeeProductAdded: Boolean) {
        // The previous end value becomes the new start, so the bar animates from where it last
        // stopped; before any update the default model supplies the start, and toNotNullable turns
        // a missing value into a non-null one.
        oldProgressValue = _freeDeliveryProgressValue.value?.to.toNotNullable()
        _freeDeliveryProgressValue.value = ProgressStateUiModel(
            oldProgressValue,
            value,
            freeDeliveryFeeProductAdded,
        )
    }

    companion object {
        private const val DELIVERY_FEE_PRODUCT_ADDED = "delivery_fee_product_added"
        private const val PROGRESS_BAR_NAME = "free_delivery"
        private const val SCREEN_NAME = "GroceriesMenu"
        private const val SHOP_DETAILS = "shop_details"
    }
}
