package com.renretix.orderstatus.utils.helper

import com.renretix.orderstatus.services.repositories.flag.FlagsRepository

/**
 * The order status flags as last answered: the app's start-up flags (module, map, cards, error
 * connection, detail refactor, tips, web detail) are set by the flags initialization, the screen
 * flags by [update] from the order status [FlagsRepository]. Every flag is off until answered.
 */
object OrderStatusFlagState {

    var orderStatusModuleEnabled = false
    var orderStatusMapEnabled = false
    var orderStatusCardsEnabled = false
    var errorConnectionEnabled = false
    var orderStatusDetailRefactor = false
    var riderTipsEnabled = false
    var orderDetailWebEnabled = false

    var hideCallToVendor = false
    private var abTestVendorDelivery = false
    private var canceledScreenEnabled = false
    private var feedbackWebReviewForRider = false
    private var feedbackWebReviewForVertical = false
    private var newVerticalsReview = false

    val isOrderStatusModuleEnabled: Boolean get() = orderStatusModuleEnabled
    val isOrderStatusMapEnabled: Boolean get() = orderStatusMapEnabled
    val isOrderStatusCardsEnabled: Boolean get() = orderStatusCardsEnabled
    val isOrderStatusDetailRefactor: Boolean get() = orderStatusDetailRefactor

    fun isOrderDetailWebEnabled(): Boolean = orderDetailWebEnabled
    fun isAbTestVendorDeliveryEnabled(): Boolean = abTestVendorDelivery
    fun isCanceledEnabled(): Boolean = canceledScreenEnabled
    fun isFeedbackWebReviewForRider(): Boolean = feedbackWebReviewForRider
    fun isFeedbackWebReviewForVertical(): Boolean = feedbackWebReviewForVertical
    fun isNewVerticalsReview(): Boolean = newVerticalsReview

    /** Asks [flagsRepository] for the screen flags and keeps the answers. */
    suspend fun update(flagsRepository: FlagsRepository) {
        hideCallToVendor = flagsRepository.hideCallToVendor()
        abTestVendorDelivery = flagsRepository.isAbTestVendorDelivery()
        canceledScreenEnabled = flagsRepository.isCanceledScreenEnabled()
        feedbackWebReviewForRider = flagsRepository.isFeedbackWebReviewForRider()
        feedbackWebReviewForVertical = flagsRepository.isFeedbackWebReviewForVertical()
        newVerticalsReview = flagsRepository.isNewVerticalsReview()
        errorConnectionEnabled = flagsRepository.isErrorConnectionEnabled()
        orderDetailWebEnabled = flagsRepository.isOrderDetailWebEnabled()
    }
}
