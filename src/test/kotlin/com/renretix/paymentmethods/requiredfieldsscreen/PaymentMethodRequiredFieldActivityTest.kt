package com.renretix.paymentmethods.requiredfieldsscreen

import android.app.Activity
import android.content.Context
import com.renretix.R
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.testing.tap
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The payment methods' required-field screen (request code 143): cash where the shop makes the amount mandatory is
 * refused without an amount and stored on the selected method with one; an online card's security code is stored
 * on the selected card.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodRequiredFieldActivityTest {

    private val paymentState = PaymentState().apply { cartTotal = 420.0 }
    private val shop = Shop().apply { setMandatoryPaymentAmount(true) }

    private val checkoutState = Proxy.newProxyInstance(
        CheckoutStateRepository::class.java.classLoader, arrayOf(CheckoutStateRepository::class.java)
    ) { _, method, _ -> if (method.name == "getSelectedShop") shop else null } as CheckoutStateRepository

    private val locationData = Proxy.newProxyInstance(
        LocationDataRepository::class.java.classLoader, arrayOf(LocationDataRepository::class.java)
    ) { _, method, _ -> if (method.name == "getCurrency") "$" else null } as LocationDataRepository

    @Before
    fun startKoin() {
        BaseInitializedActivity.setInitializationFlag(true)
        val context: Context = RuntimeEnvironment.getApplication()
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                single { paymentState }
                single { checkoutState }
                single { locationData }
                single { PaymentMethodRequiredFieldStateConverter(context) }
            })
        })
    }

    @After
    fun stopKoin() = PeyaGlobalContext.stop()

    private fun launch(): PaymentMethodRequiredFieldActivity =
        Robolectric.buildActivity(
            PaymentMethodRequiredFieldActivity::class.java,
            PaymentMethodRequiredFieldActivity.getIntent(RuntimeEnvironment.getApplication()),
        ).setup().get()

    @Test
    fun mandatoryCashNeedsAnAmountAndStoresIt() {
        val cash = PaymentMethod().apply { uiType = PaymentMethod.CASH; descriptionES = "Cash" }
        paymentState.selectedPaymentMethod = cash
        val activity = launch()

        tap(activity.window.decorView, "Continue")
        assertFalse(activity.isFinishing)
        assertEquals(0.0, cash.amount, 0.0)

        activity.findViewById<LabeledEditText>(R.id.etRequiredField).setText("500")
        tap(activity.window.decorView, "Continue")
        assertEquals(500.0, cash.amount, 0.0)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun anOnlineCardGetsItsSecurityCode() {
        val card = CreditCard()
        paymentState.selectedPaymentMethod = PaymentMethod().apply { isOnline = true; descriptionES = "Visa" }
        paymentState.selectedCreditCard = card
        val activity = launch()

        activity.findViewById<LabeledEditText>(R.id.etRequiredField).setText("123")
        tap(activity.window.decorView, "Continue")
        assertEquals("123", card.securityCode)
        assertTrue(activity.isFinishing)
    }
}
