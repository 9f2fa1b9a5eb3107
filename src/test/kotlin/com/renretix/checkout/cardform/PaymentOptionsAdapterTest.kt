@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.checkout.cardform

import com.renretix.checkout.cardform.paymentoptions.PaymentOptionsAdapter
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checkout card form's row of card brands: the shop's brands with an image are listed; a typed card of a brand
 * the shop lists without an image keeps the row of the listed brands.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsAdapterTest {

    private val images = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageUrlProvider::class.java)) { _, _, _ -> "" } as ImageUrlProvider

    @Test
    fun aBrandListedWithoutAnImageKeepsTheListedBrands() {
        val adapter = PaymentOptionsAdapter(images, listOf("visa.png" to false))

        adapter.fadeInSelectedOption(PaymentMethodOption(id = 2, name = "Mastercard").apply { type = "MASTERCARD"; index = 2 }, true)

        assertEquals(1, adapter.itemCount)
    }
}
