@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.detail

import com.renretix.detail.businesslogic.datasource.impl.ProductTrackingDataSourceImpl
import com.renretix.detail.entities.tracking.AddCartEvent
import com.renretix.testing.recordTracking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shop detail's add-to-cart analytics (ProductTrackingDataSourceImpl, the data source the detail's tracking
 * repository sends through) as TrackingManager sends them: the product's price and its substitution choice.
 */
@RunWith(RobolectricTestRunner::class)
class AddToCartTrackingTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun setUp() {
        recordTracking(sent)
    }

    @Test
    fun `an add to cart reports the product's price and its substitution choice`() {
        ProductTrackingDataSourceImpl().addToCart(AddCartEvent().apply {
            productUnitPrice = 120.0
            substitutionOption = "call_me"
        })

        val properties = sent.single().second
        assertEquals(120.0, properties["price"])
        assertEquals("call_me", properties["substitutionOption"])
    }
}
