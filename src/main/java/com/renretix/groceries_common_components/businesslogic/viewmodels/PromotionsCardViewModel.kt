/*
 * Holds the promotion card's UI state for a Compose view and drives it through use cases.
 * onInitializeData must run first: it stores the initialization data, builds the card, publishes
 * its mapped UI model and sends on-load tracking. The click handler and refresh read that stored
 * data, so before initialization they fall back to defaults or return early. The view sees state
 * only through the read-only promotionCardUiModel flow.
 */
package com.renretix.groceries_common_components.businesslogic.viewmodels

import androidx.lifecycle.ViewModel

import com.renretix.commons.util.extensions.toNotNullable

import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.groceries_common_components.businesslogic.tracking.TrackingTrigger
import com.renretix.groceries_common_components.businesslogic.usecases.FilterSXTrackAndSend
import com.renretix.groceries_common_components.businesslogic.usecases.promotions_card.GetLatestPromotionCardForVendorUseCase
import com.renretix.groceries_common_components.businesslogic.usecases.promotions_card.HandleViewInteractionUseCase
import com.renretix.groceries_common_components.businesslogic.usecases.promotions_card.InitializeComponentUseCase
import com.renretix.groceries_common_components.view.customviews.compose.PromotionCardInteraction

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import com.renretix.models.extensions.orZero

import mappers.mapToPromotionCardUiModel

import promotions.PromotionCardUiModel
import promotions.PromotionInitializationData

public class PromotionsCardViewModel(
    private val initializeData: InitializeComponentUseCase,
    private val getLatestPromotionCardForVendor: GetLatestPromotionCardForVendorUseCase,
    private val handleViewInteraction: HandleViewInteractionUseCase,
    private val filterSXTrackAndSend: FilterSXTrackAndSend,
) : ViewModel() {
    /**
     * Starts with a default model so collectors have a value before initialization finishes.
     */
    private val _promotionCardUiModel = MutableStateFlow(PromotionCardUiModel())

    private var initializationData: PromotionInitializationData? = null

    public val promotionCardUiModel: StateFlow<PromotionCardUiModel> = _promotionCardUiModel.asStateFlow()

    private fun reemitUiModel() {
        _promotionCardUiModel.value = _promotionCardUiModel.value.copy()
    }

    public fun onCallToActionClick(viewInteraction: PromotionCardInteraction) {
        when (viewInteraction) {
            is PromotionCardInteraction.CallToActionClicked -> launchCoroutine(this) {
                // Until onInitializeData has stored data, the vendor id falls back through orZero
                // and the flag through toNotNullable.
                val vendorId = initializationData?.vendor?.vendorId.orZero()
                val isPromotionCard = initializationData?.isPromotionCard.toNotNullable()
                handleViewInteraction.handleCallToActionClick(vendorId, isPromotionCard, viewInteraction)
                reemitUiModel()
            }
        }
    }

    public fun onInitializeData(initializationData: PromotionInitializationData) {
        launchCoroutine(this) {
            // Stored before the use case runs, so later click and refresh calls read this data.
            this@PromotionsCardViewModel.initializationData = initializationData

            val promotionCard = initializeData.initializeComponent(initializationData)
            _promotionCardUiModel.emit(mapToPromotionCardUiModel(promotionCard))

            // A missing promotion or tracking list gives an empty list, which is still passed on
            // with the ON_LOAD trigger.
            val itemsToTrack = promotionCard.promotion?.trackingData.orEmpty()
            filterSXTrackAndSend.filterAndSend(itemsToTrack, TrackingTrigger.ON_LOAD)
        }
    }

    public fun refreshPromotionCardData() {
        launchCoroutine(this) {
            // Refresh applies only to promotion cards; it also stops when no vendor has been
            // stored.
            if (!initializationData?.isPromotionCard.toNotNullable()) {
                return@launchCoroutine
            }
            val promotionCardData = initializationData?.vendor ?: return@launchCoroutine
            // A null result from the fetch leaves the current model unchanged.
            getLatestPromotionCardForVendor.fetchLatestForVendor(promotionCardData.vendorId)?.let { promotionCard ->
                _promotionCardUiModel.emit(mapToPromotionCardUiModel(promotionCard))
            }
        }
    }
}
