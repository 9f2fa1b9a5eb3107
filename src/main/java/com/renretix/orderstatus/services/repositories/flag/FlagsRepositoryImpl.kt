/*
 * Answers feature-flag questions by forwarding each suspend call straight to the injected network
 * data source and returning its Boolean unchanged, with no caching, defaults or error handling of
 * its own.
 */
package com.renretix.orderstatus.services.repositories.flag

/**
 * Holds no state beyond the data source, so every query reflects what that source returns at call
 * time, and any exception it throws reaches the caller.
 */
internal class FlagsRepositoryImpl(
    private val flagNetworkDataSource: FlagNetworkDataSource
) : FlagsRepository {

    override suspend fun hideCallToVendor(): Boolean = flagNetworkDataSource.hideCallToVendor()

    override suspend fun isAbTestVendorDelivery(): Boolean = flagNetworkDataSource.isAbTestVendorDelivery()

    override suspend fun isCanceledScreenEnabled(): Boolean = flagNetworkDataSource.isCanceledScreenEnabled()

    override suspend fun isChatEnabled(): Boolean = flagNetworkDataSource.isChatEnabled()

    override suspend fun isCourierShareOrderStatusEnabled(): Boolean = flagNetworkDataSource.isCourierShareOrderStatusEnabled()

    override suspend fun isErrorConnectionEnabled(): Boolean = flagNetworkDataSource.isErrorConnectionEnabled()

    override suspend fun isFeedbackWebReviewForRider(): Boolean = flagNetworkDataSource.isFeedbackWebReviewForRider()

    override suspend fun isFeedbackWebReviewForVertical(): Boolean = flagNetworkDataSource.isFeedbackWebReviewForVertical()

    override suspend fun isNewVerticalsReview(): Boolean = flagNetworkDataSource.isNewVerticalsReview()

    override suspend fun isOrderDetailWebEnabled(): Boolean = flagNetworkDataSource.isOrderDetailWebEnabled()
}
