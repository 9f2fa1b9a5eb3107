package com.renretix.paymentmethods.flows

import android.app.Activity
import com.renretix.checkout.cardform.CardFormActivity
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.paymentui.cardform.CardFormUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card form flow the payment module binds to CardFormFlow: the card form module's flag picks the payment module's
 * screen, otherwise the checkout's; both open for a result under request code 96 with the same extras.
 */
@RunWith(RobolectricTestRunner::class)
class CardFormFlowImplTest {

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun withoutTheModuleFlagTheCheckoutCardFormOpensForResult() {
        val source = activity()

        CardFormFlowImpl().goToCardForm(source, PaymentMethod(), false, true, false)

        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(CardFormActivity::class.java.name, started.intent.component?.className)
        assertEquals(96, started.requestCode)
        assertTrue(started.intent.getBooleanExtra("rejected.card", false))
        assertFalse(started.intent.getBooleanExtra("wallet.top_up", true))
    }

    @Test
    fun withTheModuleFlagThePaymentModulesCardFormOpensUnderTheSameCode() {
        val source = activity()

        CardFormFlowImpl().goToCardForm(source, PaymentMethod(), true, false, true)

        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(CardFormUIActivity::class.java.name, started.intent.component?.className)
        assertEquals(96, started.requestCode)
        assertFalse(started.intent.getBooleanExtra("rejected.card", true))
    }
}
