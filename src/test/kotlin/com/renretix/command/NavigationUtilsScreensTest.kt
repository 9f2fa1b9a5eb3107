package com.renretix.command

import android.app.Activity
import com.renretix.activities.UserAddressesActivity
import com.renretix.models.utils.ConstantValues
import com.renretix.paymentmethods.requiredfieldsscreen.PaymentMethodRequiredFieldActivity
import com.renretix.paymentui.view.activities.PaymentChooserActivity
import com.renretix.useraccount.v1.delivery.auth.AuthLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The screens the navigation opens for the payment methods, the addresses and the "pay at client" link, with the
 * request codes their callers' onActivityResult reads (113 card chooser, 143 required field, 11 addresses, 10
 * sign-in with an order).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationUtilsScreensTest {

    private val navigation = NavigationUtils()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun started() = shadowOf(activity).nextStartedActivityForResult

    @Test
    fun theCardChooserIsThePaymentChooser() {
        navigation.gotoCreditCardChooser(activity, true)
        val started = started()
        assertEquals(PaymentChooserActivity::class.java.name, started.intent.component?.className)
        assertEquals(113, started.requestCode)
    }

    @Test
    fun theRequiredFieldScreenIsToldWhetherCheckoutFollows() {
        navigation.gotoPaymentMethodRequiredField(activity, true, false)
        val started = started()
        assertEquals(PaymentMethodRequiredFieldActivity::class.java.name, started.intent.component?.className)
        assertTrue(started.intent.getBooleanExtra(ConstantValues.GO_TO_CHECKOUT, false))
        assertEquals(143, started.requestCode)
    }

    @Test
    fun theAccountAddressesOpenTheAddressList() {
        navigation.gotoAddresses(activity, false)
        val started = started()
        assertEquals(UserAddressesActivity::class.java.name, started.intent.component?.className)
        assertEquals(11, started.requestCode)
    }

    @Test
    fun signingInForAnOrderOpensTheLandingWithTheOrder() {
        navigation.goToAuthenticateWithOrder(activity, "ana@example.com", "guid-1")
        val started = started()
        assertEquals(AuthLandingActivity::class.java.name, started.intent.component?.className)
        assertEquals("ana@example.com", started.intent.getStringExtra("order_email"))
        assertEquals("guid-1", started.intent.getStringExtra("order_guid"))
        assertEquals(10, started.requestCode)
    }
}
