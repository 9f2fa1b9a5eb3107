package com.renretix.activities.orderstatus.confirmation

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderConfirmedFlowsImplTest {

    @Test
    fun theConfirmedOrderOpensTheConfirmationScreenWithTheOrderItReads() {
        val source = Robolectric.buildActivity(Activity::class.java).create().get()

        val intent = OrderConfirmedFlowsImpl().getOrderConfirmedIntent(source, true, false, 4711L, 99L, "RESTAURANT")

        assertEquals(OrderStatusConfirmationActivity::class.java.name, intent.component!!.className)
        val extras = intent.extras!!
        assertEquals(4711L, extras.getLong("order_status_detail"))
        assertEquals(99L, extras.getLong("extra_shop_id"))
        assertEquals("RESTAURANT", extras.getString("extra_business_type"))
        assertTrue(extras.getBoolean("has_to_show_poll"))
        assertFalse(extras.getBoolean("order_status_confirmation_preorder", true))
    }
}
