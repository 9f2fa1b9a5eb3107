package com.renretix.fintech_checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodDeliveryCellBinding
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online.PaymentMethodCC
import com.renretix.models.models.payment.CreditCard
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The pay-on-delivery row (PaymentMethodDelivery, a ConstraintLayout) inflates its cell into itself and gives the
 * cell's card ConstraintLayout margins: the card is the cell's root, so it lies in the row and the row measures. A saved
 * card's row (PaymentMethodCC) shows a card that came without an expiration date as an available card.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodDeliveryCellTest {

    @Test
    fun `the cell's card lies in the row that sets its margins, and the row measures`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val row = ConstraintLayout(context)
        val binding = FintechPaymentMethodDeliveryCellBinding.inflate(LayoutInflater.from(context), row, true)
        binding.containerDeliveryItem.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)

        assertSame(row, binding.containerDeliveryItem.parent)
    }

    @Test
    fun `a saved card without an expiration date shows as an available card`() {
        val images = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageUrlProvider::class.java)) { _, _, _ -> "" } as ImageUrlProvider
        PeyaGlobalContext.start(koinApplication { modules(module { single { images } }) })
        try {
            val card = CreditCard().apply { cardName = "Visa"; suffix = "1111"; expiration = "" }
            val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            val row = PaymentMethodCC(PaymentMethodCCData(card, emptyList()), true, true, context)

            row.initView()

            assertTrue(row.isEnabled)
        } finally {
            PeyaGlobalContext.stop()
        }
    }
}
