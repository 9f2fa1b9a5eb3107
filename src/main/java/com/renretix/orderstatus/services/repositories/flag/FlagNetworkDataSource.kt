/*
 * Declares feature flag queries as suspend functions, so callers must invoke them from a coroutine
 * or another suspend function.
 */
package com.renretix.orderstatus.services.repositories.flag

/**
 * Has ten members, each taking no arguments and returning a Boolean.
 */
interface FlagNetworkDataSource {
    suspend fun isOrderDetailWebEnabled(): Boolean
    suspend fun isFeedbackWebReviewForVertical(): Boolean
    suspend fun isFeedbackWebReviewForRider(): Boolean
    suspend fun hideCallToVendor(): Boolean
    suspend fun isCanceledScreenEnabled(): Boolean
    suspend fun isAbTestVendorDelivery(): Boolean
    suspend fun isChatEnabled(): Boolean
    suspend fun isCourierShareOrderStatusEnabled(): Boolean
    suspend fun isErrorConnectionEnabled(): Boolean
    suspend fun isNewVerticalsReview(): Boolean
}
