@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderstatus

import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.orderstatus.services.repositories.flag.FlagNetworkDataSourceImpl
import com.renretix.orderstatus.services.repositories.flag.FlagsRepositoryImpl
import com.renretix.orderstatus.utils.enums.OrderStatusFlag
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order status screen flags: FlagsRepositoryImpl asks the app's flag executor (through
 * FlagNetworkDataSourceImpl) for each flag by its name, and OrderStatusFlagState keeps the answers
 * the order status views read.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStatusFlagsTest {

    private val executor = FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())
    private val repository = FlagsRepositoryImpl(FlagNetworkDataSourceImpl(executor))

    @Before
    fun clear() {
        FwfRepositoryImpl().clearData()
    }

    private fun answer(flag: OrderStatusFlag, enabled: Boolean) = executor.getFeature(flag.value, enabled) {}

    @Test
    fun `each screen flag is answered under its own name and kept for the views`() = runBlocking {
        answer(OrderStatusFlag.HIDE_CALL_TO_VENDOR, true)
        answer(OrderStatusFlag.CANCELLATION_SCREEN, true)
        answer(OrderStatusFlag.AND_FEEDBACK_WEB_REVIEW_VERTICAL, true)

        OrderStatusFlagState.update(repository)

        assertTrue(OrderStatusFlagState.hideCallToVendor)
        assertTrue(OrderStatusFlagState.isCanceledEnabled())
        assertTrue(OrderStatusFlagState.isFeedbackWebReviewForVertical())
        assertFalse(OrderStatusFlagState.isFeedbackWebReviewForRider())
        assertFalse(OrderStatusFlagState.isAbTestVendorDeliveryEnabled())
        assertFalse(OrderStatusFlagState.isNewVerticalsReview())
    }

    @Test
    fun `a flag the service never answered is off`() = runBlocking {
        answer(OrderStatusFlag.HIDE_CALL_TO_VENDOR, true)
        OrderStatusFlagState.update(repository)
        FwfRepositoryImpl().clearData()

        OrderStatusFlagState.update(repository)

        assertFalse(OrderStatusFlagState.hideCallToVendor)
        assertFalse(repository.isChatEnabled())
    }
}
