/*
 * Declares the order-status feature-flag queries, each answering a single yes/no switch.
 */
package com.renretix.orderstatus.services.repositories.flag

/**
 * Every query is a suspend function returning Boolean, so callers must run inside a coroutine; how
 * a flag is fetched is left to implementations.
 */
interface FlagsRepository {
    suspend fun hideCallToVendor(): Boolean
    suspend fun isAbTestVendorDelivery(): Boolean
    suspend fun isCanceledScreenEnabled(): Boolean
    suspend fun isChatEnabled(): Boolean
    suspend fun isCourierShareOrderStatusEnabled(): Boolean
    suspend fun isErrorConnectionEnabled(): Boolean
    suspend fun isFeedbackWebReviewForRider(): Boolean
    suspend fun isFeedbackWebReviewForVertical(): Boolean
    suspend fun isNewVerticalsReview(): Boolean
    suspend fun isOrderDetailWebEnabled(): Boolean
}
